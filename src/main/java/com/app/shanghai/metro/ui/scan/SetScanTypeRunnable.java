/*
 * Posted by ScanController.setScanType. On the handler thread it records state 5 and passes the
 * type, converted by toBqcScanType, to the scan service.
 */
package com.app.shanghai.metro.ui.scan;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.widget.scan.ScanType;

class SetScanTypeRunnable implements Runnable {
    final ScanType type;
    final ScanController controller;

    SetScanTypeRunnable(ScanController controller, ScanType type) {
        this.controller = controller;
        this.type = type;
        // Never runs; keeps a reference to the hackbyte class verifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        this.controller.state = 5;
        // Relies on setScanService having been posted earlier, because tasks run in post order and
        // scanService starts out null.
        this.controller.scanService.setScanType(this.type.toBqcScanType());
    }
}
