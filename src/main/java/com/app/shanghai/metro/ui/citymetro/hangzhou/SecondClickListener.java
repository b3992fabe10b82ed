/*
 * Debounced click handler that passes each accepted click straight to
 * HangzhouActivity.onViewClicked with the clicked view.
 */
package com.app.shanghai.metro.ui.citymetro.hangzhou;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

class SecondClickListener extends butterknife.internal.DebouncingOnClickListener {
    final HangzhouActivity_ViewBinding binding;
    final HangzhouActivity activity;

    SecondClickListener(HangzhouActivity_ViewBinding binding, HangzhouActivity aty) {
        this.binding = binding;
        this.activity = aty;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        // Per-view behavior lives in onViewClicked, which receives this view unchanged.
        activity.onViewClicked(view);
    }
}
