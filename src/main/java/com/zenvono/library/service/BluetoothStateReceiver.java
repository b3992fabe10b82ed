/*
 * Reacts to Bluetooth adapter on/off broadcasts for the service. Turning off hides the QR code,
 * drops the GATT service, closes the GATT server, stops advertising and reports state 3. Turning
 * on reports state 1 and reruns checkDeviceSupport. An adapter error records 20006, hides the QR
 * code and reports state 2.
 */
package com.zenvono.library.service;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenvono.library.log.AppLogger;
import com.zenvono.library.log.MpassMonitorUtil;

class BluetoothStateReceiver extends BroadcastReceiver {

    final BlueToothService service;

    BluetoothStateReceiver(BlueToothService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only ACTION_STATE_CHANGED is handled. Any other action falls through and does nothing.
        switch (intent.getAction()) {
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                // A missing extra defaults to 0, which matches no case. The intermediate
                // turning-on and turning-off states are also ignored.
                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                    case BluetoothAdapter.STATE_OFF:
                        AppLogger.info("BlueToothService", "蓝牙关闭成功");
                        service.qrCodeVisibleListener.hideQrCode();
                        // Both references are nulled so that nothing from the closed server is
                        // left for later code to use.
                        if (service.binder.gattService != null)
                            service.binder.gattService = null;
                        if (service.binder.gattServer != null) {
                            service.binder.gattServer.clearServices();
                            service.binder.gattServer.close();
                            service.binder.gattServer  = null;
                        }
                        service.binder.stopBroadcast();
                        service.blueToothStateListener.onBlueToothState(3);
                        break;
                    case BluetoothAdapter.STATE_ON:
                        AppLogger.info("BlueToothService", "蓝牙打开成功");
                        service.blueToothStateListener.onBlueToothState(1);
                        service.binder.checkDeviceSupport();
                        break;
                    case BluetoothAdapter.ERROR:
                        AppLogger.info("BlueToothService", "蓝牙打开失败");
                        MpassMonitorUtil.reportBleTimeout(MpassMonitorUtil.ErrorCode.Error20006.getErrorCode());
                        service.qrCodeVisibleListener.hideQrCode();
                        service.blueToothStateListener.onBlueToothState(2);
                        break;
                }
                break;
        }
    }

}
