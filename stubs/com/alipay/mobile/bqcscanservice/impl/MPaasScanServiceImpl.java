// Stand-in for the scan service implementation (see BQCScanService): frames from the camera go,
// while scanning is enabled, to the engine registered for the current scan type; its results go
// to the engine's callback on the main thread.
package com.alipay.mobile.bqcscanservice.impl;

import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import com.alipay.mobile.bqcscanservice.BQCScanEngine;
import com.alipay.mobile.bqcscanservice.BQCScanService;
import com.alipay.mobile.bqcscanservice.CameraHandler;

import java.util.HashMap;
import java.util.Map;

public class MPaasScanServiceImpl implements BQCScanService, CameraHandler.FrameSink {
    private final CameraHandler cameraHandler = new CameraHandler(this);
    private final Map<String, BQCScanEngine> engines = new HashMap<>();
    private final Map<String, BQCScanEngine.EngineCallback> callbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> engineParameters = new HashMap<>();
    private TextureView display;
    private volatile String scanType;
    private volatile boolean scanEnabled;
    private volatile Rect region;
    private boolean torchOn;

    @Override
    public void serviceInit() {
        engines.clear();
        callbacks.clear();
    }

    @Override
    public void setEngineParameters(Map<String, Object> params) {
        // In this stub the parameters are only kept and never handed to an engine, so they change
        // nothing about recognition.
        engineParameters.putAll(params);
    }

    @Override
    public CameraHandler getCameraHandler() {
        return cameraHandler;
    }

    @Override
    public void setDisplay(TextureView view) {
        this.display = view;
    }

    @Override
    public TextureView getDisplay() {
        return display;
    }

    @Override
    public synchronized void regScanEngine(String type, Class<? extends BQCScanEngine> engineClass,
                                           BQCScanEngine.EngineCallback callback) {
        try {
            engines.put(type, engineClass.getDeclaredConstructor().newInstance());
            callbacks.put(type, callback);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create scan engine " + engineClass, e);
        }
    }

    @Override
    public void setScanType(String type) {
        this.scanType = type;
    }

    @Override
    public void setScanEnable(boolean enable) {
        this.scanEnabled = enable;
    }

    @Override
    public void setScanRegion(Rect region) {
        this.region = region;
    }

    @Override
    public Camera getCamera() {
        return cameraHandler.getCamera();
    }

    @Override
    public boolean isTorchOn() {
        return torchOn;
    }

    @Override
    public void setTorch(boolean on) {
        Camera camera = cameraHandler.getCamera();
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
        torchOn = on;
    }

    @Override
    public void onFrame(byte[] nv21, Camera camera) {
        BQCScanEngine engine;
        BQCScanEngine.EngineCallback callback;
        synchronized (this) {
            engine = engines.get(scanType);
            callback = callbacks.get(scanType);
        }
        if (!scanEnabled || engine == null || nv21 == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        Runnable delivery = engine.process(nv21, size.width, size.height, region, callback);
        if (delivery != null) {
            scanEnabled = false;
            mainHandler.post(delivery);
        }
    }
}
