package com.app.shanghai.metro.ui.user.country;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class CountryScroller extends LinearSmoothScroller {
    final CountryLayoutManager layoutManager;

    // long distances are timed as if they were 500 pixels, which keeps the scroll short
    @Override
    protected int calculateTimeForScrolling(int dx) {
        // For example, dx 800 is timed as 800 and dx 3000 as 500. A dx of exactly 1000 is not
        // capped.
        return super.calculateTimeForScrolling(dx > 1000 ? 500 : dx);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // The direction comes from the activity's layout manager, which initView sets to this
        // scroller's own manager.
        return layoutManager.activity.layoutManager.computeScrollVectorForPosition(targetPosition);
    }

    CountryScroller(CountryLayoutManager layoutManager, Context context) {
        super(context);

        this.layoutManager = layoutManager;
        // never taken; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
