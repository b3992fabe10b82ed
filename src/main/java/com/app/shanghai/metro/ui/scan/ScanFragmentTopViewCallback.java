/*
 * Lets the scan top view drive ScanFragment's camera: it stops and starts the preview, toggles the
 * torch and marks scanning paused after a success.
 */
package com.app.shanghai.metro.ui.scan;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.widget.scan.BaseScanTopView;

class ScanFragmentTopViewCallback implements BaseScanTopView.TopViewCallback {
    final ScanFragment fragment;

    ScanFragmentTopViewCallback(ScanFragment fragment) {
        this.fragment = fragment;
        // Never runs; keeps a reference to the hackbyte class verifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void stopPreview(boolean isChangeCamera) {
        fragment.stopCamera();
    }

    @Override
    public void startPreview() {
        // The controller is created lazily. setScanService is only posted to the controller's
        // thread, so its scanService is set later, not before this returns.
        if (fragment.scanController==null) {
            fragment.scanController = new ScanController();
            fragment.scanController.setScanService(fragment.scanService);
        }
        // The camera opens only when the service has none yet, so repeated calls don't reopen it.
        if (fragment.scanService!=null && fragment.scanService.getCamera()==null) {
            fragment.startCamera();
        }
    }

    @Override
    public void clearSurface() {
    }

    @Override
    public boolean turnTorch() {
        boolean torch = false;
        if (fragment.scanService!=null) {
            // Flips the torch state, then reads it back, so the caller gets what the service
            // reports; with no service the result is false.
            torch = !fragment.scanService.isTorchOn();
            fragment.scanService.setTorch(torch);
            torch = fragment.scanService.isTorchOn();
        }
        return torch;
    }

    @Override
    public void turnEnvDetection(boolean isChecked) {
    }

    @Override
    public void scanSuccess() {
        fragment.scanPaused = true;
    }
}
