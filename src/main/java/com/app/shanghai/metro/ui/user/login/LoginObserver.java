/*
 * Handles the reply to the password login request that LoginInitListener sends, and reaches the
 * presenter and view through that listener. Each reply hides the loading state first. Only an
 * errCode of "9999" goes on to the check on securityRes; any other code passes the code and
 * message to showError. In that branch, "accept" reports success to the view, "validate" starts
 * identity verification with a VerifyIdListener holding the security id, and "reject" shows a risk
 * toast.
 */
package com.app.shanghai.metro.ui.user.login;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.verifyidentity.alipay.service.VerifyIdentityService;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.LoginRes;

class LoginObserver extends RpcSubscriber {
    final LoginInitListener loginInitListener;

    LoginObserver(LoginInitListener loginInitListener, Context context) {
        super(context);
        this.loginInitListener = loginInitListener;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        LoginRes loginRes = (LoginRes) response;
        handleLoginResult(loginRes);
    }

    @Override
    protected void onBusinessError(String errorCode, String errorMessage) {
        if (loginInitListener.presenter.view != null) {
            loginInitListener.presenter.view.hideLoading();
            loginInitListener.presenter.view.showToast2(errorMessage);
        }
    }

    protected void handleLoginResult(LoginRes loginRes) {
        if (loginInitListener.presenter.view != null) {
            loginInitListener.presenter.view.hideLoading();

            // The three checks are separate ifs, so a securityRes other than accept, validate or
            // reject leads to no further call after loading is hidden.
            if (TextUtils.equals("9999", loginRes.errCode)) {
                // 支付宝安全校验
                if (loginRes.securityRes.equals("accept")) {
                    loginInitListener.presenter.view.onLoginSuccess(loginRes);
                }

                if (loginRes.securityRes.equals("validate")) {
                    VerifyIdentityService verifyIdentityService = null;
                    // Verification needs the framework's VerifyIdentityService; when the lookup
                    // returns null, this path ends without a message.
                    if ((verifyIdentityService = (VerifyIdentityService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().getExtServiceByInterface(VerifyIdentityService.class.getName())) != null) {
                        UserLoginPresenter.VerifyIdListener verifyIdListener = loginInitListener.presenter.new VerifyIdListener(loginRes.security_id);
                        verifyIdentityService.startVerifyByVerifyId(loginRes.verify_id, null, null, null, verifyIdListener);
                    }
                }

                if (loginRes.securityRes.equals("reject")) {
                    loginInitListener.presenter.view.showToast2("帐号存在风险，暂时无法登录");
                }

            } else {
                loginInitListener.presenter.view.showError(loginRes.errCode, loginRes.errMsg);
            }
        }
    }
}
