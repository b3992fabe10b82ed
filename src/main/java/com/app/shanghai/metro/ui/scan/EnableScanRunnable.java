/*
 * Queued by ScanController.enableScan onto the controller's handler thread; when run it records
 * state 4 and turns scanning on through the scan service stored by an earlier SetServiceRunnable.
 */
package com.app.shanghai.metro.ui.scan;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class EnableScanRunnable implements Runnable {
    final ScanController controller;

    EnableScanRunnable(ScanController controller) {
        this.controller = controller;
        // Never runs; keeps a reference to the hackbyte class verifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        this.controller.state = 4;
        this.controller.scanService.setScanEnable(true);
    }
}
