/*
 * Receives the result map that the authorization flow started by loginWithAuthTask emits, wraps it
 * in an AuthResult, and chooses between quick login and a failure toast. On success it stores the
 * auth code on the presenter before it calls view.quickLogin, so the presenter's quickLogin can
 * build its request from that code. Stream errors become a message through ServiceErrorHandel.
 * Each path first checks that the presenter's view is still attached.
 */
package com.app.shanghai.metro.ui.user.login;

import android.text.TextUtils;

import com.app.shanghai.metro.R;
import com.app.shanghai.metro.bean.AuthResult;
import com.app.shanghai.metro.utils.ServiceErrorHandel;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

class AuthResultSubscriber extends DisposableSubscriber {

    final UserLoginPresenter presenter;

    AuthResultSubscriber(UserLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        Map<String, String> result = (Map<String, String>) o;
        handleAuthResult(result);
    }

    @Override
    public void onError(Throwable t) {
        if (presenter.view != null) {
            presenter.view.showMsg(ServiceErrorHandel.dealError(t));
        }
    }

    @Override
    public void onComplete() {

    }

    public void handleAuthResult(Map<String, String> result) {
        AuthResult authResult = new AuthResult(result, true);
        String resultStatus = authResult.getResultStatus();

        if (presenter.view != null) {
            // resultStatus 为“9000”且 result_code 为“200”则代表授权成功
            if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                presenter.authCode = authResult.getAuthCode();
                presenter.view.quickLogin();
            } else {
                // 其他状态值则为授权失败
                presenter.view.showToast2(presenter.view.context().getString(R.string.text_quick_login_fail));
            }
        }
    }
}
