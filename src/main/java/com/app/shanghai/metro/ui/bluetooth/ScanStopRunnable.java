package com.app.shanghai.metro.ui.bluetooth;

/**
 * Builds the ride service again after building it threw.
 */
final class ScanStopRunnable implements Runnable {
    private final PeripheralActivity activity;

    private ScanStopRunnable(PeripheralActivity activity) {
        this.activity = activity;
    }

    static Runnable of(PeripheralActivity activity) {
        return new ScanStopRunnable(activity);
    }

    @Override
    public void run() {
        activity.rebuildGattService();
    }
}
