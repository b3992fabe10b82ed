/*
 * Handles GATT server callbacks for the session: service registration, central connections, and
 * reads and writes from the gate. A successful service add starts advertising, unless the server
 * holds duplicate copies of the service. In that case the server is torn down and rebuilt through
 * checkDeviceSupport. A disconnect clears the shared connected and advertising flags. Gate writes
 * are logged as hex and handed to InSuccessPresenter on the main looper.
 */
package com.zenvono.library.service;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;

import com.zenvono.library.log.AppLogger;
import com.zenvono.library.log.MpassMonitorUtil;
import com.zenvono.library.stations.HexUtil;

import java.util.UUID;

class GattServerEventHandler extends BluetoothGattServerCallback {

    final BlueToothService.ServiceBinder session;

    GattServerEventHandler(BlueToothService.ServiceBinder session) {
        this.session = session;
    }

    @Override
    public void onServiceAdded(int status, BluetoothGattService service) {
        super.onServiceAdded(status, service);
        if (status == BluetoothGatt.GATT_SUCCESS) {
            AppLogger.info("BlueToothService", "广播服务添加成功 " + service.getUuid().toString() + " status:" + (
                    (status == BluetoothGatt.GATT_SUCCESS) ?
                            "success" :
                            "fail") + " service个数:" + session.gattServer.getServices().size());
            // Counts the services whose UUID equals BlueToothService.serviceUuid. For example, two
            // registrations of the same service give a count of 2, which triggers the rebuild
            // below instead of advertising.
            int count = 0;
            for (BluetoothGattService serve:session.gattServer.getServices()) {
                if (serve.getUuid().equals(UUID.fromString(BlueToothService.serviceUuid))) {
                    count++;
                }
            }
            if (count > 1){
                AppLogger.warn("BlueToothService", "诡异的问题：存在" + count + "个相同的服务");
                MpassMonitorUtil.reportBleTimeout(MpassMonitorUtil.ErrorCode.Error21002.getErrorCode());
                // The duplicated server is cleared, closed and nulled before checkDeviceSupport
                // runs again. The return then skips scheduleAdvertising.
                session.gattServer.clearServices();
                session.gattServer.close();
                session.gattServer = null;
                session.service.binder.checkDeviceSupport();
                return;
            }
            session.scheduleAdvertising();
        } else {
            AppLogger.info("BlueToothService", "广播服务添加失败");
            // A failed add reports state 7 and neither advertises nor retries.
            session.service.advertiseStateListener.onAdvertiseState(7);
        }
    }

    @Override
    public void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
        super.onConnectionStateChange(device, status, newState);
        if(newState == BluetoothProfile.STATE_CONNECTED)
        {
            AppLogger.info("BlueToothService", "有设备成功连接本机 设备信息:" + device.getAddress() + "," + device.getName() + "," + device
                    .getType());
        }
        else if(newState == BluetoothProfile.STATE_DISCONNECTED)
        {
            AppLogger.info("BlueToothService", "与设备的连接已断开 设备信息:" + device.getAddress() + "," + device.getName() + "," + device
                    .getType());
            // ConnectionCheckTask reads isConnected, so clearing it here is what later leads that
            // task to call disconnectDevice.
            BlueToothService.isConnected = false;
            session.isAdvertising = false;
        }
    }

    @Override
    public void onCharacteristicReadRequest(BluetoothDevice device, int requestId, int offset, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicReadRequest(device, requestId, offset, characteristic);
        // Replies with the characteristic's current value and echoes the requested offset. The
        // value is not sliced by offset here.
        session.gattServer.sendResponse(device,requestId,BluetoothGatt.GATT_SUCCESS,offset,characteristic.getValue());
    }

    @Override
    public void onCharacteristicWriteRequest(BluetoothDevice device, int requestId, BluetoothGattCharacteristic characteristic, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
        super.onCharacteristicWriteRequest(device, requestId, characteristic, preparedWrite, responseNeeded, offset, value);
        //收到闸机发来的命令，交给主线程处理
        AppLogger.warn("BlueToothService","闸机发过来的数据: " + HexUtil.toHexString(value));
        Handler mainHandler = new Handler(session.service.getMainLooper());
        // The command is processed later on the main thread, and the raw bytes and the sending
        // device are passed along with it. The write response below is sent from this callback.
        mainHandler.post(new InSuccessPresenter(this, value, device));
        if (responseNeeded) {
            // The acknowledgment echoes the received bytes and offset back with success status,
            // whatever happens when the command is later handled.
            session.gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value);
        }
    }

}
