// Stand-in for the scan service's camera handler: opens the back camera (android.hardware.Camera),
// shows its preview on the service's TextureView and hands preview frames to the service.
package com.alipay.mobile.bqcscanservice;

import android.content.Context;
import android.hardware.Camera;
import android.view.TextureView;

import java.io.IOException;
import java.util.Map;

public class CameraHandler {
    public interface FrameSink {
        TextureView getDisplay();

        void onFrame(byte[] nv21, Camera camera);
    }

    private final FrameSink sink;
    private BQCScanCallback callback;
    private Camera camera;
    private long sessionId;
    private boolean previewShown;

    public CameraHandler(FrameSink sink) {
        this.sink = sink;
    }

    public void init(Context context, BQCScanCallback callback) {
        this.callback = callback;
    }

    public Camera getCamera() {
        return camera;
    }

    /**
     * In this stub params is ignored: the camera keeps the defaults that Camera.open() gives it,
     * which is the first back-facing camera, or null when there is none.
     */
    public void configAndOpenCamera(Map<String, Object> params) {
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            callback.onError(new BQCScanError("camera_open", "no camera"));
            return;
        }
        callback.onCameraOpened();
        sessionId++;
        callback.onParametersSetted(sessionId);
    }

    public void onSurfaceViewAvailable() {
        TextureView display = sink.getDisplay();
        if (camera == null || display == null || display.getSurfaceTexture() == null) {
            return;
        }
        try {
            camera.setPreviewTexture(display.getSurfaceTexture());
        } catch (IOException e) {
            callback.onError(new BQCScanError("preview", e.getMessage()));
            return;
        }
        previewShown = false;
        camera.setPreviewCallback((data, cam) -> {
            if (!previewShown) {
                previewShown = true;
                callback.onPreviewFrameShow();
            }
            sink.onFrame(data, cam);
        });
        camera.startPreview();
        callback.onCameraReady();
    }

    public void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Closes the camera of the given session, if it is still the current one. */
    public void release(long session) {
        if (session == sessionId || session < 0) {
            closeCamera();
        }
    }
}
