/*
 * Debounced click handler whose only action is calling HangzhouActivity.onViewClicked with the
 * view that was clicked.
 */
package com.app.shanghai.metro.ui.citymetro.hangzhou;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

class ThirdClickListener extends butterknife.internal.DebouncingOnClickListener {
    final HangzhouActivity_ViewBinding binding;
    final HangzhouActivity activity;

    ThirdClickListener(HangzhouActivity_ViewBinding binding, HangzhouActivity aty) {
        this.binding = binding;
        this.activity = aty;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        // The butterknife base class drops repeated clicks before this method is reached.
        activity.onViewClicked(view);
    }
}
