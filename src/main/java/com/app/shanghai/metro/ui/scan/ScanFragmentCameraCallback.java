/*
 * Bridges scan-service camera events to ScanFragment. onParametersSetted, onError and
 * onPreviewFrameShow do not touch the fragment in place. Each posts a small Runnable to the UI
 * thread, which then calls back into applyParameters, handleScanError or showPreview here. Both
 * the posting side and the UI-side method check that the host activity exists and is not
 * finishing, because it can finish in between.
 */
package com.app.shanghai.metro.ui.scan;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.bqcscanservice.BQCScanCallback;
import com.alipay.mobile.bqcscanservice.BQCScanError;
import com.alipay.mobile.common.logging.api.LoggerFactory;

class ScanFragmentCameraCallback implements BQCScanCallback {
    final ScanFragment fragment;

    ScanFragmentCameraCallback(ScanFragment fragment) {
        this.fragment = fragment;
        // Never runs; keeps a reference to the hackbyte class verifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onParametersSetted(long sessionId) {
        if (fragment.hostActivity!=null) {
            fragment.hostActivity.runOnUiThread(ParametersRunnable.create(this, sessionId));
        }
    }

    void applyParameters(long sessionId) {
        // The session id and ready flag are set before onCameraParametersReady is called, so that
        // method sees both.
        fragment.cameraSessionId = sessionId;
        fragment.cameraReady = true;
        fragment.onCameraParametersReady();
    }

    @Override
    public void onError(BQCScanError error) {
        LoggerFactory.getTraceLogger().debug("ScanFragment", "onError()");
        // Both hostActivity and getActivity are checked, because the Runnable is posted through
        // getActivity while handleScanError checks hostActivity.
        if (fragment.lifecycleState==-1 || fragment.hostActivity==null || fragment.hostActivity.isFinishing()
                || fragment.getActivity()==null || fragment.getActivity().isFinishing()) return;
        fragment.getActivity().runOnUiThread(ScanErrorRunnable.create(this));
    }

    void handleScanError() {
        if (fragment.hostActivity!=null && !fragment.hostActivity.isFinishing()) {
            fragment.showScanError();
        }
    }

    @Override
    public void onPreviewFrameShow() {
        if (fragment.lifecycleState!=-1 && fragment.hostActivity!=null && !fragment.hostActivity.isFinishing()) {
            fragment.hostActivity.runOnUiThread(PreviewShowRunnable.create(this));
        }
    }

    void showPreview() {
        // scanTopView is checked only here, on the UI thread, just before it is used.
        if (fragment.scanTopView!=null && fragment.hostActivity!=null && !fragment.hostActivity.isFinishing()) {
            fragment.updateScanRegion();
            fragment.scanTopView.onPreviewShow();
        }
    }

    @Override
    public void onCameraAutoFocus(boolean isSuccess) {
    }

    @Override
    public void onCameraOpened() {
        if (fragment.lifecycleState==-1) return;
    }

    @Override
    public void onSurfaceAvaliable() {
        // Unlike the events above, this one is handled on the calling thread, with no move to the
        // UI thread.
        if (fragment.lifecycleState==-1 || fragment.scanService==null) return;
        fragment.cameraHandler.onSurfaceViewAvailable();

    }

    @Override
    public void onCameraReady() {

    }

    @Override
    public void onOuterEnvDetected(boolean isTooDark) {

    }
}
