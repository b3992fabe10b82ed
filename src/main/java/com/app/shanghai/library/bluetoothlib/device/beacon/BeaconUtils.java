/*
 * Classifies a scan result by checking the header of its manufacturer data; only the iBeacon
 * layout is recognised. The result tells callers whether an IBeaconDevice can be built from the
 * same device.
 */
package com.app.shanghai.library.bluetoothlib.device.beacon;

import com.app.shanghai.library.bluetoothlib.device.BluetoothLeDevice;

/**
 * Recognises beacons by their advertising record.
 */
public class BeaconUtils {

    /**
     * Holds static checks only and is never instantiated.
     */
    private BeaconUtils() {
    }

    /**
     * IBEACON when the manufacturer data holds Apple's company id (0x004C, little-endian), the
     * iBeacon type 0x02 and length 0x15, and the 21 bytes that follow (UUID, major, minor, power).
     */
    public static BeaconType getBeaconType(BluetoothLeDevice device) {
        // The device must not be null; a device with no manufacturer data is NOT_A_BEACON.
        return isIBeacon(device.getManufacturerData()) ? BeaconType.IBEACON : BeaconType.NOT_A_BEACON;
    }

    static boolean isIBeacon(byte[] data) {
        // Bytes are masked to compare as 0..255. 25 is the 4 header bytes plus the 21 that follow
        // them, the same minimum IBeaconDevice reads up to index 24.
        return data != null && data.length >= 25
                && (data[0] & 0xFF) == 0x4C && (data[1] & 0xFF) == 0x00
                && (data[2] & 0xFF) == 0x02 && (data[3] & 0xFF) == 0x15;
    }
}
