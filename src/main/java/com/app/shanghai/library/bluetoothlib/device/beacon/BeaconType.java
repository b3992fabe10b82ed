/*
 * The two outcomes BeaconUtils.getBeaconType can return for a scan result.
 */
package com.app.shanghai.library.bluetoothlib.device.beacon;

/**
 * What kind of beacon an advertisement comes from.
 */
public enum BeaconType {
    IBEACON,
    NOT_A_BEACON
}
