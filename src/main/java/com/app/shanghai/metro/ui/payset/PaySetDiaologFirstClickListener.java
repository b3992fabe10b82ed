/*
 * Click listener that forwards a debounced click to the dialog's onViewClicked, passing the
 * clicked view, so the dialog decides by view id what to do. DebouncingOnClickListener calls
 * doClick and filters out rapid repeated clicks before they reach the dialog.
 */
package com.app.shanghai.metro.ui.payset;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class PaySetDiaologFirstClickListener extends DebouncingOnClickListener {
    final PaySetDiaolog_ViewBinding binding;
    final PaySetDiaolog dialog;

    PaySetDiaologFirstClickListener(PaySetDiaolog_ViewBinding binding, PaySetDiaolog dialog) {
        this.binding = binding;
        this.dialog = dialog;
        // 永不执行，仅保留对 ClassVerifier 的引用
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
