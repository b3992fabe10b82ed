/*
 * Handles the response of the quick-login bind request for BindPhonePresenter. On business success
 * it hides the loading indicator and, for errCode "9999", forwards the result to
 * onQuickLoginBound, or else shows errMsg. On business error it shows the message as a toast.
 * Every path checks that a view is still attached.
 */
package com.app.shanghai.metro.ui.user.bind;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.QuickLoginBindRes;

/**
 * 快捷登录绑定回调
 */
class QuickLoginBindCallback extends RpcSubscriber<QuickLoginBindRes> {
    final BindPhonePresenter presenter;

    QuickLoginBindCallback(BindPhonePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onBusinessSuccess(QuickLoginBindRes result) {
        handleQuickLoginBind(result);
    }

    @Override
    protected void onBusinessError(String code, String msg) {
        // Loading is hidden here as well, so a failed bind does not leave the indicator shown from
        // quickLoginBind.
        if (presenter.view != null) {
            presenter.view.showToast2(msg);
            presenter.view.hideLoading();
        }
    }

    /**
     * 处理绑定结果
     * @param result
     */
    public void handleQuickLoginBind(QuickLoginBindRes result) {
        // When the view is already detached, nothing is shown and no later step runs.
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // Only errCode "9999" leads on to the user info request; any other code shows errMsg,
            // and the user can submit again.
            if (TextUtils.equals("9999", result.errCode)) {
                presenter.view.onQuickLoginBound(result);
            } else {
                presenter.view.showMsg(result.errMsg);
            }
        }
    }
}
