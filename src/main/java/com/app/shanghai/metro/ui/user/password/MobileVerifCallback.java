/*
 * Handles the response to the SMS code request for the forgot-password presenter, passing each
 * outcome to its view only while presenter.view is not null.
 */
package com.app.shanghai.metro.ui.user.password;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.MobileVerifRes;

class MobileVerifCallback extends RpcSubscriber<MobileVerifRes> {
    final ForgotPwdPresenter presenter;

    MobileVerifCallback(ForgotPwdPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessError(String errorCode, String errorMsg) {
        // Business errors show the message returned with the error.
        if (presenter.view != null) {
            presenter.view.showToast2(errorMsg);
        }
    }

    @Override
    public void onBusinessSuccess(MobileVerifRes response) {
        if (presenter.view != null) {
            // An errCode of "9999" on a successful response counts as a sent code and starts the
            // countdown through onCodeSent; any other errCode shows errMsg instead.
            if (TextUtils.equals("9999", response.errCode)) {
                presenter.view.onCodeSent();
                return;
            }
            presenter.view.showMsg(response.errMsg);
        }
    }
}
