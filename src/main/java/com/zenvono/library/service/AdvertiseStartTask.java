package com.zenvono.library.service;

import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;

/**
 * Starts BLE advertising with the settings, data and callback held by the session.
 * getBluetoothLeAdvertiser returns null while Bluetooth is off or advertising is unsupported, and
 * advertising is then skipped.
 */
class AdvertiseStartTask implements Runnable {

    final BlueToothService.ServiceBinder session;

    AdvertiseStartTask(BlueToothService.ServiceBinder session) {
        this.session = session;
    }

    @Override
    public void run() {
        BluetoothManager bluetoothManager = (BluetoothManager) session.service.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothLeAdvertiser bluetoothLeAdvertiser = bluetoothManager.getAdapter().getBluetoothLeAdvertiser();
        if (bluetoothLeAdvertiser == null) {
            return;
        }
        bluetoothLeAdvertiser.startAdvertising(session.advertiseSettings,session.advertiseData,session.scanResponseData,session.advertiseCallback);
    }

}
