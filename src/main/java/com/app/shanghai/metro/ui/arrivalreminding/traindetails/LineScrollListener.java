/*
 * Pans the line strip while a ValueAnimator runs: each int frame value becomes lineScroll's
 * horizontal offset through scrollTo(val, 0), and frames are skipped while lineScroll is null.
 */
package com.app.shanghai.metro.ui.arrivalreminding.traindetails;

import android.animation.ValueAnimator;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class LineScrollListener implements ValueAnimator.AnimatorUpdateListener {
    final TrainDdetailsActivity activity;

    LineScrollListener(TrainDdetailsActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int val = (int) animation.getAnimatedValue();
        if (activity.lineScroll != null) {
            activity.lineScroll.scrollTo(val, 0);
        }
    }
}
