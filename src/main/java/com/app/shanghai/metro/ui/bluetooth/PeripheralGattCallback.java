/*
 * Handles the GATT server events for the peripheral activity, routing each write from a connected
 * device by the activity's qrStatus. In state 2, a write is handed to SecurityChallengeTask on the
 * UI thread, which moves to state 3 once its reply is notified. In state 3, writes are collected
 * into sendBuffer until 60 bytes have arrived. The packet is then turned into a reply by
 * MetroQrCodeOperator and qrStatus becomes 4. Connections restart the activity's 3-second timeout,
 * disconnections reset its state, and a failed service add is retried 200 ms later.
 */
package com.app.shanghai.metro.ui.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import com.app.shanghai.metro.utils.MetroQrUtils;
import com.app.shanghai.metro.utils.SDCardHelper;
import com.app.shanghai.metro.utils.SharedPrefUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.UUID;

class PeripheralGattCallback extends BluetoothGattServerCallback {
    /**
     * Owner of all state this callback reads and changes: qrStatus, both buffers, sendIndex,
     * pendingCount, the GATT server and the timeout handler.
     */
    final PeripheralActivity activity;
    PeripheralGattCallback(PeripheralActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onServiceAdded(int status, BluetoothGattService service) {
        super.onServiceAdded(status, service);
        activity.showLog("广播服务添加成功 "+service.getUuid().toString()+" status:"+status);
        // Only GATT_SUCCESS refreshes the UI. Any other status clears isConnected and posts a
        // retry on the main looper 200 ms later.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            activity.updateUiState();
        } else {
            activity.isConnected = false;
            new Handler(Looper.getMainLooper())
                    .postDelayed(RetryAdvertiseTask.of(this), 200);
        }
    }
    /**
     * 服务添加失败时，200毫秒后由此重试
     */
    void retryAdvertising() {
        activity.setupGattServer();
    }
    @Override
    public void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
        super.onConnectionStateChange(device, status, newState);
        // The pending timeoutRunnable is removed before it is posted again, so back-to-back
        // connections leave only one timer running.
        if (newState == BluetoothGatt.STATE_CONNECTED) {
            activity.showLog("有设备成功连接本机" +" 设备信息:"
                    + device.getAddress() + "," + device.getName() + "," + device.getType());
            //重新计时，3秒后执行超时任务
            activity.timeoutHandler.removeCallbacks(activity.timeoutRunnable);
            activity.timeoutHandler.postDelayed(activity.timeoutRunnable, 3000);
        } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
            activity.showLog("与设备的连接已断开" +" 设备信息:"
                    + device.getAddress() + "," + device.getName() + "," + device.getType());
            activity.isConnected = false;
            activity.resetState();
        }
    }
    @Override
    public void onCharacteristicReadRequest(BluetoothDevice device, int requestId, int offset,
                                            BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicReadRequest(device, requestId, offset, characteristic);
        // A read returns whatever was last set on the characteristic with setValue, starting at
        // the requested offset.
        activity.gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset,
                characteristic.getValue());
    }
    @Override
    public void onCharacteristicWriteRequest(BluetoothDevice device, int requestId,
                                             BluetoothGattCharacteristic characteristic, boolean preparedWrite, boolean responseNeeded,int offset, byte[] value) {
        super.onCharacteristicWriteRequest(device, requestId, characteristic, preparedWrite,
                responseNeeded, offset, value);
        // Every write is logged in hex before any state check, including writes that the current
        // qrStatus then ignores.
        activity.showLog(HexUtils.toHexString(value) + "");
        // The acknowledgement echoes the written bytes and is sent before the packet is handled,
        // whatever that handling later decides.
        if (responseNeeded) {
            activity.gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value);
        }
        // States other than 2 and 3, such as 4 after a complete packet, fall through the switch;
        // such writes are only logged and acknowledged.
        switch (activity.qrStatus) {
            case 2:
                // The challenge runs on the UI thread because it changes imgScanCode and uses the
                // UI handler; this callback returns at once.
                activity.runOnUiThread(new SecurityChallengeTask(this, value, device));
                return;
            case 3:
                // The copy is the write size capped at the room left in sendBuffer and floored at
                // 0. For example, a 20-byte write with 10 bytes of room copies 10 and drops the
                // rest.
                int copyLength = Math.max(0,
                        Math.min(value.length, activity.sendBuffer.length - activity.sendIndex));
                System.arraycopy(value, 0,
                        activity.sendBuffer, activity.sendIndex, copyLength);
                // Only when pendingCount is 1 is the chunk also mirrored into receiveBuffer at the
                // same offset, capped by receiveBuffer's own room.
                if (activity.pendingCount == 1) {
                    int receiveLength = Math.max(0,
                            Math.min(copyLength, activity.receiveBuffer.length - activity.sendIndex));
                    System.arraycopy(value, 0,
                            activity.receiveBuffer, activity.sendIndex, receiveLength);
                }
                // sendIndex grows only by the bytes actually copied, so it never passes
                // sendBuffer's length.
                activity.sendIndex += copyLength;
                // 60 or more collected bytes mark the packet as complete. With 20-byte writes, the
                // third write takes sendIndex from 40 to 60 and triggers processing.
                if (60 <= activity.sendIndex) {
                    // Switching to 4 at once makes any later writes fall through the switch
                    // instead of being appended.
                    activity.qrStatus = 4;
                    activity.receiveDate = new Date();
                    activity.showLog("数据包已完整:"+HexUtils.toHexString(activity.sendBuffer) + "" + value.length);
                    byte[] qrCodeResult;
                    // With pendingCount 0, the packet is saved in hex under test_qr_code_data and
                    // passed to writeBackQrData with the cbx_32 and cbx_count states. Any other
                    // count builds an error frame from an 11-byte payload that starts with
                    // ERROR_CODE.
                    if(activity.pendingCount == 0){
                        SharedPrefUtils.getSpInstance().putProp(activity,"test_qr_code_data", HexUtils.toHexString(activity.sendBuffer));
                        qrCodeResult = MetroQrCodeOperator
                                .writeBackQrData(activity.sendBuffer, activity.cbx_32.isChecked(), activity.cbx_count.isChecked());
                    }else{
                        if(activity.pendingCount == 1){
                            activity.showLog("");
                        }
                        if(activity.pendingCount == 2){
                            activity.showLog("");
                        }
                        //返回错误码
                        byte[]  errorCode = new byte[11];
                        errorCode[0] = BleCommand.ERROR_CODE;
                        qrCodeResult  = MetroQrCodeOperator
                                .buildFrame(errorCode, (byte) 50);
                    }
                    // Bytes 3 and 4 of the reply frame are read as its main and sub code, so the
                    // frame must hold at least 5 bytes.
                    byte mainCode = qrCodeResult[3];
                    byte subCode = qrCodeResult[4];
                    // Error replies are notified here directly. Other replies go through
                    // sendNotifyCommand below, and only for sub codes 106, 107 and 108.
                    if (mainCode == BleCommand.ERROR_CODE) {
                        activity.showLog("");
                        BluetoothGattService notifService = activity.gattServer.getService(
                                UUID.fromString(BleUuids.SERVICE_UUID));
                        BluetoothGattCharacteristic notifCharacteristic = notifService.getCharacteristic(
                                UUID.fromString(BleUuids.NOTIFY_CHARACTERISTIC_UUID));
                        notifCharacteristic.setValue(qrCodeResult);
                        activity.showLog("" + HexUtils.toHexString(qrCodeResult));
                        // false requests a notification rather than an indication, so no
                        // confirmation is awaited; the result only says whether sending started.
                        if (activity.gattServer.notifyCharacteristicChanged(device, notifCharacteristic, false)) {
                            activity.showLog("发送应答码错误成功");
                            if(activity.pendingCount == 1){
                                activity.sendUiMessage("");
                            }
                            if(activity.pendingCount == 2){
                                activity.sendUiMessage("");
                            }
                        } else {
                            activity.showLog("");
                        }
                        // After an error reply, only sub code 0x6C gets further checks. Every path
                        // returns here, so the non-error handling below is not reached.
                        switch (subCode) {
                            /**
                             * 收到的二维码内容
                             */
                            case 0x6C:
                                if (MetroQrCodeOperator.qrData != null
                                        && MetroQrCodeOperator.qrData.length > 0) {
                                    // The 9 received bytes at 47..55 are compared, as hex, with
                                    // bytes 59..67 of the QR data last generated by
                                    // MetroQrCodeOperator.
                                    String recvQrCode = MetroQrUtils.bytesToHexString(Arrays.copyOfRange(activity.sendBuffer,47,56));
                                    String generateQrCode = MetroQrUtils.bytesToHexString(Arrays
                                            .copyOfRange(MetroQrCodeOperator.qrData,59,68));
                                    if (recvQrCode.equals(generateQrCode)) {
                                        activity.showLog("");
                                        // When the codes match, the status comes from the first
                                        // two bits of byte 16; 01 and 10 are the entry and exit
                                        // cases.
                                        String recvQrCodeStatus = MetroQrCodeOperator.getFirstTwoBits(Arrays.copyOfRange(activity.sendBuffer,16,17));
                                        if (recvQrCodeStatus.equals("01")) {
                                            //入闸逻辑
                                        }
                                        if (recvQrCodeStatus.equals("10")) {
                                            //出闸逻辑
                                        }
                                    } else {
                                        activity.showLog("");
                                        // On a mismatch, the status is read from byte 47 instead
                                        // of byte 16.
                                        String recvQrCodeStatus = MetroQrCodeOperator.getFirstTwoBits(Arrays.copyOfRange(activity.sendBuffer,47,48));
                                        if (recvQrCodeStatus.equals("01")) {
                                            //入闸逻辑
                                        }
                                        if (recvQrCodeStatus.equals("10")) {
                                            //出闸逻辑
                                        }
                                    }
                                }
                                return;
                        }
                        return;
                    } else {
                        activity.showLog("");
                    }
                    // Sub codes 106 and 107 are passed to sendNotifyCommand with 1 and 2 as the
                    // third argument.
                    if (subCode == 106) {
                        activity.sendNotifyCommand(device, qrCodeResult, 1, "");
                    }
                    if (subCode == 107) {
                        activity.sendNotifyCommand(device, qrCodeResult, 2, "");
                    }
                    // 108 also needs generated QR data to compare against; without it, no reply is
                    // sent.
                    if (subCode == 108 && MetroQrCodeOperator.qrData != null) {
                        /** 收到的二维码内容 */
                        String recvQrCode = MetroQrUtils.bytesToHexString(Arrays.copyOfRange(activity.sendBuffer,47,56));
                        String generateQrCode = MetroQrUtils.bytesToHexString(
                                Arrays.copyOfRange(MetroQrCodeOperator.qrData,59,68));
                        if (recvQrCode.equals(generateQrCode)) {
                            activity.showLog("");
                            // Status 01 or 10 writes the status file named by encryptedPhone plus
                            // statusFileName in cacheDirName, and any non-empty save result is
                            // logged.
                            String recvQrCodeStatus = MetroQrCodeOperator.getFirstTwoBits(Arrays.copyOfRange(activity.sendBuffer,16,17));
                            String saveStatus = "";
                            if (recvQrCodeStatus.equals("01")) {
                                String result = SDCardHelper.saveFileToSDCardCustomDir("".getBytes(), PeripheralActivity.cacheDirName, PeripheralActivity.encryptedPhone + PeripheralActivity.statusFileName);
                                if(result.equals("")){
                                    saveStatus = "";
                                }else{
                                    activity.showLog(""+ result);
                                }
                            }

                            if (recvQrCodeStatus.equals("10")) {
                                String result = SDCardHelper.saveFileToSDCardCustomDir("out".getBytes(), PeripheralActivity.cacheDirName, PeripheralActivity.encryptedPhone + PeripheralActivity.statusFileName);
                                if(result.equals("")){
                                    saveStatus= "";
                                }else{
                                    activity.showLog(""+ result);
                                }
                            }
                            // The reply with 3 as the third argument is sent whether the status
                            // was 01, 10 or neither.
                            activity.sendNotifyCommand(device, qrCodeResult,
                                    3,saveStatus);
                        } else {
                            activity.showLog("");
                            // As in the matching branch, but the status bits come from byte 47.
                            String recvQrCodeStatus = MetroQrCodeOperator.getFirstTwoBits(Arrays.copyOfRange(activity.sendBuffer,47,48));
                            String saveStatus = "";
                            if (recvQrCodeStatus.equals("01")) {
                                String result = SDCardHelper.saveFileToSDCardCustomDir("".getBytes(), PeripheralActivity.cacheDirName, PeripheralActivity.encryptedPhone + PeripheralActivity.statusFileName);
                                if(result.equals("")){
                                    saveStatus = "";
                                }else{
                                    activity.showLog(""+ result);
                                }
                            }
                            if (recvQrCodeStatus.equals("10")) {
                                String result = SDCardHelper.saveFileToSDCardCustomDir("out".getBytes(), PeripheralActivity.cacheDirName, PeripheralActivity.encryptedPhone + PeripheralActivity.statusFileName);
                                if(result.equals("")){
                                    saveStatus= "";
                                }else{
                                    activity.showLog(""+ result);
                                }
                            }
                            activity.sendNotifyCommand(device, qrCodeResult,
                                    3,saveStatus);
                        }
                    }
                }
                break;
        }
    }


}
