/*
 * Routes clicks on views bound by ScanCodeActivity_ViewBinding to ScanCodeActivity.onClick.
 * Because it extends butterknife's DebouncingOnClickListener, doClick is skipped for clicks that
 * arrive while an earlier click is still being debounced.
 */
package com.app.shanghai.metro.ui.scan;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class ScanCodeClickListener extends DebouncingOnClickListener {
    final ScanCodeActivity activity;
    final ScanCodeActivity_ViewBinding viewBinding;

    ScanCodeClickListener(ScanCodeActivity_ViewBinding viewBinding, ScanCodeActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
        // Never runs; keeps a reference to the hackbyte class verifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
