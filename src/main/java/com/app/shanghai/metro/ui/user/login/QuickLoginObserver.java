/*
 * Handles the reply to a quick login request, for any of the three quick-login channels, sent from
 * onQuickLoginTokenResult. It keeps the original QuickLoginReq so that a success can pass it back
 * to the view with the response. The flow mirrors LoginObserver: each reply hides loading, an
 * errCode of "9999" leads to the accept, validate or reject check on securityRes, and any other
 * code shows errMsg through showMsg rather than showError.
 */
package com.app.shanghai.metro.ui.user.login;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.verifyidentity.alipay.service.VerifyIdentityService;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.input.QuickLoginReq;
import com.app.shanghai.metro.output.QuickLoginRes;

class QuickLoginObserver extends RpcSubscriber {
    final UserLoginPresenter presenter;
    final QuickLoginReq request;

    QuickLoginObserver(UserLoginPresenter presenter, Context context, QuickLoginReq request) {
        super(context);
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        QuickLoginRes loginRes = (QuickLoginRes) response;
        handleQuickLoginResult(loginRes);
    }

    @Override
    protected void onBusinessError(String errorCode, String errorMessage) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showToast2(errorMessage);
        }
    }

    // 处理快捷登录请求结果
    protected void handleQuickLoginResult(QuickLoginRes loginRes) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            if (TextUtils.equals("9999", loginRes.errCode)) {
                // 支付宝安全校验
                if (loginRes.securityRes.equals("accept")) {
                    // The view receives the same QuickLoginReq object that was sent, together with
                    // the response.
                    presenter.view.onQuickLoginSuccess(loginRes, request);
                }

                // The accept, validate and reject checks are separate ifs; any other securityRes
                // value produces no further call.
                if (loginRes.securityRes.equals("validate")) {
                    VerifyIdentityService verifyIdentityService = null;
                    // Verification needs the framework's VerifyIdentityService; when the lookup
                    // returns null, this path ends without a message.
                    if ((verifyIdentityService = (VerifyIdentityService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().getExtServiceByInterface(VerifyIdentityService.class.getName())) != null) {
                        UserLoginPresenter.VerifyIdListener verifyIdListener = presenter.new VerifyIdListener(loginRes.security_id);
                        // The listener keeps the security id, and a successful verification later
                        // sends that id to confirmLoginRisk.
                        verifyIdentityService.startVerifyByVerifyId(loginRes.verify_id, null, null, null, verifyIdListener);
                    }
                }

                if (loginRes.securityRes.equals("reject")) {
                    presenter.view.showToast2("帐号存在风险，暂时无法登录");
                }
            } else {
                presenter.view.showMsg(loginRes.errMsg);
            }
        }
    }
}
