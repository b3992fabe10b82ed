// Stand-in for the mPaaS device-token service (the device fingerprint of the risk server). There
// is no risk server, so initToken answers at once with an empty token and code TOKEN_UNAVAILABLE.
package com.alipay.mpaasdeviceidopen.api;

public class DeviceTokenClinetService {
    public static final int TOKEN_UNAVAILABLE = 1;

    public interface InitResultListener {
        void onResult(String token, int resultCode);
    }

    public void initToken(String appName, String appKey, InitResultListener listener) {
        listener.onResult("", TOKEN_UNAVAILABLE);
    }
}
