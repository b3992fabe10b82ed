/*
 * Push-to-talk touch handler for layVoice. A press starts voice recognition and lifting the finger
 * stops it, in both cases only if RECORD_AUDIO is granted at that moment.
 */
package com.app.shanghai.metro.ui.search;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

class VoiceTouchListener implements View.OnTouchListener {

    final SearchVoiceActivity activity;

    VoiceTouchListener(SearchVoiceActivity activity) {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());

        }
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // When the permission is missing, checkRecordPermission requests it and the event is
        // ignored.
        if (activity.checkRecordPermission()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    activity.startVoiceRecognition(view);
                    break;
                case MotionEvent.ACTION_UP:
                    activity.stopVoiceRecognition(view);
                    break;
            }
        }
        // Returning true consumes every event, so the view keeps receiving the gesture through
        // ACTION_UP. Other actions are consumed without any effect.
        return true;
    }
}
