/*
 * Receives the result of a start-advertising request. Success records the time on the activity.
 * Failure stops the advertise timer, marks the link as not connected, clears the advertiser and
 * logs a reason for the error code. One second later, on the main thread, it asks the activity to
 * start its advertise timer again through AdvertiseRetryRunnable.
 */
package com.app.shanghai.metro.ui.bluetooth;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.util.Date;

class AdvertiseResultCallback extends AdvertiseCallback {

    final PeripheralActivity activity;

    AdvertiseResultCallback(final PeripheralActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * 广播开启成功时回调
     */
    @Override
    public void onStartSuccess(AdvertiseSettings settingsInEffect) {
        super.onStartSuccess(settingsInEffect);
        // 记录最后一次刷新的时间
        activity.lastDate = new Date();
    }

    @Override
    public void onStartFailure(int errorCode) {
        super.onStartFailure(errorCode);
        activity.stopAdvertiseTimer();
        activity.isConnected = false;
        // Clearing the advertiser makes the next AdvertiseRestartTask run fetch a fresh one from
        // the adapter.
        activity.bleAdvertiser = null;
        if (errorCode == ADVERTISE_FAILED_DATA_TOO_LARGE) {
            activity.showLog("广播开启错误,数据大于31个字节");
        } else if (errorCode == ADVERTISE_FAILED_TOO_MANY_ADVERTISERS) {
            activity.showLog("广播开启错误,没有广播实例");
        } else if (errorCode == ADVERTISE_FAILED_ALREADY_STARTED) {
            activity.showLog("广播开启错误,启动一个正在广播的广播");
        } else if (errorCode == ADVERTISE_FAILED_INTERNAL_ERROR) {
            activity.showLog("广播开启错误,由于内部错误失败");
            // Only the internal-error case also sends message 14 to the UI handler; the other
            // codes only log.
            activity.uiHandler.sendEmptyMessage(14);
        } else if (errorCode == ADVERTISE_FAILED_FEATURE_UNSUPPORTED) {
            activity.showLog("广播开启错误,在这个平台上不支持此功能");
        }

        // 延迟1秒重新再设置一次信息
        new Handler(Looper.getMainLooper()).postDelayed(AdvertiseRetryRunnable.create(this), 1000);
    }

    /**
     * Called by AdvertiseRetryRunnable on the main looper one second after a failed start.
     */
    void retryAdvertising() {
        activity.startAdvertiseTimer();
    }
}
