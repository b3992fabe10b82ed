/*
 * Smooth scroller that shortens long jumps: a distance over 1000 pixels is timed as if it were
 * 500. The scroll direction is taken from the activity's layout manager.
 */
package com.app.shanghai.metro.ui.choicestation;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class LimitedSmoothScroller extends LinearSmoothScroller {
    final SmoothScrollLayoutManager layoutManager;

    LimitedSmoothScroller(SmoothScrollLayoutManager layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected int calculateTimeForScrolling(int dx) {
        // Example: dx 3000 is timed as 500, so a far jump lasts as long as a 500-pixel scroll; dx
        // of exactly 1000 is timed unchanged.
        if (dx > 1000) {
            dx = 500;
        }
        return super.calculateTimeForScrolling(dx);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // The direction comes from the activity's layoutManager field, reached through the owning
        // manager. If that field is null, this throws NullPointerException.
        return layoutManager.activity.layoutManager.computeScrollVectorForPosition(targetPosition);
    }
}
