/*
 * Runs the phone's side of the GATT server handshake with the gate. onServiceAdded retries after
 * 200 ms if adding the service fails, and tears everything down if the service UUID is registered
 * more than once; otherwise it resets the advertise settings. Writes from the gate are
 * acknowledged and then routed by fragment.rideMode. Mode 2 hands the packet to AuthResponseTask
 * on the UI thread, and mode 3 appends it to the 60-byte challengeBytes buffer until the buffer is
 * full. A full buffer sets mode 4 and goes through MetroQrCodeOperator.writeBackQrData; the
 * reply's command and subcommand bytes decide what is notified, reported and saved.
 */
package com.app.shanghai.metro.ui.ticket;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.bluetooth.BleCommand;
import com.app.shanghai.metro.ui.bluetooth.BleUuids;
import com.app.shanghai.metro.ui.bluetooth.HexUtils;
import com.app.shanghai.metro.ui.bluetooth.MetroQrCodeOperator;
import com.app.shanghai.metro.utils.BuriedPointUtil;
import com.app.shanghai.metro.utils.LogUtil;
import com.app.shanghai.metro.utils.MetroQrUtils;
import com.app.shanghai.metro.utils.SDCardHelper;

import java.util.Arrays;
import java.util.Date;
import java.util.UUID;

class BleGattServerCallback extends BluetoothGattServerCallback {

    /**
     * All shared state lives on the fragment; this callback and AuthResponseTask both read and
     * write its rideMode, bleConnected and challenge buffer.
     */
    final TicketFragment fragment;

    BleGattServerCallback(TicketFragment fragment) {
        this.fragment = fragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onServiceAdded(int status, BluetoothGattService service) {
        super.onServiceAdded(status, service);
        LogUtil.e("TicketFragment", "广播服务添加成功 " + service.getUuid().toString() + " status:" + status);
        // On success, count the services on the server that carry SERVICE_UUID; more than one
        // match means the service was registered twice.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            int count = 0;
            for (BluetoothGattService service1 : fragment.gattServer.getServices()) {
                if (UUID.fromString(BleUuids.SERVICE_UUID).equals(service1.getUuid())) {
                    count++;
                }
            }
            // On a duplicate registration: report it, close and drop the server, stop advertising,
            // reset the challenge buffer and its counter, return to mode 2 and disable scanning.
            if (count > 1) {
                BuriedPointUtil.getInstance().blueToothServiceError();
                if (fragment.gattServer != null) {
                    fragment.gattServer.clearServices();
                    fragment.gattServer.close();
                    fragment.gattServer = null;
                }
                fragment.stopAdvertiseTimer();
                fragment.bleAdvertiser = null;
                fragment.sendCount = 0;
                fragment.challengeBytes = new byte[60];
                fragment.rideMode = 2;
                fragment.bleConnected = false;
                fragment.setScanEnabled(false);
            } else {
                // With a single registration, setup continues by applying the advertise settings.
                fragment.resetAdvertiseSettings();
            }
        } else {
            //延迟200毫秒重新发布服务
            fragment.bleConnected = false;
            // GattRetryTask calls retry, which runs startBroadcast again; each failed add
            // schedules one more attempt.
            new Handler(Looper.getMainLooper()).postDelayed(
                    GattRetryTask.create(this),
                    200L);
        }
    }

    /**
     * Called on the main looper by GattRetryTask.
     */
    void retry() {
        fragment.startBroadcast();
    }

