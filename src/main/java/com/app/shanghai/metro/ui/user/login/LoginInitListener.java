/*
 * Receives the device-token callback that loginWithPassword starts, and sends the password login
 * request from it, using the account, password and area captured at construction. A non-zero code
 * is recorded through BuriedPointUtil, and the login still goes ahead with an empty token. The
 * response goes to a LoginObserver, whose disposable is registered with the presenter.
 */
package com.app.shanghai.metro.ui.user.login;

import android.text.TextUtils;

import com.alipay.mpaasdeviceidopen.api.DeviceTokenClinetService;
import com.app.shanghai.metro.GlobalParams;
import com.app.shanghai.metro.input.LoginReq;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.BuriedPointUtil;

class LoginInitListener implements DeviceTokenClinetService.InitResultListener {
    final UserLoginPresenter presenter;
    final String account;
    final String password;
    final String area;

    LoginInitListener(UserLoginPresenter presenter, String account, String password, String area) {
        this.presenter = presenter;
        this.account = account;
        this.password = password;
        this.area = area;
    }

    @Override
    public void onResult(String token, int code) {
        if (code != 0) {
            BuriedPointUtil.getInstance().heShen(code);
        }
        LoginReq loginRequest = new LoginReq(account, "password", password,
                "", AppUserInfoUitl.getInstance().getDeliveryToken());
        // When no delivery token is stored, the request takes GlobalParams.getPrimary() as its
        // deviceId.
        if (TextUtils.isEmpty(AppUserInfoUitl.getInstance().getDeliveryToken())) {
            loginRequest.deviceId = GlobalParams.getPrimary();
        }
        loginRequest.area = area;
        if (presenter.view == null) {
            return;
        }
        presenter.addDisposable(presenter.userModel.login(code == 0 ? token : "", loginRequest,
                new LoginObserver(this, presenter.view.context())));
    }
}
