/*
 * Acts as the view half of the sign-in: each presenter callback lands here, and this screen then
 * calls the next presenter step. The order runs from onClick to requestSign, then loginWithAlipay
 * to authorize, then quickLogin. Next comes onQuickLoginSuccess or, after an identity check,
 * onLoginSuccess. Both end in fetchUserInfo and onUserInfoLoaded, which closes the screen.
 */
package com.app.shanghai.metro.ui.user.alipay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.AuthTask;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.input.QuickLoginReq;
import com.app.shanghai.metro.output.GetUserInfoRes;
import com.app.shanghai.metro.output.LoginRes;
import com.app.shanghai.metro.output.QuickLoginRes;
import com.app.shanghai.metro.ui.user.login.UserLoginContract;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.SharedPrefUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Sign-in with Alipay alone: the login button asks the server for a sign, runs the Alipay
 * authorization, logs in with its auth code and stores the user info, or opens phone binding when
 * the account has no phone yet.
 */
public class AliPayLoginActivity extends BaseActivity implements UserLoginContract.LoginView, View.OnClickListener {
    /**
     * Set by the members injector during initInjector; setPresenter dereferences it, so injection
     * must come first.
     */
    AliPayLoginPresenter presenter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_alipay_login;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.title_user_login));
    }

    @Override
    public void initView() {
        findViewById(R.id.tv_login).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * Any clicked view other than iv_back, which means tv_login, starts the sign request, but only
     * while mNetStatus is true; otherwise a network error toast shows.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (mNetStatus) {
            presenter.requestSign();
        } else {
            showToast(getString(R.string.net_error_message));
        }
    }

    @Override
    public void showError(String errorCode, String errorMessage) {
        showToast(errorMessage);
    }

    @Override
    public void loginWithAlipay() {
        presenter.authorize(new AuthTask(this));
    }

    @Override
    public void quickLogin() {
        presenter.quickLogin();
    }

    @Override
    public void onLoginSuccess(LoginRes loginRes) {
        // Reached from the risk-confirmation path; it stores the token and then loads user info,
        // without setting the isQuickLogin flag that onQuickLoginSuccess sets.
        AppUserInfoUitl.getInstance().saveAuthToken(loginRes.authToken);
        presenter.fetchUserInfo();
    }

    @Override
    public void onQuickLoginSuccess(QuickLoginRes result, QuickLoginReq request) {
        // Code "1" logs in directly. Code "2" sends the login key and the request's source
        // ("alipay" from the presenter) to the bind-phone screen and closes this one. Any other
        // code does nothing, and loading is already hidden.
        if (TextUtils.equals("1", result.loginResultCode)) {
            AppUserInfoUitl.getInstance().saveAuthToken(result.authToken);
            SharedPrefUtils.getSpInstance().putProp(this, "isQuickLogin", "1");
            presenter.fetchUserInfo();
        } else if (TextUtils.equals("2", result.loginResultCode)) {
            Bundle bundle = new Bundle();
            bundle.putString("KEY", result.loginKey);
            bundle.putString("TYPE", request.loginSource);
            Navigator.startBindPhone(this, bundle);
            finish();
        }
    }

    @Override
    public void onUserInfoLoaded(GetUserInfoRes userInfoRes) {
        AppUserInfoUitl.getInstance().saveUserInfo(userInfoRes);
        showToast(getString(R.string.login_success));
        // Posts ActiveFlag(true) on the default EventBus just before the screen closes.
        EventBus.getDefault().post(new Payloads.ActiveFlag(true));
        finish();
    }

    @Override
    public void showToast2(String message) {
        showToast(message);
    }
}
