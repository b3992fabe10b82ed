/*
 * Handles the sign-apply reply. Loading is hidden first, and a 9999 code passes the whole reply to
 * showSignApply. The errMsg is then shown for any code that reached onBusinessSuccess. A business
 * error only hides loading and shows no message.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.XmSignApplyRsp;
import com.app.shanghai.metro.utils.StringUtils;

class SignApplyCallback extends ViewRpcObserver<XmSignApplyRsp> {
    final OpenRidingPresenter presenter;

    SignApplyCallback(OpenRidingPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    protected void handleSignApply(XmSignApplyRsp response) {
        (this.presenter.view).hideLoading();
        // There is no else here, so a 9999 reply both reaches showSignApply and then has its
        // errMsg shown below.
        if (StringUtils.equals(response.errCode, "9999"))
            (this.presenter.view).showSignApply(response);
        (this.presenter.view).showMsg(response.errMsg);
    }

    protected void onBusinessError(String code, String message) {
        (this.presenter.view).hideLoading();
    }

    protected void onBusinessSuccess(XmSignApplyRsp response) {
        handleSignApply(response);
    }
}
