/*
 * A posted task that asks the activity to disconnect its GATT link; it holds nothing but the
 * activity reference.
 */
package com.app.shanghai.metro.ui.bluetooth;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class RestartRunnable implements Runnable {

    final PeripheralActivity activity;

    RestartRunnable(final PeripheralActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        activity.disconnectGatt();
    }
}
