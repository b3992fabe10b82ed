/*
 * Handles the reply to the forgot-password request and routes it to the presenter's view. The
 * reply is either a success cast to ForgetpwdRes, or a business error whose message is shown as a
 * toast. A "9999" code branches on securityRes: "accept" reports success, "validate" starts an
 * identity check, and "reject" shows a fixed risk message.
 */
package com.app.shanghai.metro.ui.user.password;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.verifyidentity.alipay.service.VerifyIdentityService;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.ForgetpwdRes;

class ForgetPwdCallback extends RpcSubscriber {

    /**
     * Outer presenter whose view gets every result; a null view means results are dropped.
     */
    final ForgotPwdPresenter presenter;

    ForgetPwdCallback(ForgotPwdPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onBusinessSuccess(BaseResponse response) {
        onForgetPwdResponse((ForgetpwdRes) response);
    }

    @Override
    protected void onBusinessError(String errCode, String errorMessage) {
        // Loading is hidden before the toast so the error isn't shown behind a spinner.
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showToast2(errorMessage);
        }
    }

    public void onForgetPwdResponse(ForgetpwdRes res) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // "9999" is the only code that reads securityRes; any other code shows errMsg through
            // showMsg.
            if (TextUtils.equals("9999", res.errCode)) {
                if(res.securityRes.equals("accept")){
                    presenter.view.onSubmitSuccess(res.errMsg);
                }
                if(res.securityRes.equals("validate")){
                    // The service comes from the launcher's micro-application context; if it isn't
                    // there, nothing further happens and loading stays hidden.
                    VerifyIdentityService verifyIdentityService = (VerifyIdentityService) LauncherApplicationAgent.getInstance()
                            .getMicroApplicationContext().getExtServiceByInterface(
                                    VerifyIdentityService.class.getName());
                    if(verifyIdentityService != null) {
                        // The listener is an inner instance bound to this presenter and carries
                        // security_id, while verify_id starts the check.
                        ForgotPwdPresenter.VerifyIdentityListener listener = presenter.new VerifyIdentityListener(res.security_id);
                        verifyIdentityService.startVerifyByVerifyId(res.verify_id, null, null, null, listener);
                    }
                }
                if(res.securityRes.equals("reject")){
                    presenter.view.showToast2("帐号存在风险，暂时无法登录");
                }

            }else{
                presenter.view.showMsg(res.errMsg);
            }
        }
    }
}
