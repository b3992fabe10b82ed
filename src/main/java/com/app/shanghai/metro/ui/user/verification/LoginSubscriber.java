/*
 * Handles the login RPC response, hiding the loading indicator first and then branching on errCode
 * and securityRes. With errCode 9999, accept logs the user in, validate starts an identity check
 * whose result returns through the presenter's VerifyListener, and reject shows a risk message;
 * other codes show the server's errMsg.
 */
package com.app.shanghai.metro.ui.user.verification;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.verifyidentity.alipay.service.VerifyIdentityService;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.LoginRes;

class LoginSubscriber extends RpcSubscriber {
    final VerificationPresenterImpl presenter;

    LoginSubscriber(VerificationPresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onBusinessSuccess(BaseResponse data) {
        handleLogin((LoginRes) data);
    }

    @Override
    protected void onBusinessError(String errorCode, String errorMsg) {
        // Business errors also hide the loading indicator, so it does not stay up after a failed
        // call.
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showToast2(errorMsg);
        }
    }

    public void handleLogin(LoginRes data) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // Only "9999" counts as success; the securityRes checks below run only in that case.
            if (TextUtils.equals("9999", data.errCode)) {
                //登录成功
                if (data.securityRes.equals("accept")) {
                    presenter.view.onLoginSuccess(data);
                }
                // 需要核身验证
                if (data.securityRes.equals("validate")) {
                    // The identity service is looked up through the launcher's micro-application
                    // context; if it is absent nothing else happens, and loading is already
                    // hidden.
                    VerifyIdentityService verifyService = (VerifyIdentityService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().getExtServiceByInterface(VerifyIdentityService.class.getName());
                    if (verifyService != null) {
                        // Created with presenter.new, so the listener is bound to this presenter
                        // and keeps security_id for the later risk-confirmation call.
                        VerificationPresenterImpl.VerifyListener verifyListener = presenter.new VerifyListener(data.security_id);
                        // The verify_id from the login response identifies the check to run; the
                        // result arrives in VerifyListener.onVerifyResult.
                        verifyService.startVerifyByVerifyId(data.verify_id, null, null, null, verifyListener);
                    }
                }
                if (data.securityRes.equals("reject")) {
                    presenter.view.showToast2("帐号存在风险，暂时无法登录");
                }
            } else {
                presenter.view.showToast2(data.errMsg);
            }
        }
    }
}
