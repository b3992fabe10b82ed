/*
 * Decodes the fields of an iBeacon once, in the constructor, from the manufacturer data that the
 * base class parses. It is built from a plain scan result after BeaconUtils has classified that
 * result as IBEACON. The getters return the stored values, and getAccuracy turns the stored signal
 * strength and power into a distance.
 */
package com.app.shanghai.library.bluetoothlib.device.beacon.ibeacon;

import com.app.shanghai.library.bluetoothlib.device.BluetoothLeDevice;

/**
 * An iBeacon read from a device's manufacturer data: after company id (2 bytes), type and length
 * (0x02 0x15) come the 16-byte proximity UUID, major and minor (2 bytes each, big-endian) and the
 * signed power measured at 1 m.
 */
public class IBeaconDevice extends BluetoothLeDevice {

    private final String uuid;
    private final int major;
    private final int minor;
    private final int calibratedTxPower;

    /** The device must be an iBeacon (see BeaconUtils.getBeaconType). */
    public IBeaconDevice(BluetoothLeDevice device) {
        // Copies the other result's fields, so its scan record is parsed again by the base
        // constructor.
        super(device.getDevice(), device.getRssi(), device.getScanRecord(), device.getTimestamp());
        byte[] data = getManufacturerData();
        // Only the length is checked here; the header bytes are not, which is why the device must
        // already be classified.
        if (data == null || data.length < 25) {
            throw new IllegalArgumentException("Not an iBeacon advertisement");
        }
        StringBuilder hex = new StringBuilder();
        // Bytes 4..19 become 32 hex digits; a dash after bytes 7, 9, 11 and 13 gives the
        // 8-4-4-4-12 grouping.
        for (int i = 4; i < 20; i++) {
            hex.append(String.format("%02x", data[i] & 0xFF));
            if (i == 7 || i == 9 || i == 11 || i == 13) {
                hex.append('-');
            }
        }
        uuid = hex.toString();
        // Big-endian: bytes 0x01 0x02 give 258; the result always lies in 0..65535.
        major = ((data[20] & 0xFF) << 8) | (data[21] & 0xFF);
        minor = ((data[22] & 0xFF) << 8) | (data[23] & 0xFF);
        // The byte is sign-extended, so 0xC5 gives -59.
        calibratedTxPower = data[24];
    }

    /** The proximity UUID, lower case with dashes (8-4-4-4-12). */
    public String getUUID() {
        return uuid;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public int getCalibratedTxPower() {
        return calibratedTxPower;
    }

    /** Estimated distance in metres from the signal strength and the power at 1 m. */
    public double getAccuracy() {
        // -1 stands for unknown when either value is 0, which also keeps the division below from
        // using a zero divisor.
        if (getRssi() == 0 || calibratedTxPower == 0) {
            return -1;
        }
        // Example: RSSI -59 with power -59 gives a ratio of 1.0 and 0.89976 + 0.111 = 1.01076 m;
        // RSSI -50 gives a ratio of about 0.847 and 0.847^10, about 0.19 m.
        double ratio = getRssi() * 1.0 / calibratedTxPower;
        return ratio < 1.0 ? Math.pow(ratio, 10) : 0.89976 * Math.pow(ratio, 7.7095) + 0.111;
    }
}
