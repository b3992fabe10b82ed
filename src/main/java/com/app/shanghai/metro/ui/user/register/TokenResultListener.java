/*
 * Carries the asynchronous device-token callback back into the register flow.
 * RegisterPresenterImpl.register creates it with the user's input, and onResult passes that input,
 * together with the token and result code, to submitRegister.
 */
package com.app.shanghai.metro.ui.user.register;

import com.alipay.mpaasdeviceidopen.api.DeviceTokenClinetService;

/**
 * Holds the register arguments (phone, pwd, code, areaCode and cookie) until the device token is
 * ready.
 */
final class TokenResultListener implements DeviceTokenClinetService.InitResultListener {

    private final RegisterPresenterImpl presenter;
    private final String phone;
    private final String pwd;
    private final String code;
    private final String areaCode;
    private final String cookie;

    private TokenResultListener(RegisterPresenterImpl presenter, String phone,
                                String pwd, String code, String areaCode, String cookie) {
        this.presenter = presenter;
        this.phone = phone;
        this.pwd = pwd;
        this.code = code;
        this.areaCode = areaCode;
        this.cookie = cookie;
    }

    public static DeviceTokenClinetService.InitResultListener create(RegisterPresenterImpl presenter,
                                                                     String phone, String pwd,
                                                                     String code, String areaCode,
                                                                     String cookie) {
        return new TokenResultListener(presenter, phone, pwd, code, areaCode, cookie);
    }

    @Override
    public void onResult(String s, int i) {
        // s is the device token and i the result code. submitRegister sends an empty token when i
        // is nonzero, so a failed token still leads to a register call.
        presenter.submitRegister(phone, pwd, code, areaCode, cookie, s, i);
    }
}
