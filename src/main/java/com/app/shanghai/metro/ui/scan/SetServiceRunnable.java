/*
 * Posted by ScanController.setScanService. On the handler thread it stores the service for the
 * later enable, disable, scan-type and engine tasks, and records state 1.
 */
package com.app.shanghai.metro.ui.scan;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.bqcscanservice.BQCScanService;

class SetServiceRunnable implements Runnable {
    final BQCScanService service;
    final ScanController controller;

    SetServiceRunnable(ScanController controller, BQCScanService service) {
        this.controller = controller;
        this.service = service;
        // Never runs; keeps a reference to the hackbyte class verifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        this.controller.scanService = this.service;
        this.controller.state = 1;
    }
}
