package com.zenvono.library.service;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.zenvono.library.MetroQrCodeOperator;
import com.zenvono.library.log.AppLogger;
import com.zenvono.library.log.MpassMonitorUtil;
import com.zenvono.library.stations.CommandCode;
import com.zenvono.library.stations.HexUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.UUID;

/**
 * Handles one write of a gate on the main thread. Writes are gathered in the session's buffer
 * until the frame is whole (its first two bytes give the length). A 0x33 frame is the gate's
 * authentication: it is answered with the 0x34 frame and the session counts as connected. A 0x31
 * frame carries the transaction: its station and gate numbers are kept, and it is answered with
 * the 0x32 frame, which also writes the ride back when it succeeds.
 */
class InSuccessPresenter implements Runnable {
    /** How long a gate may stay linked without authenticating. */
    static final long AUTH_TIMEOUT_MS = 3000;

    final GattServerEventHandler handler;
    final byte[] value;
    final BluetoothDevice device;

    InSuccessPresenter(GattServerEventHandler handler, byte[] value, BluetoothDevice device) {
        this.handler = handler;
        this.value = value;
        this.device = device;
    }

    @Override
    public void run() {
        BlueToothService.ServiceBinder session = handler.session;
        if (value == null || value.length == 0) {
            return;
        }
        if (!session.started) {
            // First write of a frame.
            session.started = true;
            session.retryCount = 0;
            session.buffer = new byte[60];
            session.connectedDevice = device;
            if (session.service.startTime == null || !BlueToothService.isConnected) {
                session.service.startTime = new Date();
                if (session.service.mainHandler != null) {
                    session.service.mainHandler.removeCallbacks(session.service.pendingTask);
                    session.service.mainHandler.postDelayed(session.service.pendingTask, AUTH_TIMEOUT_MS);
                }
            }
        }
        if (session.retryCount + value.length > session.buffer.length) {
            session.buffer = Arrays.copyOf(session.buffer, session.retryCount + value.length);
        }
        System.arraycopy(value, 0, session.buffer, session.retryCount, value.length);
        session.retryCount += value.length;
        if (session.retryCount < 3) {
            return;
        }
        int frameLength = MetroQrCodeOperator.getFrameLength(session.buffer);
        if (session.retryCount < frameLength) {
            return;
        }
        byte[] frame = Arrays.copyOf(session.buffer, session.retryCount);
        session.started = false;
        session.retryCount = 0;
        try {
            switch (frame[2]) {
                case 0x33:
                    byte[] auth = MetroQrCodeOperator.verifyAuthResponse(false, frame);
                    BlueToothService.isConnected = true;
                    if (notify(session, auth)) {
                        MpassMonitorUtil.reportSendCmd34Response((new Date().getTime() - session.service.startTime.getTime()) + "");
                    }
                    break;
                case 0x31:
                    MpassMonitorUtil.reportReceiveRewriteData((new Date().getTime() - session.service.startTime.getTime()) + "");
                    session.metroStationCode = HexUtil.bytesToHex(Arrays.copyOfRange(frame, 4, 6));
                    session.entryGateNumber = HexUtil.bytesToHex(Arrays.copyOfRange(frame, 6, 8));
                    session.maglevStationCode = frame.length >= 50 ? HexUtil.bytesToHex(Arrays.copyOfRange(frame, 48, 50)) : "";
                    byte[] answer = MetroQrCodeOperator.handleCommand31(frame);
                    if (answer[3] == CommandCode.RESULT_OK) {
                        session.sendAuthResponse(device, frame, answer, frame[3]);
                    } else {
                        notify(session, answer);
                        MpassMonitorUtil.reportSendErrorResponse(HexUtil.bytesToHex(answer));
                        session.service.taskListener.onTaskError(3);
                    }
                    break;
                default:
                    AppLogger.warn("BlueToothService", "未知命令:" + HexUtil.bytesToHex(frame));
                    session.service.taskListener.onTaskError(2);
                    break;
            }
        } catch (Exception e) {
            AppLogger.error("BlueToothService", "闸机数据处理失败:" + e.getMessage());
            session.service.taskListener.onTaskError(1);
        }
    }

    private boolean notify(BlueToothService.ServiceBinder session, byte[] data) {
        if (session.gattServer == null) {
            return false;
        }
        BluetoothGattService service = session.gattServer.getService(UUID.fromString(BlueToothService.serviceUuid));
        if (service == null) {
            return false;
        }
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(BlueToothService.readCharacteristicUuid));
        characteristic.setValue(data);
        return session.gattServer.notifyCharacteristicChanged(device, characteristic, false);
    }
}
