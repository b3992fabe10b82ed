/*
 * Handles the card-receive reply for OpenRidingPresenter. A 9999 code marks step two ready on the
 * view, and any other code shows the reply's errMsg. A business error hides the loading indicator
 * and shows the error message.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.commonRes;

class ReceiveCardCallback extends ViewRpcObserver<commonRes> {
    final OpenRidingPresenter presenter;

    ReceiveCardCallback(OpenRidingPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    protected void handleReceiveResult(commonRes response) {
        // The literal comes first, so a null errCode falls through to showMsg rather than
        // throwing.
        if ("9999".equals(response.errCode)) {
            (this.presenter.view).markStep2Ready();
            return;
        }
        (this.presenter.view).showMsg(response.errMsg);
    }

    protected void onBusinessError(String code, String message) {
        (this.presenter.view).hideLoading();
        (this.presenter.view).showMsg(message);
    }

    protected void onBusinessSuccess(commonRes response) {
        handleReceiveResult(response);
    }
}
