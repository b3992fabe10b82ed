/*
 * Restarts BLE advertising for TicketFragment, building the settings, the manufacturer-data
 * payload and an empty scan response only when the matching fragment field is still null. All of
 * this state lives in fragment fields, so each run reuses what earlier runs built.
 * BluetoothStateReceiver nulls the advertiser when Bluetooth goes off, so the next run fetches a
 * fresh one from the adapter.
 */
package com.app.shanghai.metro.ui.ticket;

import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.bluetooth.MetroQrCodeOperator;
import com.app.shanghai.metro.utils.LogUtil;

/**
 * BLE广播重置任务：重新配置广播参数并启动广播
 */
class BleAdvertiseTask implements Runnable {
    /**
     * Fragment whose fields hold every piece of advertising state; this task reads and writes them
     * directly.
     */
    final TicketFragment fragment;

    BleAdvertiseTask(TicketFragment ticketFragment) {
        this.fragment = ticketFragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        // 检查蓝牙状态，避免在蓝牙关闭时执行广播
        if (!fragment.isBluetoothEnabled()) {
            LogUtil.e("蓝牙不在打开状态，中止重置Advertise广播设置");
            return;
        }
        
        // Built once: connectable, low-latency mode, high transmit power, and a timeout of 0,
        // which disables the time limit.
        if (fragment.advertiseSettings == null) {
            final AdvertiseSettings.Builder advertiseSettingsBuilder = new AdvertiseSettings.Builder();
            advertiseSettingsBuilder.setConnectable(true);
            advertiseSettingsBuilder.setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY);
            advertiseSettingsBuilder.setTimeout(0);
            advertiseSettingsBuilder.setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH);
            fragment.advertiseSettings = advertiseSettingsBuilder.build();
        }

        // The payload is read only while the field is null, so a later change in
        // getBleAdvertisingData() takes effect only after something resets advertiseData.
        if (fragment.advertiseData == null) {
            final AdvertiseData.Builder advertiseDataBuilder = new AdvertiseData.Builder();
            advertiseDataBuilder.addManufacturerData(76, MetroQrCodeOperator.getBleAdvertisingData());
            fragment.advertiseData = advertiseDataBuilder.build();
        }

        if (fragment.scanResponseData == null) {
            final AdvertiseData.Builder scanResponseDataBuilder = new AdvertiseData.Builder();
            fragment.scanResponseData = scanResponseDataBuilder.build();
        }

        if (fragment.bleAdvertiser == null) {
            fragment.bleAdvertiser = fragment.bluetoothAdapter.getBluetoothLeAdvertiser();
        }
        // getBluetoothLeAdvertiser() returns null when the adapter is off or LE advertising is
        // unsupported, so the run stops here instead of calling into null.
        if (fragment.bleAdvertiser == null) {
            LogUtil.e("无法获取BLE广播器，中止重置Advertise广播设置");
            return;
        }
        // Stops any advertising still tied to this callback, so the start below does not fail as
        // already started.
        fragment.bleAdvertiser.stopAdvertising(fragment.advertiseCallback);

        // 再次检查蓝牙状态后再开始广播
        if(fragment.isBluetoothEnabled()) {
            fragment.bleAdvertiser.startAdvertising(fragment.advertiseSettings, fragment.advertiseData, fragment.scanResponseData, fragment.advertiseCallback);
        }
    }
}
