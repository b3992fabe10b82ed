/*
 * Defines the contract between a scan screen and its overlay. The screen pushes arguments and
 * camera and scan events into the abstract hooks. The overlay calls back through the stored
 * TopViewCallback to control preview and torch or to report success.
 */
package com.app.shanghai.metro.widget.scan;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.widget.RelativeLayout;

/**
 * The layer drawn over the camera preview: the scan frame and its controls. The screen forwards
 * its lifecycle and camera events here; the view asks the screen for preview and torch changes
 * through its TopViewCallback.
 */
public abstract class BaseScanTopView extends RelativeLayout {

    public interface TopViewCallback {
        void stopPreview(boolean isChangeCamera);

        void startPreview();

        void clearSurface();

        boolean turnTorch();

        void turnEnvDetection(boolean isChecked);

        void scanSuccess();
    }

    /**
     * Null until setTopViewCallback is called and null again after onDestroy, so subclasses must
     * check it before each use.
     */
    protected TopViewCallback topViewCallback;

    public BaseScanTopView(Context context) {
        super(context);
    }

    public void setTopViewCallback(TopViewCallback callback) {
        this.topViewCallback = callback;
    }

    /** Applies the screen's options (keys key_scan_type, key_ma_ui_type). */
    public abstract void onArguments(Bundle arguments);

    /**
     * The part of the preview, in preview pixels, that the engine scans, for a surface of the
     * given size.
     */
    public abstract Rect getScanRect(Camera camera, int surfaceWidth, int surfaceHeight);

    /** Width of the scan frame on screen, in pixels; 0 before layout. */
    public abstract float getCropWidth();

    /** True while a picked image is being decoded, so the camera stays off. */
    public abstract boolean isBitmapRecognizing();

    public abstract void onInitCamera();

    public abstract void onPreviewShow();

    public abstract void onStartScan();

    public abstract void onStopScan();

    /**
     * The lifecycle hooks are empty by default, so subclasses override only the steps they need.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Dropping the callback breaks the reference from this view back to the screen. Controls that
     * null-check it then do nothing.
     */
    public void onDestroy() {
        topViewCallback = null;
    }
}
