package com.app.shanghai.metro.ui.bluetooth;

/**
 * Adds the ride service again after the server refused it.
 */
final class ScanStartRunnable implements Runnable {
    private final PeripheralActivity activity;

    private ScanStartRunnable(PeripheralActivity activity) {
        this.activity = activity;
    }

    static Runnable of(PeripheralActivity activity) {
        return new ScanStartRunnable(activity);
    }

    @Override
    public void run() {
        activity.restartGattService();
    }
}
