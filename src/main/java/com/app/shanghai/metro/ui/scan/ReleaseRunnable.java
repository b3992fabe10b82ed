/*
 * Clears ScanController's per-session resources on its handler thread.
 */
package com.app.shanghai.metro.ui.scan;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class ReleaseRunnable implements Runnable {
    final ScanController controller;

    ReleaseRunnable(ScanController controller) {
        this.controller = controller;
        // Never runs; keeps a reference to the hackbyte class verifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        // With context and callbackFactory null, later PlaySoundRunnable and
        // RegisterEngineRunnable tasks return early until init is posted again.
        this.controller.context = null;
        this.controller.callbackFactory = null;
        if (this.controller.mediaPlayer != null) {
            this.controller.mediaPlayer.release();
            // Cleared so that a released player is never started again.
            this.controller.mediaPlayer = null;
        }
    }
}
