package com.app.shanghai.metro.ui.user.register;

import com.alipay.mpaasdeviceidopen.api.DeviceTokenClinetService;

/**
 * Holds the register arguments until the device token is ready. arg1 to arg5 are phone, pwd, code,
 * areaCode and cookie, in that order.
 */
final class TokenResultListener implements DeviceTokenClinetService.InitResultListener {

    private final RegisterPresenterImpl presenter;
    private final String arg1;
    private final String arg2;
    private final String arg3;
    private final String arg4;
    private final String arg5;

    private TokenResultListener(RegisterPresenterImpl presenter, String arg1,
                                String arg2, String arg3, String arg4, String arg5) {
        this.presenter = presenter;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    public static DeviceTokenClinetService.InitResultListener create(RegisterPresenterImpl presenter,
                                                                     String arg1, String arg2,
                                                                     String arg3, String arg4,
                                                                     String arg5) {
        return new TokenResultListener(presenter, arg1, arg2, arg3, arg4, arg5);
    }

    @Override
    public void onResult(String s, int i) {
        // s is the device token and i the result code. submitRegister drops s when i is nonzero.
        presenter.submitRegister(arg1, arg2, arg3, arg4, arg5, s, i);
    }
}
