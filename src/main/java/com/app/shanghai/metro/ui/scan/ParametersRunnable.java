/*
 * Carries a camera session id from ScanFragmentCameraCallback.onParametersSetted onto the UI
 * thread. There, run hands the id back to applyParameters, so the fragment's fields are written on
 * that thread.
 */
package com.app.shanghai.metro.ui.scan;

final class ParametersRunnable implements Runnable {
    private final ScanFragmentCameraCallback callback;
    private final long parameter;

    private ParametersRunnable(ScanFragmentCameraCallback callback, long parameter) {
        this.callback = callback;
        this.parameter = parameter;
    }

    public static Runnable create(ScanFragmentCameraCallback callback, long parameter) {
        return new ParametersRunnable(callback, parameter);
    }

    @Override
    public void run() {
        callback.applyParameters(parameter);
    }
}
