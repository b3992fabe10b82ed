/*
 * Posted to the UI thread by ScanFragmentCameraCallback.onPreviewFrameShow. Its run method calls
 * showPreview, which repeats its own checks before touching any views.
 */
package com.app.shanghai.metro.ui.scan;

final class PreviewShowRunnable implements Runnable {
    private final ScanFragmentCameraCallback callback;

    private PreviewShowRunnable(ScanFragmentCameraCallback callback) {
        this.callback = callback;
    }

    public static Runnable create(ScanFragmentCameraCallback callback) {
        return new PreviewShowRunnable(callback);
    }

    @Override
    public void run() {
        callback.showPreview();
    }
}
