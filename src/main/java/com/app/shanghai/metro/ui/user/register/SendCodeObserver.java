/*
 * Handles the response to a send-verification-code call and passes the outcome to the register
 * view. A success code leads to onCodeSent, while other codes and business errors show a message.
 * All view calls are skipped while no view is attached.
 */
package com.app.shanghai.metro.ui.user.register;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.output.MobileVerifRes;

class SendCodeObserver extends RpcSubscriber {

    final RegisterPresenterImpl presenter;

    SendCodeObserver(RegisterPresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse data) {
        // Casts to MobileVerifRes, so a different response type fails here.
        handleVerifResult((MobileVerifRes) data);
    }

    @Override
    protected void onBusinessError(String errorCode, String message) {
        // errorCode is not used, and only message reaches the view.
        if (presenter.view != null) {
            presenter.view.showToast2(message);
        }
    }

    protected void handleVerifResult(MobileVerifRes data) {
        if (presenter.view != null) {
            // errCode "9999" calls onCodeSent. Any other code only shows errMsg.
            if (TextUtils.equals("9999", data.errCode)) {
                presenter.view.onCodeSent();
            } else {
                presenter.view.showMsg(data.errMsg);
            }
        }
    }
}
