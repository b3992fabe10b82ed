/*
 * Runnable posted 200 ms after a failed service add; running it calls the callback's retry, which
 * runs the fragment's startBroadcast.
 */
package com.app.shanghai.metro.ui.ticket;

final class GattRetryTask implements Runnable {

    private final BleGattServerCallback callback;

    private GattRetryTask(BleGattServerCallback callback) {
        this.callback = callback;
    }

    public static Runnable create(BleGattServerCallback callback) {
        return new GattRetryTask(callback);
    }

    @Override
    public void run() {
        callback.retry();
    }
}
