/*
 * Handles the sign-status query reply. After hiding loading, it marks step two ready only when
 * errCode is 9999 and status is 1, and it shows errMsg either way. A business error only hides
 * loading.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.XmSignQueryResp;
import com.app.shanghai.metro.utils.StringUtils;

class SignQueryCallback extends ViewRpcObserver<XmSignQueryResp> {
    final OpenRidingPresenter presenter;

    SignQueryCallback(OpenRidingPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    protected void handleSignQuery(XmSignQueryResp response) {
        (this.presenter.view).hideLoading();
        // Both values must match. For example, errCode 9999 with status 0 leaves step two unmarked
        // but still shows the message.
        if (StringUtils.equals(response.errCode, "9999") && StringUtils.equals(response.status, "1"))
            (this.presenter.view).markStep2Ready();
        (this.presenter.view).showMsg(response.errMsg);
    }

    protected void onBusinessError(String code, String message) {
        (this.presenter.view).hideLoading();
    }

    protected void onBusinessSuccess(XmSignQueryResp response) {
        handleSignQuery(response);
    }
}
