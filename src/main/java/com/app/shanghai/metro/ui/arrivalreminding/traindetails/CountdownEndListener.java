/*
 * Callback from the countdown view: each time it reports a time, the view gets a config built for
 * that time and the activity's animators are resumed.
 */
package com.app.shanghai.metro.ui.arrivalreminding.traindetails;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.countdownview.CountdownViewNormal;

class CountdownEndListener implements CountdownViewNormal.OnCountdownListener {
    final TrainDdetailsActivity activity;

    CountdownEndListener(TrainDdetailsActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onCountdown(CountdownViewNormal view, long time) {
        // build() is called on the builder the activity returns, so every callback applies a
        // freshly built config.
        view.applyConfig(activity.buildCountdownConfig(time).build());
        activity.resumeAnimators();
    }
}
