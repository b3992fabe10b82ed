/*
 * Carries the login inputs across the asynchronous device-token initialisation and, when the token
 * service reports back, hands them with the token and result code to the presenter's doLogin.
 */
package com.app.shanghai.metro.ui.user.verification;

import com.alipay.mpaasdeviceidopen.api.DeviceTokenClinetService;

final class TokenInitListener implements DeviceTokenClinetService.InitResultListener {

    private final VerificationPresenterImpl presenter;
    private final String area;
    private final String mobile;
    private final String code;

    /**
     * Parameter order is mobile, code, area, unlike initTokenAndLogin's area, phone, code; callers
     * must match this order.
     */
    private TokenInitListener(final VerificationPresenterImpl presenter, final String mobile, final String code, final String area) {
        this.presenter = presenter;
        this.mobile = mobile;
        this.code = code;
        this.area = area;
    }

    public static DeviceTokenClinetService.InitResultListener create(final VerificationPresenterImpl presenter, final String mobile, final String code, final String area) {
        return new TokenInitListener(presenter, mobile, code, area);
    }


    @Override
    public void onResult(String token, int bizResult) {
        // A nonzero bizResult makes doLogin send an empty token instead of this one.
        presenter.doLogin(mobile, code, area, token, bizResult);
    }

}
