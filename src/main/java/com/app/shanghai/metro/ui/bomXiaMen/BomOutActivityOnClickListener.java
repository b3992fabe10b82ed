/*
 * Forwards debounced clicks from views bound by BomOutXiaMenActivity_ViewBinding to
 * BomOutXiaMenActivity.onClick. The activity decides what to do from the clicked view's id.
 */
package com.app.shanghai.metro.ui.bomXiaMen;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class BomOutActivityOnClickListener extends DebouncingOnClickListener {
    final BomOutXiaMenActivity_ViewBinding binding;
    final BomOutXiaMenActivity activity;

    BomOutActivityOnClickListener(BomOutXiaMenActivity_ViewBinding binding, BomOutXiaMenActivity activity) {
        this.binding = binding;
        this.activity = activity;
        // The condition is always false, so nothing is logged here.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
