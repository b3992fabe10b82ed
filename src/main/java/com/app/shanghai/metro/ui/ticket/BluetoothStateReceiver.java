/*
 * Reacts to Bluetooth adapter state broadcasts by resetting or restoring the BLE ticket state kept
 * in TicketFragment fields. Turning Bluetooth off tears down the GATT server, advertiser, counters
 * and refresh callbacks when qrMode is 2. Turning it on fetches a new advertiser and resumes
 * according to qrMode. An adapter error is reported to the user and recorded as a failure.
 */
package com.app.shanghai.metro.ui.ticket;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.BuriedPointUtil;
import com.app.shanghai.metro.utils.LogUtil;
import com.app.shanghai.metro.widget.MessageDialog;

/**
 * 蓝牙状态监听器：监听蓝牙开关状态变化
 * - 蓝牙开启：重新获取广播对象并按模式恢复
 * - 蓝牙关闭：执行清理工作
 */
class BluetoothStateReceiver extends BroadcastReceiver {
    final TicketFragment fragment;

    BluetoothStateReceiver(final TicketFragment ticketFragment) {
        this.fragment = ticketFragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Only ACTION_STATE_CHANGED is handled; every inner case returns, so control never falls
        // through to the outer default.
        switch (intent.getAction()) {
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                // A missing EXTRA_STATE yields 0, which matches no case; transitional states such
                // as turning on or turning off also go to default and are ignored.
                final int intExtra = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (intExtra) {
                    case BluetoothAdapter.STATE_OFF:
                        LogUtil.e("蓝牙手动关闭");
                        // Cleared in every qrMode; the rest of the teardown below applies only
                        // when qrMode is 2.
                        fragment.bleConnected = false;
                        if(fragment.qrMode == 2){
                            fragment.connectedDevice = null;
                            // Services are cleared before close, and the field is nulled so later
                            // code sees that no server exists.
                            if (fragment.gattServer != null) {
                                fragment.gattServer.clearServices();
                                fragment.gattServer.close();
                                fragment.gattServer = null;
                            }
                            fragment.stopAdvertiseTimer();
                            // Nulling the advertiser makes BleAdvertiseTask fetch a new one on its
                            // next run.
                            this.fragment.bleAdvertiser = null;
                            fragment.sendCount = 0;
                            // A fresh 60-byte array of zeros replaces the previous challenge.
                            fragment.challengeBytes = new byte[60];
                            fragment.rideMode = 2;
                            this.fragment.refreshHandler.removeCallbacks(this.fragment.refreshRunnable);
                            // Any exception here, such as the activity not being a MainActivity,
                            // is swallowed; the resets above have already run.
                            try {
                                if (AppUserInfoUitl.getInstance().isLogin()) {
                                    // The dialog appears only for a logged-in user when currentTab
                                    // is 2, while message 5 is sent for any logged-in user.
                                    if (((MainActivity) fragment.activity).currentTab == 2) {
                                        this.fragment.nfcDialog = new MessageDialog(fragment.activity, fragment.getString(R.string.opne_ble_qr_code), this.fragment.getString(R.string.nfcble_isclose), false, null);
                                        this.fragment.nfcDialog.show();
                                    }
                                    this.fragment.uiHandler.sendEmptyMessage(5);
                                }

                            } catch (Exception unused) {
                            }
                        }

                        return;
                    case BluetoothAdapter.STATE_ON:
                        LogUtil.e("蓝牙手动打开");
                        fragment.resetConnectionState();
                        fragment.nfcCancelled = false;
                        // 重新获取蓝牙广播对象
                        fragment.bleAdvertiser = fragment.bluetoothAdapter.getBluetoothLeAdvertiser();

                        try {
                            // 如果弹窗存在，关闭弹窗
                            if (this.fragment.nfcDialog != null) {
                                this.fragment.nfcDialog.dismiss();
                            }
                        } catch (Exception unused) {
                        }
                        // qrMode 1 restarts the BLE ride; qrMode 2 with a logged-in user calls
                        // setScanEnabled(false) instead; any other mode does neither.
                        if (fragment.qrMode == 1) {
                            fragment.startBleRide();
                        }
                        if (fragment.qrMode == 2 && AppUserInfoUitl.getInstance().isLogin()) {
                            LogUtil.e("TicketFragment", "蓝牙打开刷新二维码");
                            fragment.setScanEnabled(false);
                        }
                        return;
                    case BluetoothAdapter.ERROR:
                        // Shows the error through the fragment and records a failed BLE event with
                        // code Error20006.
                        fragment.sendErrorMessage(this.fragment.getString(R.string.opne_df_err));
                        BuriedPointUtil.getInstance().ble(BuriedPointUtil.FAIL, BuriedPointUtil.ErrorCode.Error20006.getErrorCode(), "");
                        return;
                    default:
                        return;
                }
            default:
                return;
        }
    }
}
