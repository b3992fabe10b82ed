/*
 * Handles each BLE scan result by storing the device in the activity's device store, then
 * rechecking every stored device. iBeacons with one fixed UUID whose key is not yet in the
 * activity's deviceFilter become DeviceDesc entries in scannedDevices. Whenever that list is
 * non-empty it is sorted and sent to the presenter's requestPosition. So once one beacon is
 * collected, every later callback makes a position request, not only those that add a beacon.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.app.shanghai.library.bluetoothlib.device.BluetoothLeDevice;
import com.app.shanghai.library.bluetoothlib.device.beacon.BeaconType;
import com.app.shanghai.library.bluetoothlib.device.beacon.BeaconUtils;
import com.app.shanghai.library.bluetoothlib.device.beacon.ibeacon.IBeaconDevice;
import com.app.shanghai.metro.input.DeviceDesc;

import java.util.Collections;

class BeaconScanCallback implements BluetoothAdapter.LeScanCallback {
    final ArrivalRemindingActivity activity;

    BeaconScanCallback(ArrivalRemindingActivity arrivalRemindingActivity) {
        activity = arrivalRemindingActivity;
    }

    @Override
    public void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
        activity.deviceStore.addDevice(new BluetoothLeDevice(bluetoothDevice, rssi, scanRecord, System.currentTimeMillis()));
        // The whole store is walked, not just the new device, so earlier results are reconsidered
        // each time; deviceFilter stops them being added twice.
        for (BluetoothLeDevice leDevice : activity.deviceStore.getDeviceList()) {
            if (BeaconUtils.getBeaconType(leDevice) == BeaconType.IBEACON) {
                IBeaconDevice iBeaconDevice = new IBeaconDevice(leDevice);
                // only beacons with this UUID that are not yet collected are added
                if (iBeaconDevice.getUUID().toUpperCase().equals("FDA50693-A4E2-4FB1-AFCF-C6EB07647825") && (TextUtils.isEmpty(activity.deviceFilter) || !activity.deviceFilter.contains(iBeaconDevice.getUUID().toUpperCase() + "|" + iBeaconDevice.getMajor() + "|" + iBeaconDevice.getMinor() + ","))) {
                    // The rssi recorded is this callback's value, whichever stored device is being
                    // examined.
                    DeviceDesc deviceDesc = new DeviceDesc("2", "", iBeaconDevice.getUUID().toUpperCase() + "|" + iBeaconDevice.getMajor() + "|" + iBeaconDevice.getMinor(), "" + rssi);
                    // Each key is stored with a trailing comma to match the contains check above,
                    // so a key ending in minor 1 does not match one ending in minor 12.
                    activity.deviceFilter = activity.deviceFilter + deviceDesc.deviceCode + ",";
                    activity.scannedDevices.add(deviceDesc);
                }
            }
        }
        if (activity.scannedDevices.size() > 0) {
            // Sorting relies on DeviceDesc being Comparable; the order comes from DeviceDesc.
            Collections.sort(activity.scannedDevices);
            activity.presenter.requestPosition(activity.scannedDevices);
        }
    }
}
