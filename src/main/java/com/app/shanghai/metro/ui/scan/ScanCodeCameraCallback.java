/*
 * Receives camera and scan-service events for ScanCodeActivity and applies them directly to the
 * activity's fields and views, on whichever thread the service calls back on. The handlers that
 * act first check activity.lifecycleState and do nothing when it is -1. Unlike
 * ScanFragmentCameraCallback, no work here is moved to the UI thread.
 */
package com.app.shanghai.metro.ui.scan;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.bqcscanservice.BQCScanCallback;
import com.alipay.mobile.bqcscanservice.BQCScanError;

class ScanCodeCameraCallback implements BQCScanCallback {
    final ScanCodeActivity activity;

    ScanCodeCameraCallback(ScanCodeActivity activity) {
        this.activity = activity;
        // Never runs; keeps a reference to the hackbyte class verifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onParametersSetted(long sessionId) {
        // The session id and ready flag are set before onCameraParametersReady is called.
        activity.cameraSessionId = sessionId;
        activity.cameraReady = true;
        activity.onCameraParametersReady();
    }

    @Override
    public void onError(BQCScanError error) {
        if (activity.lifecycleState!=-1) {
            activity.showToast(604569837);
        }
    }

    @Override
    public void onPreviewFrameShow() {
        if (activity.lifecycleState!=-1) {
            // The scan region is recomputed before the top view is told that the preview is
            // visible.
            activity.updateScanRegion();
            activity.scanTopView.onPreviewShow();
        }
    }

    @Override
    public void onCameraAutoFocus(boolean isSuccess) {

    }

    @Override
    public void onCameraOpened() {
        if (activity.lifecycleState==-1) return;
    }

    @Override
    public void onSurfaceAvaliable() {
        if (activity.lifecycleState==-1 || activity.scanService==null) return;
        // The camera handler hears about the surface only while a scan service is attached.
        activity.cameraHandler.onSurfaceViewAvailable();

    }

    @Override
    public void onCameraReady() {

    }

    @Override
    public void onOuterEnvDetected(boolean isTooDark) {

    }
}
