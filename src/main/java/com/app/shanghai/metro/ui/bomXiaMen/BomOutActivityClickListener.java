/*
 * Routes clicks on views wired by BomOutXiaMenActivity_ViewBinding to
 * BomOutXiaMenActivity.onClick. DebouncingOnClickListener drops rapid repeat taps before doClick
 * is reached.
 */
package com.app.shanghai.metro.ui.bomXiaMen;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class BomOutActivityClickListener extends DebouncingOnClickListener {
    final BomOutXiaMenActivity_ViewBinding binding;
    final BomOutXiaMenActivity activity;

    BomOutActivityClickListener(BomOutXiaMenActivity_ViewBinding binding, BomOutXiaMenActivity activity) {
        this.binding = binding;
        this.activity = activity;
        // Boolean.FALSE unboxes to false, so this log call never executes at runtime.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
