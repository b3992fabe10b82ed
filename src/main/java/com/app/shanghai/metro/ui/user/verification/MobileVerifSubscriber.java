/*
 * Handles the send-verification-code RPC response and reports the outcome to the presenter's view,
 * if one is still attached.
 */
package com.app.shanghai.metro.ui.user.verification;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.MobileVerifRes;

/**
 * The Context goes to the RpcSubscriber base class; the presenter is kept only to reach its view.
 */
class MobileVerifSubscriber extends RpcSubscriber {

    final VerificationPresenterImpl presenter;

    MobileVerifSubscriber(VerificationPresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onBusinessSuccess(BaseResponse data) {
        handleResult((MobileVerifRes) data);
    }

    @Override
    protected void onBusinessError(String errorCode, String errorMsg) {
        // A business error shows errorMsg as a toast, while a non-9999 response in handleResult
        // goes through showMsg instead.
        if (presenter.view != null) {
            presenter.view.showToast2(errorMsg);
        }
    }

    /**
     * Reached through onBusinessSuccess, whose cast assumes the response is a MobileVerifRes.
     */
    public void handleResult(MobileVerifRes data) {
        if (presenter.view != null) {
            // Only "9999" leads on, and it calls onCodeSent; any other code shows
            // errMsg.
            if (TextUtils.equals("9999", data.errCode)) {// 9999 ,成功继续走流程
                presenter.view.onCodeSent();
            } else {
                presenter.view.showMsg(data.errMsg);
            }
        }
    }
}
