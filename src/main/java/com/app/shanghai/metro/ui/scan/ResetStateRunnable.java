/*
 * Posted by ScanController.resetState. On the controller's handler thread it sets state back to 0,
 * the value the field starts with, and leaves the scan service untouched.
 */
package com.app.shanghai.metro.ui.scan;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class ResetStateRunnable implements Runnable {
    final ScanController controller;

    ResetStateRunnable(ScanController controller) {
        this.controller = controller;
        // Never runs; keeps a reference to the hackbyte class verifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        this.controller.state = 0;
    }
}
