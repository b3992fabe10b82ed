/*
 * Adapts the device-token callback for quick logins. It holds the QuickLoginReq that the presenter
 * built and hands it, with the token string and result code, to onQuickLoginTokenResult, which
 * decides which token to send.
 */
package com.app.shanghai.metro.ui.user.login;

import com.alipay.mpaasdeviceidopen.api.DeviceTokenClinetService;
import com.app.shanghai.metro.input.QuickLoginReq;

final class QuickLoginInitListener implements DeviceTokenClinetService.InitResultListener {
    private final UserLoginPresenter presenter;
    private final QuickLoginReq request;

    private QuickLoginInitListener(UserLoginPresenter presenter, QuickLoginReq request) {
        this.presenter = presenter;
        this.request = request;
    }

    /**
     * The constructor is private, so instances come only from this factory.
     */
    public static DeviceTokenClinetService.InitResultListener create(UserLoginPresenter presenter,
                                                                      QuickLoginReq request) {
        return new QuickLoginInitListener(presenter, request);
    }

    @Override
    public void onResult(String s, int i) {
        presenter.onQuickLoginTokenResult(request, s, i);
    }
}
