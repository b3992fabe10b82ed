/*
 * Runs on the UI thread for each write received while qrStatus is 2, and answers a well-formed 33
 * command with the frame from authenticateBleConnection. A frame is well-formed when its first two
 * bytes, read as a big-endian length, equal the number of bytes after them. A successful notify
 * moves qrStatus to 3 so PeripheralGattCallback starts collecting the QR packet. A failed notify
 * or another command returns to state 2, and an authentication exception also disconnects and
 * stops scanning.
 */
package com.app.shanghai.metro.ui.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.view.View;

import com.app.shanghai.metro.exception.MetroQrCodeException;
import com.app.shanghai.metro.utils.LogUtil;
import com.app.shanghai.metro.utils.MetroQrUtils;

import java.util.Date;
import java.util.UUID;

class SecurityChallengeTask implements Runnable {
    final PeripheralGattCallback outer;
    final byte[] data;
    final BluetoothDevice device;
    SecurityChallengeTask(PeripheralGattCallback outer, byte[] data, BluetoothDevice device) {
        this.outer = outer;
        this.data = data;
        this.device = device;
    }
    @Override
    public void run() {
        // Start time for the logged delay between receiving the frame and hiding the QR image.
        Date temp32Date = new Date();
        Long dateTime = temp32Date.getTime();
        int dateLen = 0;
        if (data.length >= 3) {
            // Going through hex reads the two length bytes as unsigned: 0x00 0x06 gives "0006" and
            // 6, and 0x01 0xF4 gives 500 rather than a negative value.
            String strLen = MetroQrUtils.bytesToHexString(new byte[]{data[0], data[1]}); //由于byte的范围为-128~127
            dateLen = Integer.parseInt(strLen, 16);
        }
        // Shorter frames, and frames whose length plus the two length bytes differs from
        // data.length, are dropped without any state change; a length of 6 needs an 8-byte frame.
        if (data.length >= 3 && dateLen + 2 == data.length) {
            // 51 is 0x33, the 33 command named in the log line.
            if (data[2] == 51) {
                // The flag is reset for every 33 frame, so one frame's manual-disconnect request
                // does not carry over to the next.
                outer.activity.isManualDisconnect = false;
                LogUtil.e("PeripheralActivity", "闸机发过来的33:" + HexUtils.toHexString(data));
                //33数据末字节 01手动断开连接
                if(data.length == 8 && data[7] == 1){
                    outer.activity.isManualDisconnect = true;
                }
                //隐藏二维码
                outer.activity.imgScanCode.setVisibility(View.INVISIBLE);
                Date temp34Date = new Date();
                Long temp = temp34Date.getTime() - dateTime;
                LogUtil.e("PeripheralActivity", "收到33到隐藏二维码的耗时:" + temp + "");
                //延时1200毫秒通知界面
                outer.activity.uiHandler.sendEmptyMessageDelayed(13,1200);
                // The sender of this frame becomes connectedDevice, replacing any earlier one, and
                // is marked connected before the reply is attempted.
                outer.activity.sendDate = new Date();
                //重新赋值二维码是哪个设备
                outer.activity.connectedDevice = device;
                outer.activity.isConnected = true;
                try {
                    BluetoothGattService tmpService = outer.activity.gattServer.getService(UUID.fromString(BleUuids.SERVICE_UUID));
                    BluetoothGattCharacteristic notifCharacteristic = tmpService.getCharacteristic(UUID.fromString(BleUuids.NOTIFY_CHARACTERISTIC_UUID));
                    // The reply depends on isManualDisconnect, the received frame and the cbx_34
                    // checkbox state.
                    notifCharacteristic.setValue(MetroQrCodeOperator.authenticateBleConnection(outer.activity.isManualDisconnect, data,outer.activity.cbx_34.isChecked()));
                    outer.activity.showLog("双向认证成功");
                    outer.activity.showLog("" + HexUtils.toHexString(notifCharacteristic.getValue()));
                    if (outer.activity.gattServer.notifyCharacteristicChanged(device, notifCharacteristic, false)) {
                        outer.activity.showLog("发送34命令成功 "
                                + HexUtils.toHexString(MetroQrCodeOperator.authenticateBleConnection(outer.activity.isManualDisconnect, data,outer.activity.cbx_34.isChecked())));
                        // State 3 makes PeripheralGattCallback append the following writes to
                        // sendBuffer.
                        outer.activity.qrStatus = 3;
                    } else {
                        outer.activity.isConnected = false;
                        outer.activity.qrStatus = 2;
                        outer.activity.showLog("发送34命令失败");
                    }
                } catch (MetroQrCodeException e) {
                    outer.activity.showLog("" + e.getMessage());
                    //双向认证 初始化状态
                    outer.activity.qrStatus = 2;
                    // Message 13 is sent at once here, not with the 1200 ms delay used on the
                    // normal path.
                    outer.activity.uiHandler.sendEmptyMessage(13);
                    //断开连接后的状态设置
                    outer.activity.isConnected = false;
                    outer.activity.disconnectGatt();
                    outer.activity.setScanEnabled(false);
                }
            } else {
                //不是33命令时，设为默认的初始状态
                outer.activity.isConnected = false;
                outer.activity.qrStatus = 2;
            }
        }
    }
}
