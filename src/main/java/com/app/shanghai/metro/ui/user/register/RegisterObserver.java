/*
 * Handles the result of a register call. On a business response it hides the loading indicator and
 * then either reports success or shows the server's message. On a business error it hides loading
 * and shows the message as a toast. Every view call is skipped while the presenter has no view
 * attached.
 */
package com.app.shanghai.metro.ui.user.register;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.output.RegisterRes;

class RegisterObserver extends RpcSubscriber {

    final RegisterPresenterImpl presenter;
    final String phone;
    final String code;

    RegisterObserver(RegisterPresenterImpl presenter, Context context, String phone, String code) {
        super(context);
        this.presenter = presenter;
        this.phone = phone;
        this.code = code;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse data) {
        // Casts to RegisterRes, so a different response type fails here.
        handleRegisterResult((RegisterRes) data);
    }

    @Override
    protected void onBusinessError(String errorCode, String message) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showToast2(message);
        }
    }

    protected void handleRegisterResult(RegisterRes data) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // "9999" is the only errCode taken as success, and any other value, including null,
            // shows errMsg instead.
            if (TextUtils.equals("9999", data.errCode)) {
                presenter.view.onRegisterSuccess(phone, code);
            } else {
                presenter.view.showMsg(data.errMsg);
            }
        }
    }
}
