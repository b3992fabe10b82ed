/*
 * Passes clicks on views bound by BomXiaMenActivity_ViewBinding to BomXiaMenActivity.onClick.
 * Repeat taps in quick succession are filtered by DebouncingOnClickListener first.
 */
package com.app.shanghai.metro.ui.bomXiaMen;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class BomXiaMenActivityClickListener extends DebouncingOnClickListener {
    final BomXiaMenActivity_ViewBinding binding;
    final BomXiaMenActivity activity;

    BomXiaMenActivityClickListener(BomXiaMenActivity_ViewBinding binding, BomXiaMenActivity activity) {
        this.binding = binding;
        this.activity = activity;
        // Boolean.FALSE unboxes to false, so this branch never runs.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
