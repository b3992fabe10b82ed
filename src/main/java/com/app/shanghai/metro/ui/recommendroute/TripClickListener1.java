/*
 * ButterKnife click listener for one TripActivity view. DebouncingOnClickListener filters out
 * repeated taps, and doClick forwards the clicked View to onViewClicked, which decides from that
 * view what to do.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

import butterknife.internal.DebouncingOnClickListener;

class TripClickListener1 extends DebouncingOnClickListener {
    final TripActivity_ViewBinding binding;
    final TripActivity activity;

    TripClickListener1(TripActivity_ViewBinding binding, TripActivity activity) {
        this.binding = binding;
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
