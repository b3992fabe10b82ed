/*
 * Handles the reply to the risk-confirmation step that follows identity verification. The step is
 * built from a VerifyIdentityListener and takes its presenter from it. A "9999" code branches on
 * securityRes, "accept" or "reject"; any other code shows errMsg. Business errors become a toast.
 */
package com.app.shanghai.metro.ui.user.password;

import android.content.Context;
import android.text.TextUtils;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.ForgetPwdRiskConfirmRes;

class ForgetPwdRiskCallback extends RpcSubscriber {
    /**
     * Taken from the listener, so both share one presenter and one view.
     */
    final ForgotPwdPresenter presenter;
    /**
     * Kept so the reply stays tied to the verification that started it.
     */
    final ForgotPwdPresenter.VerifyIdentityListener verifyListener;

    ForgetPwdRiskCallback(ForgotPwdPresenter.VerifyIdentityListener verifyListener, Context context) {
        super(context);
        this.verifyListener = verifyListener;
        this.presenter = verifyListener.presenter;
    }

    @Override
    public void onBusinessSuccess(BaseResponse response) {
        // The cast fails if the RPC returns another response type.
        onRiskConfirmResponse((ForgetPwdRiskConfirmRes) response);
    }

    @Override
    protected void onBusinessError(String errCode, String errorMessage) {
        // This cast requires the attached view to implement View.
        if (presenter.view != null) {
            ((ForgotPwdContract.View) presenter.view).showToast2(errorMessage);
        }
    }

    public void onRiskConfirmResponse(ForgetPwdRiskConfirmRes res) {
        if (presenter.view != null) {
            // There is no "validate" branch here, so a "9999" reply with any other securityRes
            // shows nothing.
            if (TextUtils.equals("9999", res.errCode)) {
                if (res.securityRes.equals("accept")) {
                    ((ForgotPwdContract.View)presenter.view).onSubmitSuccess(res.errMsg);
                }
                if (res.securityRes.equals("reject")) {
                    ((ForgotPwdContract.View)presenter.view).showToast2("帐号存在风险，暂时无法登录");
                }

            } else {
                ((ForgotPwdContract.View)presenter.view).showMsg(res.errMsg);
            }

        }
    }
}
