/*
 * Registers the MA code engine with the controller's scan service, running on ScanController's
 * handler thread after registerMaEngine posts it.
 */
package com.app.shanghai.metro.ui.scan;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.mascanengine.MaScanEngineService;
import com.app.shanghai.metro.widget.scan.ScanType;

class RegisterEngineRunnable implements Runnable {
    final ScanController controller;

    RegisterEngineRunnable(ScanController controller) {
        this.controller = controller;
        // Never runs; keeps a reference to the hackbyte class verifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        // callbackFactory is set by SetContextRunnable and cleared by ReleaseRunnable. The handler
        // runs tasks in post order, so init must be posted before registerMaEngine, or nothing is
        // registered.
        if (this.controller.callbackFactory==null) return;
        MaScanEngineService maScanEngineService = (MaScanEngineService)LauncherApplicationAgent
                .getInstance().getMicroApplicationContext()
                .getExtServiceByInterface(MaScanEngineService.class.getName());
        this.controller.scanService.regScanEngine(ScanType.SCAN_MA.toBqcScanType(), maScanEngineService.getEngineClazz()
                , this.controller.callbackFactory.createEngineCallback(ScanType.SCAN_MA));
    }
}
