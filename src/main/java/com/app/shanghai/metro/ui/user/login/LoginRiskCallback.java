/*
 * Handles the server reply to a login risk confirmation. On business success the reply becomes
 * either a login result or a message shown through the presenter's view; on business error the
 * error text is shown as a toast. Every branch first checks that the presenter still has a view,
 * so a reply that arrives after the view is detached is dropped.
 */
package com.app.shanghai.metro.ui.user.login;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.LoginRes;
import com.app.shanghai.metro.output.LoginRiskConfirmRes;

class LoginRiskCallback extends RpcSubscriber {

    final UserLoginPresenter.VerifyIdListener view;

    LoginRiskCallback(UserLoginPresenter.VerifyIdListener view, Context context) {
        super(context);
        this.view = view;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse res) {
        // The cast assumes this subscriber is used only for risk-confirm requests; any other
        // response type would throw ClassCastException here.
        handleRiskConfirm((LoginRiskConfirmRes) res);
    }

    protected void handleRiskConfirm(LoginRiskConfirmRes res) {
        if (view.presenter.view != null) {
            // Code 9999 counts as success, and securityRes then decides: accept copies the token
            // and result code into a LoginRes with blank verify and security ids and continues the
            // normal login path, reject shows a risk message, and any other value does nothing.
            if (TextUtils.equals("9999", res.errCode)) {
                if (res.securityRes.equals("accept")) {
                    LoginRes loginRes = new LoginRes();
                    loginRes.errCode = res.errCode;
                    loginRes.errMsg = res.errMsg;
                    loginRes.loginResultCode = res.loginResultCode;
                    loginRes.authToken = res.authToken;
                    loginRes.verify_id = "";
                    loginRes.security_id = "";
                    loginRes.securityRes = res.securityRes;
                    view.presenter.view.onLoginSuccess(loginRes);
                }
                if (res.securityRes.equals("reject")) {
                    view.presenter.view.showToast2("帐号存在风险，暂时无法登录");
                }
            } else {
                // Any other code is passed with its message to showError.
                view.presenter.view.showError(res.errCode, res.errMsg);
            }
        }
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        if (view.presenter.view != null) {
            view.presenter.view.showToast2(errMsg);
        }
    }
}
