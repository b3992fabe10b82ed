/*
 * Handles one packet that the gate writes while rideMode is 2, and runs on the UI thread. A packet
 * that passes the length check and has 51 as its third byte marks the link connected, hides the QR
 * code and stores the device. It then answers with a GATT notification built by
 * MetroQrCodeOperator. If the notify is accepted, rideMode becomes 3, so later writes are
 * collected as challenge data. Any other packet that passes the length check drops back to mode 2.
 */
package com.app.shanghai.metro.ui.ticket;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.exception.MetroQrCodeException;
import com.app.shanghai.metro.ui.bluetooth.BleUuids;
import com.app.shanghai.metro.ui.bluetooth.HexUtils;
import com.app.shanghai.metro.ui.bluetooth.MetroQrCodeOperator;
import com.app.shanghai.metro.utils.BuriedPointUtil;
import com.app.shanghai.metro.utils.LogUtil;
import com.app.shanghai.metro.utils.MetroQrUtils;

import java.util.Date;
import java.util.UUID;

class AuthResponseTask implements Runnable {

    final BleGattServerCallback outer;
    final byte[] data;
    final BluetoothDevice device;

    AuthResponseTask(BleGattServerCallback outer, byte[] data, BluetoothDevice device) {
        this.outer = outer;
        this.data = data;
        this.device = device;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        // Start time for the log that measures how long it takes to hide the QR code.
        long st = new Date().getTime();
        // Length check: the hex text of the first two bytes, read base 16, must equal the number
        // of bytes after them. For example, an 8-byte packet passes only if that text is "0006",
        // since 6 + 2 = 8. A packet that fails is ignored with no state change.
        if (data.length >= 3
                && Integer.parseInt(MetroQrUtils.bytesToHexString(new byte[]{data[0], data[1]}), 16) + 2 == data.length) {
            // Only a third byte of 51 continues the handshake; any other value returns the
            // fragment to waiting for authentication.
            if (data[2] != 51) {
                //与设备断开
                outer.fragment.bleConnected = false;
                //重写设置闸机广播数据状态
                outer.fragment.rideMode = 2;
            } else {
                outer.fragment.connecting = false;
                // connecting becomes true only for an 8-byte packet whose last byte is 1, and
                // authenticateBleConnection receives that flag.
                if (data.length == 8 && data[7] == 1) {
                    outer.fragment.connecting = true;
                }
                outer.fragment.imgScanCode.setVisibility(View.INVISIBLE);
                LogUtil.e("TicketFragment",
                        "收到33到隐藏二维码的耗时:"
                                + (new Date().getTime() - st) + "");
                // Removing first drops any queued message 13, so only the new 1.5 s delay remains.
                outer.fragment.uiHandler.removeMessages(13);
                outer.fragment.uiHandler.sendEmptyMessageDelayed(13, 1500L);
                outer.fragment.rideStartTime = new Date();
                outer.fragment.connectedDevice = device;
                outer.fragment.bleConnected = true;
                try {
                    // The reply is set on the fixed service characteristic, and
                    // onCharacteristicReadRequest later returns this same value.
                    BluetoothGattCharacteristic characteristic = outer.fragment.gattServer.getService(UUID.fromString(BleUuids.SERVICE_UUID))
                            .getCharacteristic(UUID.fromString(BleUuids.CHARACTERISTIC_UUID));
                    characteristic.setValue(MetroQrCodeOperator.authenticateBleConnection(outer.fragment.connecting, data, false));
                    LogUtil.e("TicketFragment", "蓝牙双向认证成功");
                    //蓝牙双向认证成功
                    BuriedPointUtil.getInstance().ttBack(BuriedPointUtil.SUCCESS, "", MetroQrCodeOperator.getQrCodeHex());
                    // Mode 3 is set only when the notify is accepted; otherwise the connection
                    // flag is cleared and authentication waits again.
                    if (outer.fragment.gattServer.notifyCharacteristicChanged(device, characteristic, false)) {
                        LogUtil.e("TicketFragment", "发送账户认证码给闸机成功 " + HexUtils.toHexString(MetroQrCodeOperator.authenticateBleConnection(outer.fragment.connecting, data, false)));
                        //设置发送数据状态
                        outer.fragment.rideMode = 3;
                    } else {
                        outer.fragment.bleConnected = false;
                        //重写设置闸机广播数据状态
                        outer.fragment.rideMode = 2;
                        LogUtil.e("TicketFragment", "");
                    }
                } catch (MetroQrCodeException e) {
                    // An authentication failure resets to mode 2, drops the BLE link, clears
                    // qrRequesting and disables scanning.
                    LogUtil.e("TicketFragment", "" + e.getMessage());
                    //蓝牙双向认证失败
                    BuriedPointUtil.getInstance().ttBack(BuriedPointUtil.FAIL, "", e.getMessage());
                    // 双向认证异常
                    outer.fragment.rideMode = 2;
                    outer.fragment.bleConnected = false;
                    outer.fragment.disconnectBle();
                    LogUtil.e("TicketFragment", "");
                    outer.fragment.qrRequesting = false;
                    outer.fragment.setScanEnabled(false);
                } catch (Exception e) {
                    // Any other exception only logs and shows a toast; bleConnected,
                    // connectedDevice and rideStartTime keep the values set above.
                    LogUtil.e("TicketFragment", "" + e.getMessage());
                    outer.fragment.showToast("蓝牙交互异常，请开关蓝牙后重试!");
                }
            }
        }
    }
}
