/*
 * Reacts to Bluetooth adapter state broadcasts for the activity. When Bluetooth turns off, it
 * clears the connection, closes the GATT server and stops the advertise timer. It also resets the
 * advertiser and send buffer, cancels the pending refresh and shows a logged-in user a prompt to
 * turn Bluetooth on. When Bluetooth turns on, it resets state, fetches a new advertiser, dismisses
 * that prompt and, for a logged-in user, calls setScanEnabled(false). Other actions and the
 * turning-on and turning-off states are ignored.
 */
package com.app.shanghai.metro.ui.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.LogUtil;
import com.app.shanghai.metro.widget.MessageDialog;

/**
 * 蓝牙状态监听
 */
class BluetoothStateReceiver extends BroadcastReceiver {

    final PeripheralActivity activity;

    BluetoothStateReceiver(final PeripheralActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (intent.getAction()) {
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                // A missing state extra defaults to 0, which matches none of the cases, so nothing
                // happens.
                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                    case BluetoothAdapter.ERROR:
                        activity.sendUiMessage(activity.getString(R.string.toast_bluetooth_unknown));
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        LogUtil.e("蓝牙手动关闭");
                        activity.isConnected = false;
                        activity.connectedDevice = null;

                        // The null check covers a server that was never opened or was already
                        // closed; nulling it tells other code there is no server.
                        if (activity.gattServer != null) {
                            activity.gattServer.close();
                            activity.gattServer = null;
                        }

                        activity.stopAdvertiseTimer();

                        activity.bleAdvertiser = null;
                        // Resetting sendIndex to 0 together with a fresh 60-byte buffer discards
                        // any data that was only partly sent.
                        activity.sendIndex = 0;

                        activity.sendBuffer = new byte[60];

                        activity.qrStatus = 2;
                        // Removing the pending refresh callback keeps a scheduled refresh from
                        // running while Bluetooth is off.
                        activity.refreshHandler.removeCallbacks(activity.refreshRunnable);
                        if (AppUserInfoUitl.getInstance().isLogin()) {
                            //蓝牙未打开提示框
                            activity.resultDialog = new MessageDialog(
                                    activity,
                                    activity.getString(R.string.toast_bluetooth_open_title),
                                    activity.getString(R.string.toast_bluetooth_open_text),
                                    false,
                                    null);
                            // The dialog is kept in resultDialog so the STATE_ON branch can
                            // dismiss it once Bluetooth is back on.
                            activity.resultDialog.show();
                            activity.uiHandler.sendEmptyMessage(5);
                        }
                        break;
                    case BluetoothAdapter.STATE_ON:
                        LogUtil.e("蓝牙手动打开");
                        activity.resetState();
                        activity.resultPending = false;
                        // 重新获取一次BleAdvertiser
                        activity.bleAdvertiser = activity.bluetoothAdapter.getBluetoothLeAdvertiser();
                        // 关闭蓝牙未打开提示框
                        if (activity.resultDialog != null) {
                            activity.resultDialog.dismiss();
                        }
                        if (AppUserInfoUitl.getInstance().isLogin()) {
                            activity.setScanEnabled(false);
                        }
                        break;
                }
                break;
        }

    }
}
