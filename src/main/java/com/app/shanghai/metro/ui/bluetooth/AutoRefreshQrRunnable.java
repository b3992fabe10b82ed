/*
 * Runs a scheduled ride QR refresh. While the activity reports it is ready to send over the
 * Bluetooth link, it only logs and skips the refresh. Otherwise it calls setScanEnabled(false) on
 * the activity.
 */
package com.app.shanghai.metro.ui.bluetooth;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.utils.LogUtil;

/**
 * 坐车二维码自动刷新Runnable
 */
class AutoRefreshQrRunnable implements Runnable {

    final PeripheralActivity activity;

    AutoRefreshQrRunnable(final PeripheralActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        LogUtil.e("PeripheralActivity", "乘车二维码开始自动刷新");
        if (activity.isReadyToSend()) {
            // 如果是准备发送状态，说明蓝牙连接未断开，那么就不做界面刷新了
            LogUtil.e("PeripheralActivity", "蓝牙连接未断开  不进行自动刷新二维码");
        } else {
            activity.setScanEnabled(false);
        }
    }
}
