/*
 * Runnable posted after an advertising failure; running it calls the callback's retry, which
 * restarts the fragment's advertise timer.
 */
package com.app.shanghai.metro.ui.ticket;

final class AdvertiseRetryTask implements Runnable {

    private final BleAdvertiseCallback callback;

    private AdvertiseRetryTask(BleAdvertiseCallback callback) {
        this.callback = callback;
    }

    public static Runnable create(BleAdvertiseCallback callback) {
        return new AdvertiseRetryTask(callback);
    }

    @Override
    public void run() {
        callback.retry();
    }
}
