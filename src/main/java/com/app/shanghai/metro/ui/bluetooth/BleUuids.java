package com.app.shanghai.metro.ui.bluetooth;

/**
 * UUIDs of the ride service the phone offers to a gate. The gate reads and is notified on the
 * notify characteristic (CHARACTERISTIC_UUID is the same one) and writes on the write one.
 */
public class BleUuids {
    public static final String SERVICE_UUID = "000018F0-0000-1000-8000-00805F9B34FB";
    public static final String NOTIFY_CHARACTERISTIC_UUID = "00002AF0-0000-1000-8000-00805F9B34FB";
    public static final String CHARACTERISTIC_UUID = NOTIFY_CHARACTERISTIC_UUID;
    public static final String WRITE_CHARACTERISTIC_UUID = "00002AF1-0000-1000-8000-00805F9B34FB";
}
