/*
 * Handles the reply to the sign request made by requestQuickLoginSign. On errCode "9999" it stores
 * the returned sign on the presenter and asks the view to start loginWithAlipay; any other code
 * shows errMsg. Unlike the login observers, it does not hide a loading state.
 */
package com.app.shanghai.metro.ui.user.login;

import android.content.Context;
import android.text.TextUtils;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.AlipayQuickLoginSignRes;

class QuickLoginSignObserver extends RpcSubscriber {
    final UserLoginPresenter presenter;

    QuickLoginSignObserver(UserLoginPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        AlipayQuickLoginSignRes signRes = (AlipayQuickLoginSignRes) response;
        handleSignResult(signRes);
    }

    @Override
    protected void onBusinessError(String errorCode, String errorMessage) {
        if (presenter.view != null) {
            presenter.view.showToast2(errorMessage);
        }
    }

    protected void handleSignResult(AlipayQuickLoginSignRes signRes) {
        // Nothing is stored once the view has detached, so any sign kept from an earlier call
        // stays in place.
        if (presenter.view != null) {
            if (TextUtils.equals("9999", signRes.errCode)) {
                // Stored before loginWithAlipay is called, so a later loginWithAuthTask can read it.
                presenter.sign = signRes.sign;
                presenter.view.loginWithAlipay();
            } else {
                presenter.view.showMsg(signRes.errMsg);
            }
        }
    }
}
