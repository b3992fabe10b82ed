// Stand-in for the scan service: a camera (through its CameraHandler) whose preview frames go to
// the engine registered for the current scan type while scanning is enabled.
package com.alipay.mobile.bqcscanservice;

import android.graphics.Rect;
import android.hardware.Camera;
import android.view.TextureView;

import java.util.Map;

public interface BQCScanService {
    void serviceInit();

    void setEngineParameters(Map<String, Object> params);

    CameraHandler getCameraHandler();

    void setDisplay(TextureView view);

    void regScanEngine(String type, Class<? extends BQCScanEngine> engineClass, BQCScanEngine.EngineCallback callback);

    void setScanType(String type);

    void setScanEnable(boolean enable);

    void setScanRegion(Rect region);

    Camera getCamera();

    boolean isTorchOn();

    void setTorch(boolean on);
}
