/*
 * Handles message code 100, whose obj must be the VoiceRecognizer that SearchVoiceActivity created
 * with this handler, and writes that recognizer's getMessage text to the warning log. Messages
 * with any other code are ignored.
 */
package com.app.shanghai.metro.ui.search;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.search.voice.VoiceRecognizer;

class AutoCheckHandler extends Handler{
    final SearchVoiceActivity activity;

    AutoCheckHandler(SearchVoiceActivity activity) {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());

        }
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 100) {
            VoiceRecognizer autoCheck = (VoiceRecognizer) msg.obj;
            // Reads the message while holding the recognizer's monitor, the same lock any other
            // code synchronizing on that recognizer uses.
            synchronized (autoCheck) {
                String message = autoCheck.getMessage();
                Log.w("AutoCheckMessage", message);
            }
        }
    }
}
