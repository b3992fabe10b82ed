/*
 * Handles clicks on the back arrow by passing each one that DebouncingOnClickListener lets through
 * to the activity's onClick; that base class drops rapid repeat clicks.
 */
package com.app.shanghai.metro.ui.refund.detail;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class BackClickListener extends DebouncingOnClickListener {
    final ReFundDetailActivity_ViewBinding binding;

    final ReFundDetailActivity activity;

    BackClickListener(ReFundDetailActivity_ViewBinding binding, ReFundDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
        // never runs; keeps ClassVerifier referenced
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View source) {
        // The activity's onClick finishes it when the source id is the back arrow.
        activity.onClick(source);
    }
}
