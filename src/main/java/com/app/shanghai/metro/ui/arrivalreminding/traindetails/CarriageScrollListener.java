/*
 * Per-frame update for a WidthAnimationTask animator: each int animated value is written to the
 * carriage's horizontal scroll through scrollTo(val, 0), so the carriage content pans while the
 * animator runs.
 */
package com.app.shanghai.metro.ui.arrivalreminding.traindetails;

import android.animation.ValueAnimator;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class CarriageScrollListener implements ValueAnimator.AnimatorUpdateListener {
    final WidthAnimationTask owner;

    CarriageScrollListener(WidthAnimationTask owner) {
        this.owner = owner;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int val = (int) animation.getAnimatedValue();
        owner.carriage.scrollTo(val, 0);
    }
}
