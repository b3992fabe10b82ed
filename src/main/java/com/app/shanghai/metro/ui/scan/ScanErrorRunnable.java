/*
 * Moves a scan error reported through ScanFragmentCameraCallback.onError onto the UI thread.
 * There, handleScanError checks the host activity again before showing the error.
 */
package com.app.shanghai.metro.ui.scan;

final class ScanErrorRunnable implements Runnable {
    private final ScanFragmentCameraCallback callback;

    private ScanErrorRunnable(ScanFragmentCameraCallback callback) {
        this.callback = callback;
    }

    public static Runnable create(ScanFragmentCameraCallback callback) {
        return new ScanErrorRunnable(callback);
    }

    @Override
    public void run() {
        callback.handleScanError();
    }
}
