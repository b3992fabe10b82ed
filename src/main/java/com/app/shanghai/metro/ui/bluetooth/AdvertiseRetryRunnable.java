/*
 * Wraps an AdvertiseResultCallback so its retry can be posted to a Handler; running it only calls
 * retryAdvertising.
 */
package com.app.shanghai.metro.ui.bluetooth;

final class AdvertiseRetryRunnable implements Runnable {

    private final AdvertiseResultCallback callback;

    private AdvertiseRetryRunnable(final AdvertiseResultCallback callback) {
        this.callback = callback;
    }

    public static Runnable create(final AdvertiseResultCallback callback) {
        return new AdvertiseRetryRunnable(callback);
    }

    @Override
    public void run() {
        callback.retryAdvertising();
    }
}
