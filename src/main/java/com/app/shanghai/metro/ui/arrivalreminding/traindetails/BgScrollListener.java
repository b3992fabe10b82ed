/*
 * Pans the background strip while a ValueAnimator runs: each frame's int value becomes bgScroll's
 * horizontal offset, and the vertical offset stays at 0.
 */
package com.app.shanghai.metro.ui.arrivalreminding.traindetails;

import android.animation.ValueAnimator;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class BgScrollListener implements ValueAnimator.AnimatorUpdateListener {
    final TrainDdetailsActivity activity;

    BgScrollListener(TrainDdetailsActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an int-valued animator such as ValueAnimator.ofInt, because a float
        // animator would throw ClassCastException here.
        int v = (int) animation.getAnimatedValue();
        // Frames are skipped while bgScroll is null.
        if (activity.bgScroll != null) {
            activity.bgScroll.scrollTo(v, 0);
        }
    }

}
