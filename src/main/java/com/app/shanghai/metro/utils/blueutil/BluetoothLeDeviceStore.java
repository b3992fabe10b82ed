/*
 * Keyed by address in a HashMap, so adding the same device again keeps one entry holding its
 * newest reading. getDeviceList sorts a copy of the values and leaves the map as it is.
 */
package com.app.shanghai.metro.utils.blueutil;

import com.app.shanghai.library.bluetoothlib.device.BluetoothLeDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The devices one scan has seen, one entry per address; a later sighting replaces the earlier one.
 */
public class BluetoothLeDeviceStore {
    private final Map<String, BluetoothLeDevice> deviceMap = new HashMap<>();

    public void addDevice(BluetoothLeDevice device) {
        deviceMap.put(device.getAddress(), device);
    }

    public void clear() {
        deviceMap.clear();
    }

    public int size() {
        return deviceMap.size();
    }

    /**
     * The devices, strongest signal first.
     */
    public List<BluetoothLeDevice> getDeviceList() {
        List<BluetoothLeDevice> list = new ArrayList<>(deviceMap.values());
        Collections.sort(list, new Comparator<BluetoothLeDevice>() {
            @Override
            public int compare(BluetoothLeDevice a, BluetoothLeDevice b) {
                // Descending by RSSI. With a = -70 and b = -40 the result is -40 - (-70) = 30,
                // which is positive, so -70 sorts after -40.
                return b.getRssi() - a.getRssi();
            }
        });
        return list;
    }
}
