/*
 * Wraps one LE scan result and parses its advertising record into AD structures once, in the
 * constructor. The parsed list is what getManufacturerData searches, so the beacon classes read
 * the record only through this parse. A missing record is treated as empty, so every getter works
 * on a non-null array or list.
 */
package com.app.shanghai.library.bluetoothlib.device;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One result of a Bluetooth LE scan: the device, its signal strength, the raw advertising record
 * and when it was seen. The record is split into its AD structures (length, type, data).
 */
public class BluetoothLeDevice {

    /** AD type of manufacturer-specific data. */
    public static final int AD_MANUFACTURER_SPECIFIC = 0xFF;

    /**
     * May be null; the address and name getters then return null instead of throwing.
     */
    private final BluetoothDevice device;
    private final int rssi;
    private final byte[] scanRecord;
    private final long timestamp;
    private final List<AdRecord> adRecords;

    public BluetoothLeDevice(BluetoothDevice device, int rssi, byte[] scanRecord, long timestamp) {
        this.device = device;
        this.rssi = rssi;
        // A null record becomes an empty array, so parse runs zero times and getScanRecord never
        // returns null.
        this.scanRecord = scanRecord == null ? new byte[0] : scanRecord;
        this.timestamp = timestamp;
        // Parsed only here; the returned list is unmodifiable, but the data arrays inside it are
        // shared as they are.
        this.adRecords = parse(this.scanRecord);
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getAddress() {
        return device == null ? null : device.getAddress();
    }

    public String getName() {
        return device == null ? null : device.getName();
    }

    public int getRssi() {
        return rssi;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<AdRecord> getAdRecords() {
        return adRecords;
    }

    /** The data of the first manufacturer-specific AD structure (company id first), or null. */
    public byte[] getManufacturerData() {
        // The first matching structure wins; later manufacturer structures are ignored.
        for (AdRecord record : adRecords) {
            if (record.type == AD_MANUFACTURER_SPECIFIC) {
                return record.data;
            }
        }
        return null;
    }

    /** Splits an advertising record into its AD structures; stops at a 0 length or a cut-off structure. */
    static List<AdRecord> parse(byte[] record) {
        List<AdRecord> records = new ArrayList<>();
        int index = 0;
        while (index < record.length) {
            // The length byte is read as 0..255 and counts the type byte plus the data, but not
            // itself.
            int length = record[index] & 0xFF;
            // A structure spans index .. index+length, so its last byte must lie within the array.
            // Example [0x02,0x01,0x06]: length 2, 0+2 > 2 is false, so it is kept; a zero byte
            // marks the padding after the last structure.
            if (length == 0 || index + length > record.length - 1) {
                break;
            }
            int type = record[index + 1] & 0xFF;
            // A length of 1 gives a structure with a type and empty data.
            byte[] data = new byte[length - 1];
            System.arraycopy(record, index + 2, data, 0, length - 1);
            records.add(new AdRecord(type, data));
            // Steps past the length byte as well as the type and data, onto the next length byte.
            index += length + 1;
        }
        return Collections.unmodifiableList(records);
    }

    /** One AD structure of an advertising record. */
    public static class AdRecord {
        public final int type;
        public final byte[] data;

        AdRecord(int type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }
}
