/*
 * Lets the scan top view drive ScanCodeActivity's camera: it stops and starts the preview, toggles
 * the torch and marks scanning paused after a success.
 */
package com.app.shanghai.metro.ui.scan;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.widget.scan.BaseScanTopView;

class ScanCodeTopViewCallback implements BaseScanTopView.TopViewCallback {
    final ScanCodeActivity activity;

    ScanCodeTopViewCallback(ScanCodeActivity activity) {
        this.activity = activity;
        // Never runs; keeps a reference to the hackbyte class verifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void stopPreview(boolean isChangeCamera) {
        activity.stopCamera();
    }

    @Override
    public void startPreview() {
        // The controller is created lazily. setScanService is only posted to the controller's
        // thread, so its scanService is set later, not before this returns.
        if (activity.scanController==null) {
            activity.scanController = new ScanController();
            activity.scanController.setScanService(activity.scanService);
        }
        // The camera opens only when the service has none yet, so repeated calls don't reopen it.
        if (activity.scanService!=null && activity.scanService.getCamera()==null) {
            activity.startCamera();
        }
    }

    @Override
    public void clearSurface() {
    }

    @Override
    public boolean turnTorch() {
        boolean torch = false;
        if (activity.scanService!=null) {
            // Flips the torch state, then reads it back, so the caller gets what the service
            // reports; with no service the result is false.
            torch = !activity.scanService.isTorchOn();
            activity.scanService.setTorch(torch);
            torch = activity.scanService.isTorchOn();
        }
        return torch;
    }

    @Override
    public void turnEnvDetection(boolean isChecked) {
    }

    @Override
    public void scanSuccess() {
        activity.scanPaused = true;
    }
}
