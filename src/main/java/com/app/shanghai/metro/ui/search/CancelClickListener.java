/*
 * Click listener for the title bar's left action, set through setActivityLeft. A click releases
 * the activity's voice controller, read from the field at click time.
 */
package com.app.shanghai.metro.ui.search;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

class CancelClickListener implements View.OnClickListener {
    final SearchVoiceActivity activity;

    CancelClickListener(SearchVoiceActivity activity) {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());

        }
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.voiceController.release();
    }
}
