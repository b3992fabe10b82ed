/*
 * Turns the platform's advertising start result into listener states and monitoring records.
 * Success notifies the listener and logs the device Bluetooth address. On failure, the code first
 * records 20007 and maps a known platform error to a listener state. It then posts
 * AdvertiseRetryTask to the main looper after 500 ms, and that task reruns checkDeviceSupport
 * through the session's service binder.
 */
package com.zenvono.library.service;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;
import android.os.Handler;
import android.os.Looper;

import com.zenvono.library.MetroQrCodeOperator;
import com.zenvono.library.log.AppLogger;
import com.zenvono.library.log.MpassMonitorUtil;

/**
 * Receives the result of starting advertising. Listener state 1 means started, and 2 to 6 mark
 * specific failures.
 */
class AdvertiseStartCallback extends AdvertiseCallback {

    final BlueToothService.ServiceBinder session;

    AdvertiseStartCallback(BlueToothService.ServiceBinder session) {
        this.session = session;
    }

    @Override
    public void onStartSuccess(AdvertiseSettings settingsInEffect) {
        super.onStartSuccess(settingsInEffect);
        session.service.advertiseStateListener.onAdvertiseState(1);
        AppLogger.info("BlueToothService", "BLE广播启动成功:" + MetroQrCodeOperator.getBluetoothMacHex());
    }

    @Override
    public void onStartFailure(int errorCode) {
        super.onStartFailure(errorCode);
        // This is reported before the error code is examined, so every failure produces one 20007
        // record, including codes that no branch below matches.
        MpassMonitorUtil.reportBleTimeout(MpassMonitorUtil.ErrorCode.Error20007.getErrorCode());
        // Too-large data reports state 6, as 1 is the success value.
        if (errorCode == AdvertiseCallback.ADVERTISE_FAILED_DATA_TOO_LARGE)
        {
            AppLogger.warn("BlueToothService","广播开启错误,数据大于31个字节");
            session.service.advertiseStateListener.onAdvertiseState(6);
        }
        else if (errorCode == AdvertiseCallback.ADVERTISE_FAILED_TOO_MANY_ADVERTISERS)
        {
            AppLogger.warn("BlueToothService","广播开启错误,没有广播实例");
            session.service.advertiseStateListener.onAdvertiseState(2);
        }
        else if (errorCode == AdvertiseCallback.ADVERTISE_FAILED_ALREADY_STARTED)
        {
            AppLogger.warn("BlueToothService","广播开启错误,启动一个正在广播的广播");
            session.service.advertiseStateListener.onAdvertiseState(3);
        }
        else if (errorCode == AdvertiseCallback.ADVERTISE_FAILED_INTERNAL_ERROR)
        {
            AppLogger.warn("BlueToothService","广播开启错误,由于内部错误失败");
            session.service.advertiseStateListener.onAdvertiseState(4);
        }
        else if (errorCode == AdvertiseCallback.ADVERTISE_FAILED_FEATURE_UNSUPPORTED)
        {
            AppLogger.warn("BlueToothService","广播开启错误,在这个平台上不支持此功能");
            session.service.advertiseStateListener.onAdvertiseState(5);
        }
        // Reached for every code, matched or not: an unmatched code sends no state to the listener
        // but still retries. Each failure schedules its own retry, so repeated failures keep
        // retrying every 500 ms while the service is bound.
        AppLogger.warn("BlueToothService","启动广播失败 错误码:" + errorCode + ",延迟500ms重启");
        new Handler(Looper.getMainLooper()).postDelayed(new AdvertiseRetryTask(this),500);
    }

}
