/*
 * Handles the risk-confirmation RPC that follows a passed identity check. On errCode 9999 with
 * securityRes accept it rebuilds the result as a LoginRes, so the view's single onLoginSuccess
 * path serves both direct and verified logins; reject shows a risk message and other codes show
 * errMsg.
 */
package com.app.shanghai.metro.ui.user.verification;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.LoginRes;
import com.app.shanghai.metro.output.LoginRiskConfirmRes;

class RiskConfirmSubscriber extends RpcSubscriber {
    /**
     * The presenter, and through it the view, is reached via the listener's presenter field.
     */
    final VerificationPresenterImpl.VerifyListener listener;

    RiskConfirmSubscriber(VerificationPresenterImpl.VerifyListener listener, Context context) {
        super(context);
        this.listener = listener;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onBusinessSuccess(BaseResponse data) {
        handleRiskConfirm((LoginRiskConfirmRes) data);
    }

    public void handleRiskConfirm(LoginRiskConfirmRes data) {
        if (listener.presenter.view != null) {
            if (TextUtils.equals("9999", data.errCode)) {
                //登录成功
                if (data.securityRes.equals("accept")) {
                    // Copies the fields the view reads; verify_id and security_id are set to empty
                    // strings rather than left null.
                    LoginRes res = new LoginRes();
                    res.errCode = data.errCode;
                    res.errMsg = data.errMsg;
                    res.loginResultCode = data.loginResultCode;
                    res.authToken = data.authToken;
                    res.verify_id = "";
                    res.security_id = "";
                    res.securityRes = data.securityRes;
                    listener.presenter.view.onLoginSuccess(res);
                }
                if (data.securityRes.equals("reject")) {
                    listener.presenter.view.showToast2("帐号存在风险，暂时无法登录");
                }
            } else {
                listener.presenter.view.showToast2(data.errMsg);
            }
        }
    }

    @Override
    protected void onBusinessError(String errorCode, String errorMsg) {
        // There is no hideLoading call here because LoginSubscriber already hid the indicator
        // before the identity check started.
        if (listener.presenter.view != null) {
            listener.presenter.view.showToast2(errorMsg);
        }
    }
}
