/*
 * Debounced click handler that forwards every click to HangzhouActivity.onViewClicked, so the
 * activity tells views apart by the View argument it receives.
 */
package com.app.shanghai.metro.ui.citymetro.hangzhou;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

class FourthClickListener extends butterknife.internal.DebouncingOnClickListener {
    final HangzhouActivity_ViewBinding binding;
    final HangzhouActivity activity;

    FourthClickListener(HangzhouActivity_ViewBinding binding, HangzhouActivity aty) {
        this.binding = binding;
        this.activity = aty;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        // The butterknife base class calls doClick only for clicks it does not swallow as repeats.
        activity.onViewClicked(view);
    }
}
