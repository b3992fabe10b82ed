/*
 * Handles the response of the verification code request for BindPhonePresenter. An errCode of
 * "9999" reports onCodeSent, which starts the countdown, and any other code shows errMsg. A
 * business error shows the message as a toast. Nothing is reported once the view is detached.
 */
package com.app.shanghai.metro.ui.user.bind;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.MobileVerifRes;

class SendCodeCallback extends RpcSubscriber<MobileVerifRes> {
    final BindPhonePresenter presenter;

    SendCodeCallback(BindPhonePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onBusinessSuccess(MobileVerifRes result) {
        handleSendCode(result);
    }

    @Override
    protected void onBusinessError(String code, String msg) {
        // No countdown starts on this path, so the get-code button stays enabled for another
        // attempt.
        if (presenter.view != null) {
            presenter.view.showToast2(msg);
        }
    }

    /**
     * 处理验证码发送结果
     * @param result
     */
    public void handleSendCode(MobileVerifRes result) {
        if (presenter.view != null) {
            // Only "9999" disables the button and starts the countdown; other codes show errMsg
            // and leave the button usable.
            if (TextUtils.equals("9999", result.errCode)) {
                presenter.view.onCodeSent(result.errMsg);
            } else {
                presenter.view.showMsg(result.errMsg);
            }
        }
    }
}
