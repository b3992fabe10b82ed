/*
 * Runnable posted 200 ms after a failed service add; running it calls
 * PeripheralGattCallback.retryAdvertising, which sets up the GATT server again.
 */
package com.app.shanghai.metro.ui.bluetooth;

final class RetryAdvertiseTask implements Runnable {
    private final PeripheralGattCallback callback;
    private RetryAdvertiseTask(PeripheralGattCallback callback) {
        this.callback = callback;
    }
    public static Runnable of(PeripheralGattCallback callback) {
        return new RetryAdvertiseTask(callback);
    }
    @Override
    public void run() {
        callback.retryAdvertising();
    }
}
