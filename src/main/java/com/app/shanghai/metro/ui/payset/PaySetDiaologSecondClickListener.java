/*
 * Second debounced click listener with the same shape as the first. It keeps the binding and the
 * dialog and hands each click to PaySetDiaolog.onViewClicked, where the view's id tells which
 * bound view was tapped. Debouncing happens in DebouncingOnClickListener before doClick runs.
 */
package com.app.shanghai.metro.ui.payset;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class PaySetDiaologSecondClickListener extends DebouncingOnClickListener {
    final PaySetDiaolog_ViewBinding binding;
    final PaySetDiaolog dialog;

    PaySetDiaologSecondClickListener(PaySetDiaolog_ViewBinding binding, PaySetDiaolog dialog) {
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
