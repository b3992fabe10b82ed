/*
 * Receives the bound Bluetooth service and hooks the ticket fragment into it. On connection the
 * fragment gets the service object and is registered as each of its event listeners. The fragment
 * also keeps the binder, and the device-support check is then started through that binder.
 */
package com.app.shanghai.metro.ui.ticket;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.zenvono.library.service.BlueToothService;

class BlueToothServiceConnection implements ServiceConnection {
    final TicketFragmentNew fragment;

    BlueToothServiceConnection(TicketFragmentNew ticketFragmentNew) {
        this.fragment = ticketFragmentNew;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override // android.content.ServiceConnection
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The binder is cast to BlueToothService.ServiceBinder, so a binding that yields another
        // binder type throws ClassCastException here.
        this.fragment.bluetoothService = ((BlueToothService.ServiceBinder) iBinder).getService();
        this.fragment.bluetoothService.setOnServiceCheckDeviceListener(this.fragment);
        this.fragment.bluetoothService.setOnServiceBlueToothStateChangeListener(this.fragment);
        this.fragment.bluetoothService.setOnServiceBlueToothAdvertiseStateChangeListener(this.fragment);
        this.fragment.bluetoothService.setOnServiceBlueToothQrCodeVisibleChangeListener(this.fragment);
        this.fragment.bluetoothService.setOnServiceBlueToothTaskListener(this.fragment);
        this.fragment.bluetoothService.setOnServiceBlueToothShowQrCodeListener(this.fragment);
        this.fragment.bluetoothService.setOnServiceBlueToothValidateErrorListener(this.fragment);
        this.fragment.bluetoothService.setOnZenvoNoGetQrCodeListener(this.fragment);
        this.fragment.bleCallback = (BlueToothService.ServiceBinder) iBinder;
        // The check runs last, after every listener is set and the binder is stored, so any
        // callback it triggers already reaches the fragment.
        this.fragment.bleCallback.checkDeviceSupport();
    }

    @Override // android.content.ServiceConnection
    public void onServiceDisconnected(ComponentName componentName) {
    }
}
