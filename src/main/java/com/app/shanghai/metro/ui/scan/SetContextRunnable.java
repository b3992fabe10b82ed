/*
 * Installs the context and engine callback factory on ScanController from its handler thread,
 * after init posts it. Until this runs, PlaySoundRunnable and RegisterEngineRunnable return early.
 * ReleaseRunnable later clears both fields again.
 */
package com.app.shanghai.metro.ui.scan;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class SetContextRunnable implements Runnable {
    final Context context;
    final ScanController controller;
    final ScanController.EngineCallbackFactory callbackFactory;

    SetContextRunnable(ScanController controller, Context context, ScanController.EngineCallbackFactory callbackFactory) {
        this.controller = controller;
        this.context = context;
        this.callbackFactory = callbackFactory;
        // Never runs; keeps a reference to the hackbyte class verifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        this.controller.context = context;
        this.controller.callbackFactory = this.callbackFactory;
    }
}
