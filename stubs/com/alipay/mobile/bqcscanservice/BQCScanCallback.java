// Stand-in for the scan service's camera callback.
package com.alipay.mobile.bqcscanservice;

public interface BQCScanCallback {
    void onParametersSetted(long sessionId);

    void onError(BQCScanError error);

    void onPreviewFrameShow();

    void onCameraAutoFocus(boolean isSuccess);

    void onCameraOpened();

    void onSurfaceAvaliable();

    void onCameraReady();

    void onOuterEnvDetected(boolean isTooDark);
}
