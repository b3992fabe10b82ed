/*
 * Runnable that, when run, animates an integer from the width of the carriage's first child down
 * to 0 over 5000 ms at constant speed, storing the animator in the carriage's valueAnimator field.
 * Each frame update goes to a CarriageScrollListener and the finish to a CarriageSlideEndListener,
 * both given this task.
 */
package com.app.shanghai.metro.ui.arrivalreminding.traindetails;

import android.animation.ValueAnimator;
import android.util.Log;
import android.view.animation.LinearInterpolator;

import com.alipay.android.hackbyte.ClassVerifier;

class WidthAnimationTask implements Runnable {

    final CarriageView carriage;

    WidthAnimationTask(CarriageView carriage) {
        this.carriage = carriage;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        carriage.valueAnimator = ValueAnimator.ofInt(carriage.getChildAt(0).getWidth(), 0);
        carriage.valueAnimator.setInterpolator(new LinearInterpolator());
        carriage.valueAnimator.setDuration(5000L);
        carriage.valueAnimator.addUpdateListener(new CarriageScrollListener(this));
        carriage.valueAnimator.start();
        //给属性动画添加监听器, 监听动画执行情况
        carriage.valueAnimator.addListener(new CarriageSlideEndListener(this));
    }
}
