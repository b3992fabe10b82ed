/*
 * Linear layout manager whose smooth scrolls use LimitedSmoothScroller, so a jump to a distant
 * position finishes in bounded time. It keeps the activity so that the scroller can read the
 * activity's layout manager for the scroll direction.
 */
package com.app.shanghai.metro.ui.choicestation;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class SmoothScrollLayoutManager extends LinearLayoutManager {
    final ChoiceStationActivity activity;

    SmoothScrollLayoutManager(ChoiceStationActivity activity, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        //使用限制了滚动时长的Scroller
        LinearSmoothScroller smoothScroller = new LimitedSmoothScroller(this, recyclerView.getContext());
        // A new scroller is built on every call because a smooth scroller cannot be reused once
        // started. startSmoothScroll stops any different scroller that is still running before
        // starting this one.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
