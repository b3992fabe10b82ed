/*
 * Last step of the carriage animation chain: when the slide-in started by CarriageSlideEndListener
 * ends, it tells the carriage's own animListener. It reaches the carriage through owner.owner,
 * that is through the CarriageSlideEndListener and then its WidthAnimationTask.
 */
package com.app.shanghai.metro.ui.arrivalreminding.traindetails;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class CarriageAnimEndListener extends AnimatorListenerAdapter {
    final CarriageSlideEndListener owner;

    CarriageAnimEndListener(CarriageSlideEndListener owner) {
        this.owner = owner;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        // animListener is optional, so with none set the end of the animation is ignored.
        if (owner.owner.carriage.animListener != null) {
            owner.owner.carriage.animListener.onCarriageAnimEnd();
        }
    }
}
