/*
 * Receives the result of starting BLE advertising for the ticket fragment. On success it logs and
 * reports the time since broadcastStartTime. On failure it reports the error code, stops the
 * advertise timer and clears the advertiser. It then schedules AdvertiseRetryTask on the main
 * looper, which restarts the timer 3 s later.
 */
package com.app.shanghai.metro.ui.ticket;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.bluetooth.MetroQrCodeOperator;
import com.app.shanghai.metro.utils.BuriedPointUtil;
import com.app.shanghai.metro.utils.LogUtil;

import java.util.Date;

class BleAdvertiseCallback extends AdvertiseCallback {

    final TicketFragment fragment;

    BleAdvertiseCallback(TicketFragment fragment) {
        this.fragment = fragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onStartSuccess(AdvertiseSettings settingsInEffect) {
        super.onStartSuccess(settingsInEffect);
        // broadcastStartTime must already be set, because the elapsed time subtracts it directly.
        fragment.lastRideTime = new Date();
        LogUtil.e("TicketFragment", (fragment.lastRideTime.getTime() - fragment.broadcastStartTime.getTime())
                + "" + MetroQrCodeOperator.getBleAdvertisingHex());
        BuriedPointUtil.getInstance().bleConsuming((fragment.lastRideTime.getTime() - fragment.broadcastStartTime.getTime()) + "");
    }

    @Override
    public void onStartFailure(int errorCode) {
        super.onStartFailure(errorCode);
        BuriedPointUtil.getInstance().ble(BuriedPointUtil.FAIL, BuriedPointUtil.ErrorCode.Error20007.getErrorCode(), errorCode + "");
        fragment.stopAdvertiseTimer();
        fragment.bleConnected = false;
        // The advertiser is dropped before the retry, so the retry starts with no advertiser
        // stored.
        fragment.bleAdvertiser = null;
        // Codes 1 to 5 match the ADVERTISE_FAILED constants of AdvertiseCallback. Only code 4, the
        // internal error, also sends message 14 to uiHandler, and unknown codes go straight on to
        // the retry.
        switch (errorCode) {
            case 1:
                LogUtil.e("TicketFragment", "广播开启错误,数据大于31个字节");
                break;
            case 2:
                LogUtil.e("TicketFragment", "广播开启错误,没有广播实例");
                break;
            case 3:
                LogUtil.e("TicketFragment", "广播开启错误,启动一个正在广播的广播");
                break;
            case 4:
                LogUtil.e("TicketFragment", "广播开启错误,由于内部错误失败");
                fragment.uiHandler.sendEmptyMessage(14);
                break;
            case 5:
                LogUtil.e("TicketFragment", "广播开启错误,在这个平台上不支持此功能");
                break;
            default:
                break;
        }
        // 延迟3秒重新开启广播
        new Handler(Looper.getMainLooper()).postDelayed(
                AdvertiseRetryTask.create(this),
                3000L);
    }

    /**
     * Runs on the main looper from AdvertiseRetryTask. Each failure schedules one such call, so
     * repeated failures keep retrying every 3 s.
     */
    void retry() {
        fragment.startAdvertiseTimer();
    }
}
