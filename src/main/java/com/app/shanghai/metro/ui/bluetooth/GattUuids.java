package com.app.shanghai.metro.ui.bluetooth;

/**
 * The ride service's UUIDs under the names the test page uses; same values as BleUuids.
 */
public class GattUuids {
    public static final String SERVICE = BleUuids.SERVICE_UUID;
    public static final String NOTIFY_CHARACTERISTIC = BleUuids.NOTIFY_CHARACTERISTIC_UUID;
    public static final String WRITE_CHARACTERISTIC = BleUuids.WRITE_CHARACTERISTIC_UUID;
}
