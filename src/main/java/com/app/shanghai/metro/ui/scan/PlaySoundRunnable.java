/*
 * Plays the scan sound on ScanController's handler thread, using the controller's context and a
 * MediaPlayer cached on the controller.
 */
package com.app.shanghai.metro.ui.scan;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class PlaySoundRunnable implements Runnable {
    final ScanController controller;

    PlaySoundRunnable(ScanController controller) {
        this.controller = controller;
        // Never runs; keeps a reference to the hackbyte class verifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        // Context stays null until SetContextRunnable runs and becomes null again after
        // ReleaseRunnable, so no sound plays outside that window.
        if (this.controller.context==null) {
            return;
        }
        if (((AudioManager) this.controller.context.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(5)==0) return;
        // The player is built once and then reused; MediaPlayer.create returns null on failure,
        // hence the second check.
        if (this.controller.mediaPlayer ==null) {
            this.controller.mediaPlayer = MediaPlayer.create(this.controller.context, 604504064);
        }
        if (this.controller.mediaPlayer !=null) {
            this.controller.mediaPlayer.start();
        }
    }
}
