/*
 * Sends debounced clicks from views bound by BomXiaMenActivity_ViewBinding on to
 * BomXiaMenActivity.onClick. The activity branches on the view it receives.
 */
package com.app.shanghai.metro.ui.bomXiaMen;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class BomXiaMenActivityOnClickListener extends DebouncingOnClickListener {
    final BomXiaMenActivity_ViewBinding binding;
    final BomXiaMenActivity activity;

    BomXiaMenActivityOnClickListener(BomXiaMenActivity_ViewBinding binding, BomXiaMenActivity activity) {
        this.binding = binding;
        this.activity = activity;
        // The condition is always false, so no log output is produced.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
