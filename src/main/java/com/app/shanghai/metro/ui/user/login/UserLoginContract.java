/*
 * Declares the contract between the login screen and its presenter: the presenter's entry points
 * for password, sign, authorization and code-based logins, and the callbacks the view exposes for
 * results. The presenter methods are abstract and package-private, so only classes in this package
 * can call or implement them.
 */
package com.app.shanghai.metro.ui.user.login;

import com.alipay.sdk.app.AuthTask;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.input.QuickLoginReq;
import com.app.shanghai.metro.output.GetUserInfoRes;
import com.app.shanghai.metro.output.LoginRes;
import com.app.shanghai.metro.output.QuickLoginRes;

public interface UserLoginContract {

    abstract class LoginPresenter extends BasePresenter<LoginView>{
        abstract void loginWithPassword(String area, String account, String password);
        abstract void requestQuickLoginSign();
        abstract void loginWithAuthTask(AuthTask task);
        abstract void quickLogin(String alipayToken);
        abstract void loginWithWechat(String code);
        abstract void loginWithUnionPay(String code);
    }

    interface LoginView extends BaseView {
        void showError(String errorCode, String errorMessage);

        /**
         * Called after a quick-login sign has been stored on the presenter.
         */
        void loginWithAlipay();

        void onLoginSuccess(LoginRes loginRes);

        void onUserInfoLoaded(GetUserInfoRes userInfoRes);

        void onQuickLoginSuccess(QuickLoginRes loginRes, QuickLoginReq request);

        void quickLogin();
    }
}
