/*
 * Restarts BLE advertising for the given activity. It stops at once if Bluetooth is off. Otherwise
 * it builds the settings, payload and empty scan response only while their fields on the activity
 * are null, and fetches the advertiser if needed. It then stops and restarts advertising with the
 * activity's shared callback, so later runs reuse the same payload until other code clears those
 * fields.
 */
package com.app.shanghai.metro.ui.bluetooth;

import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.utils.LogUtil;

/**
 * 二维码刷新任务
 */
class AdvertiseRestartTask implements Runnable {

    final PeripheralActivity activity;

    AdvertiseRestartTask(final PeripheralActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        if (!activity.isBluetoothOn()) {
            LogUtil.e("蓝牙不在打开状态，中止重置Advertise广播设置");
            return;
        }
        if (activity.advertiseSettings == null) {
            final AdvertiseSettings.Builder builder = new AdvertiseSettings.Builder();
            builder.setConnectable(true);
            builder.setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY);
            // 意思是一直广播二维码，不计时
            builder.setTimeout(0);
            // 设置广播的功率
            builder.setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH);
            activity.advertiseSettings = builder.build();
        }
        if (activity.advertiseData == null) {
            // 广播的实体内容
            final AdvertiseData.Builder builder = new AdvertiseData.Builder();
            // The payload bytes are read from MetroQrCodeOperator only when advertiseData is null,
            // so new bytes are picked up only after that field is reset.
            builder.addManufacturerData(0x004C, MetroQrCodeOperator.getBleAdvertisingData());
            activity.advertiseData = builder.build();
        }
        if (activity.scanResponseData == null) {
            // 用于返回给手机扫描设备的消息
            final AdvertiseData.Builder builder = new AdvertiseData.Builder();
            activity.scanResponseData = builder.build();
        }

        // AdvertiseResultCallback and BluetoothStateReceiver set this field to null, so it is
        // fetched again here; the adapter can still return null, which the next check handles.
        if (activity.bleAdvertiser == null) {
            activity.bleAdvertiser = activity.bluetoothAdapter.getBluetoothLeAdvertiser();
        }
        if (activity.bleAdvertiser == null) {
            LogUtil.e("无法获取BLE广播器，中止重置Advertise广播设置");
            return;
        }

        // Stopping first with the same callback lets the start succeed while advertising is
        // already running, instead of failing as already started.
        activity.bleAdvertiser.stopAdvertising(activity.advertiseCallback);
        activity.bleAdvertiser.startAdvertising(activity.advertiseSettings, activity.advertiseData, activity.scanResponseData, activity.advertiseCallback);
    }
}
