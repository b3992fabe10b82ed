/*
 * Click listener for the replace button that forwards each accepted click to
 * BomInXiaMenActivity.onClick; butterknife's DebouncingOnClickListener drops rapid repeat clicks
 * first.
 */
package com.app.shanghai.metro.ui.bomXiaMen;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class InXiaMenButtonClickListener extends DebouncingOnClickListener {
    final BomInXiaMenActivity_ViewBinding binding;
    final BomInXiaMenActivity activity;

    InXiaMenButtonClickListener(BomInXiaMenActivity_ViewBinding binding, BomInXiaMenActivity activity) {
        this.binding=binding;
        this.activity=activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
