/*
 * Delayed retry posted by AdvertiseStartCallback after a failed advertising start; it reruns the
 * device checks only while the service is still bound.
 */
package com.zenvono.library.service;

class AdvertiseRetryTask implements Runnable {
    final AdvertiseStartCallback callback;

    AdvertiseRetryTask(AdvertiseStartCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (BlueToothService.isBound)
            callback.session.service.binder.checkDeviceSupport();
    }
}
