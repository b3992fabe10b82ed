/*
 * A single-method callback; QrCodeSession sends both Constants values and raw platform failure
 * codes through it.
 */
package com.quavevo.xmbrtlib.listener;

/**
 * Reports the BLE advertising state (Constants.ADVERTISE_*).
 */
public interface OnBlueToothAdvertiseStateChangeListener {
    void onBlueToothAdvertiseStateChange(int state);
}
