/*
 * Decides whether signing is still needed. A 9999 reply sets the presenter's needSign to false and
 * any other code sets it to true. The view's confirm control is then shown or hidden to match.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.commonRes;
import com.app.shanghai.metro.utils.StringUtils;

class SignStatusCallback extends ViewRpcObserver<commonRes> {
    final OpenRidingPresenter presenter;

    SignStatusCallback(OpenRidingPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    protected void handleSignState(commonRes response) {
        // It starts as true, so any code other than 9999, null included, means signing is still
        // needed.
        boolean needSign = true;
        if (StringUtils.equals(response.errCode, "9999"))
            needSign = false;
        this.presenter.needSign = needSign;
        (this.presenter.view).setConfirmVisible(this.presenter.needSign);
    }

    protected void onBusinessError(String code, String message) {
        (this.presenter.view).setConfirmVisible(this.presenter.needSign);
    }

    protected void onBusinessSuccess(commonRes response) {
        handleSignState(response);
    }
}
