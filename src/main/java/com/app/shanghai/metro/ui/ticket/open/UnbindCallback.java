/*
 * Handles the unbind reply. Loading is hidden on every outcome, and a 9999 code calls the
 * presenter's onUnbindSuccess. The errMsg is shown afterwards whatever the code. A business error
 * hides loading and shows nothing else.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.utils.StringUtils;

class UnbindCallback extends ViewRpcObserver<BaseResponse> {
    final OpenRidingPresenter presenter;

    UnbindCallback(OpenRidingPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    protected void onBusinessError(String code, String message) {
        (this.presenter.view).hideLoading();
    }

    protected void onBusinessSuccess(BaseResponse response) {
        (this.presenter.view).hideLoading();
        // onUnbindSuccess runs before the message is shown, so the presenter reacts first and the
        // message comes after.
        if (StringUtils.equals(response.errCode, "9999"))
            this.presenter.onUnbindSuccess();
        (this.presenter.view).showMsg(response.errMsg);
    }
}
