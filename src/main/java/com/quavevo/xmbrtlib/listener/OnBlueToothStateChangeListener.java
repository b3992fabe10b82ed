/*
 * A single-method callback; QrCodeSession's receiver calls it after reopening or closing the
 * peripheral.
 */
package com.quavevo.xmbrtlib.listener;

/**
 * Reports Bluetooth being turned on or off (Constants.BLUE_TOOTH_*).
 */
public interface OnBlueToothStateChangeListener {
    void onBlueToothStateChange(int state);
}
