/*
 * Debounced click handler that routes clicks into HangzhouActivity.onViewClicked, leaving all
 * decisions to the activity.
 */
package com.app.shanghai.metro.ui.citymetro.hangzhou;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

class ViewClickListener extends butterknife.internal.DebouncingOnClickListener {
    final HangzhouActivity_ViewBinding binding;
    final HangzhouActivity activity;

    ViewClickListener(HangzhouActivity_ViewBinding binding, HangzhouActivity aty) {
        this.binding = binding;
        this.activity = aty;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        // The View argument is the only thing onViewClicked gets for telling which control fired.
        activity.onViewClicked(view);
    }
}
