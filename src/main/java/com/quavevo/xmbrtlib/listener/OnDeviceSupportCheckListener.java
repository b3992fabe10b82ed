/*
 * A single-method callback; QrCodeSession.start calls it after every device check.
 */
package com.quavevo.xmbrtlib.listener;

/**
 * Reports whether the device can show the ride code (Constants.DEVICE_SUPPORT / NOT_SUPPORT_*).
 */
public interface OnDeviceSupportCheckListener {
    void onDeviceSupportCheck(int state);
}
