/*
 * Pans trainView while a ValueAnimator runs, setting each int frame value as its horizontal
 * scroll; frames are skipped while trainView is null.
 */
package com.app.shanghai.metro.ui.arrivalreminding.traindetails;

import android.animation.ValueAnimator;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class TrainViewScrollListener implements ValueAnimator.AnimatorUpdateListener {
    final TrainDdetailsActivity activity;

    TrainViewScrollListener(TrainDdetailsActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int v = (int) animation.getAnimatedValue();
        if (activity.trainView != null) {
            // setScrollX keeps the current vertical scroll, unlike the scrollTo(v, 0) used by the
            // other scroll listeners, which also resets it to 0.
            activity.trainView.setScrollX(v);
        }
    }
}
