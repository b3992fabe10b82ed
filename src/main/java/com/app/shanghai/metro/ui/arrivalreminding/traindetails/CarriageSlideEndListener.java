/*
 * Runs when a WidthAnimationTask animation ends and starts the next step. The carriage slides in
 * from the left while its content is reset, and a CarriageAnimEndListener reports when that slide
 * is done.
 */
package com.app.shanghai.metro.ui.arrivalreminding.traindetails;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class CarriageSlideEndListener extends AnimatorListenerAdapter {
    final WidthAnimationTask owner;

    CarriageSlideEndListener(WidthAnimationTask owner) {
        this.owner = owner;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        new ObjectAnimator();
        // translationX goes from minus the carriage width to 0. For example, a width of 300 px
        // starts the view at -300, fully off to the left, and brings it back to its resting place
        // over 2000 ms.
        owner.carriage.objectAnimator = ObjectAnimator.ofFloat(owner.carriage, "translationX", -owner.carriage.getWidth(), 0f);
        owner.carriage.objectAnimator.setDuration(2000);
        owner.carriage.objectAnimator.start();

        // Adding the listener after start() still works, because the end callback only fires on a
        // later frame once the 2000 ms have run.
        owner.carriage.objectAnimator.addListener(new CarriageAnimEndListener(this));
        owner.carriage.setNormal();
        // Scrolls the content left by exactly the width of the first child, which requires at
        // least one child to exist.
        owner.carriage.scrollTo(owner.carriage.getChildAt(0).getWidth(),0);
    }
}