    @Override
    public void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
        super.onConnectionStateChange(device, status, newState);
        // Any connection state change clears manualRefresh.
        fragment.manualRefresh = false;
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            LogUtil.e("TicketFragment", "有设备成功连接本机 设备信息:" + device.getAddress() + "," + device.getName() + "," + device.getType());
            // Removing before posting keeps delayRunnable scheduled once, 3 s after the latest
            // connection.
            fragment.delayHandler.removeCallbacks(fragment.delayRunnable);
            fragment.delayHandler.postDelayed(fragment.delayRunnable, 3000L);
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            LogUtil.e("TicketFragment", "与设备的连接已断开 设备信息:" + device.getAddress() + "," + device.getName() + "," + device.getType());
            // Only the connected and disconnected states are handled; other states change nothing
            // but manualRefresh.
            fragment.bleConnected = false;
            fragment.resetConnectionState();
        }
    }

    @Override
    public void onCharacteristicReadRequest(BluetoothDevice device, int requestId,
                                            int offset, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicReadRequest(device, requestId, offset, characteristic);
        // Returns the characteristic's current value, which AuthResponseTask or the error branch
        // below set; the request offset is echoed back unchanged.
        fragment.gattServer.sendResponse(
                device, requestId,
                BluetoothGatt.GATT_SUCCESS, offset, characteristic.getValue());
    }

    @Override
    public void onCharacteristicWriteRequest(BluetoothDevice device, int requestId, BluetoothGattCharacteristic characteristic, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
        super.onCharacteristicWriteRequest(device, requestId, characteristic, preparedWrite, responseNeeded, offset, value);
        LogUtil.e("TicketFragment", "设备发过来的数据: " + HexUtils.toHexString(value));
        // The acknowledgement echoes the written bytes and is sent before any processing. The gate
        // therefore gets GATT_SUCCESS even when the data is later ignored or rejected.
        if (responseNeeded) {
            fragment.gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value);
        }
        // Writes in any mode other than 2 or 3, such as mode 4 after a full buffer, are
        // acknowledged above but otherwise dropped.
        switch (fragment.rideMode) {
            case 2:
                //账户号认证
                fragment.activity.runOnUiThread(new AuthResponseTask(this, value, device));
                break;
            case 3:
                //表明再次包含2维码的数据包
                int copyLength = Math.min(value.length, fragment.challengeBytes.length - fragment.sendCount);
                if (copyLength > 0) {
                    System.arraycopy(value, 0, fragment.challengeBytes, fragment.sendCount, copyLength);
                }
                // sendCount grows by the full packet length, so in that example it becomes 70,
                // which still counts as complete.
                fragment.sendCount += value.length;
                // For example, three 20-byte packets take sendCount from 0 to 20, 40 and 60, and
                // the buffer completes on the third.
                if (60 <= fragment.sendCount) {
                    //2维码数据已完整
                    BuriedPointUtil.getInstance().receiveRewriteData(BuriedPointUtil.SUCCESS, "");
                    // Mode 4 is set first, so further writes fall through the switch until
                    // rideMode is changed.
                    fragment.rideMode = 4;
                    fragment.requestTime = new Date();
                    LogUtil.e("TicketFragment", "数据包已完整:" + HexUtils.toHexString(fragment.challengeBytes) + "" + value.length);
                    byte[] response = MetroQrCodeOperator.writeBackQrData(fragment.challengeBytes, false, false);
                    // Bytes 3 and 4 of the reply are read as command and subcommand, so the reply
                    // must be at least 5 bytes long.
                    byte command = response[3];
                    byte subCommand = response[4];
                    // For an error reply: forward it to the gate by notification, stop QR
                    // requesting and disable scanning. For subcommand 108, also report a failed
                    // in-station or out-station event.
                    if (command == BleCommand.ERROR_RESPONSE) {
                        //固件关于二维码的请求错误
                        LogUtil.e("TicketFragment", "");
                        BluetoothGattCharacteristic characteristic2 = fragment.gattServer.getService(UUID.fromString(BleUuids.SERVICE_UUID))
                                .getCharacteristic(UUID.fromString(BleUuids.CHARACTERISTIC_UUID));
                        characteristic2.setValue(response);
                        LogUtil.e("TicketFragment", "" + HexUtils.toHexString(response));
                        BuriedPointUtil.getInstance().sendErrorResponse(BuriedPointUtil.SUCCESS, "");
                        if (fragment.gattServer.notifyCharacteristicChanged(device, characteristic2, false)) {
                            LogUtil.e("TicketFragment", "发送应答码错误成功");
                        } else {
                            LogUtil.e("TicketFragment", "");
                        }
                        fragment.qrRequesting = false;
                        fragment.setScanEnabled(false);
                        //判断闸机有没有错误逻辑的情况
                        switch (subCommand) {
                            case 108:
                                // Arrays.copyOfRange zero-pads when qrData has fewer than 68
                                // bytes, but throws when it has fewer than 59.
                                if (MetroQrCodeOperator.qrData != null) {
                                    if (MetroQrCodeOperator.qrData.length > 0) {
                                        // Compares challenge bytes 47 to 55 with qrData bytes 59
                                        // to 67, nine bytes each, as hex text.
                                        if (MetroQrUtils.bytesToHexString(Arrays.copyOfRange(fragment.challengeBytes, 47, 56)).equals(
                                                MetroQrUtils.bytesToHexString(Arrays.copyOfRange(MetroQrCodeOperator.qrData, 59, 68)))
                                                ) {
                                            LogUtil.e("TicketFragment", "");
                                            // On a match, the mode bits come from challenge byte
                                            // 16; the mismatch branch reads byte 47 instead.
                                            String mode = MetroQrCodeOperator.getFirstTwoBits(Arrays.copyOfRange(fragment.challengeBytes, 16, 17));
                                            // "01" reports an in-station failure and "10" an
                                            // out-station failure; any other value reports
                                            // nothing.
                                            if (mode.equals("01")) {
                                                BuriedPointUtil.getInstance().inBomStation(BuriedPointUtil.FAIL, "", "");
                                            }
                                            if (mode.equals("10")) {
                                                BuriedPointUtil.getInstance().outBomStation(BuriedPointUtil.FAIL, "", "");
                                            }
                                        } else {
                                            LogUtil.e("TicketFragment", "");
                                            String mode = MetroQrCodeOperator.getFirstTwoBits(Arrays.copyOfRange(fragment.challengeBytes, 47, 48));
                                            if (mode.equals("01")) {
                                                BuriedPointUtil.getInstance().inBomStation(BuriedPointUtil.FAIL, "", "");
                                            }
                                            if (mode.equals("10")) {
                                                BuriedPointUtil.getInstance().outBomStation(BuriedPointUtil.FAIL, "", "");
                                            }
                                        }
                                    }
                                }
                                break;
                        }
                        // Scanning is disabled again after the switch; subcommands other than 108
                        // skip the reporting and reach only this.
                        fragment.setScanEnabled(false);
                    } else {
                        //正常的逻辑
                        LogUtil.e("TicketFragment", "");
                        // For a success reply, subcommands 106, 107 and 108 pass codes 1, 2 and 3
                        // to sendResponseCode; any other subcommand sends nothing.
                        if (subCommand == 106) {
                            fragment.sendResponseCode(device, response, 1, "");
                        }
                        if (subCommand == 107) {
                            fragment.sendResponseCode(device, response, 2, "");
                        }
                        if (subCommand == 108) {
                            if (MetroQrCodeOperator.qrData != null) {
                                // The same nine-byte comparison as in the error branch chooses
                                // which challenge byte supplies the mode.
                                if (MetroQrUtils.bytesToHexString(Arrays.copyOfRange(fragment.challengeBytes, 47, 56)).equals(
                                        MetroQrUtils.bytesToHexString(Arrays.copyOfRange(MetroQrCodeOperator.qrData, 59, 68)))
                                        ) {
                                    LogUtil.e("TicketFragment", "");
                                    String mode = MetroQrCodeOperator.getFirstTwoBits(Arrays.copyOfRange(fragment.challengeBytes, 16, 17));
                                    String scanFrom = "";
                                    // Mode "01" saves a zero-length payload and mode "10" saves
                                    // "out" to the status file named from md5Mobile and
                                    // statusFileName. A non-empty save result is logged and
                                    // reported as error 20011.
                                    if (mode.equals("01")) {
                                        String saveResult = SDCardHelper.saveFileToSDCardCustomDir("".getBytes(), TicketFragment.dataDirName, fragment.md5Mobile + TicketFragment.statusFileName);
                                        if (saveResult.equals("")) {
                                            scanFrom = "";
                                        } else {
                                            LogUtil.e("TicketFragment", "" + saveResult);
                                            BuriedPointUtil.getInstance().initQrCode(BuriedPointUtil.FAIL, BuriedPointUtil.ErrorCode.Error20011.getErrorCode(), saveResult);
                                        }
                                    }
                                    if (mode.equals("10")) {
                                        String saveResult = SDCardHelper.saveFileToSDCardCustomDir("out".getBytes(), TicketFragment.dataDirName, fragment.md5Mobile + TicketFragment.statusFileName);
                                        if (saveResult.equals("")) {
                                            scanFrom = "";
                                        } else {
                                            LogUtil.e("TicketFragment", "" + saveResult);
                                            BuriedPointUtil.getInstance().initQrCode(BuriedPointUtil.FAIL, BuriedPointUtil.ErrorCode.Error20011.getErrorCode(), saveResult);
                                        }
                                    }
                                    // scanFrom is never changed from its initial value, so the
                                    // same literal is sent on every path.
                                    fragment.sendResponseCode(device, response, 3, scanFrom);
                                } else {
                                    LogUtil.e("TicketFragment", "");
                                    String mode = MetroQrCodeOperator.getFirstTwoBits(Arrays.copyOfRange(fragment.challengeBytes, 47, 48));
                                    String scanFrom = "";
                                    if (mode.equals("01")) {
                                        String saveResult = SDCardHelper.saveFileToSDCardCustomDir("".getBytes(), TicketFragment.dataDirName, fragment.md5Mobile + TicketFragment.statusFileName);
                                        if (saveResult.equals("")) {
                                            scanFrom = "";
                                        } else {
                                            LogUtil.e("TicketFragment", "" + saveResult);
                                            BuriedPointUtil.getInstance().initQrCode(BuriedPointUtil.FAIL, BuriedPointUtil.ErrorCode.Error20011.getErrorCode(), saveResult);
                                        }
                                    }
                                    if (mode.equals("10")) {
                                        String saveResult = SDCardHelper.saveFileToSDCardCustomDir("out".getBytes(), TicketFragment.dataDirName, fragment.md5Mobile + TicketFragment.statusFileName);
                                        if (saveResult.equals("")) {
                                            scanFrom = "";
                                        } else {
                                            LogUtil.e("TicketFragment", "" + saveResult);
                                            BuriedPointUtil.getInstance().initQrCode(BuriedPointUtil.FAIL, BuriedPointUtil.ErrorCode.Error20011.getErrorCode(), saveResult);
                                        }
                                    }
                                    fragment.sendResponseCode(device, response, 3, scanFrom);
                                }
                            }
                        }
                    }
                }
                break;
        }
    }
}
