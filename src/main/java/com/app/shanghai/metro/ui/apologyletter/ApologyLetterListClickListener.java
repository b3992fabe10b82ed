/*
 * Click listener used by the list activity's view binding. It forwards each accepted click to the
 * activity's onClick, while its debouncing base class drops rapid repeated clicks.
 */
package com.app.shanghai.metro.ui.apologyletter;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class ApologyLetterListClickListener extends DebouncingOnClickListener {

    final ApologyLetterListActivity_ViewBinding binding;
    final ApologyLetterListActivity activity;

    ApologyLetterListClickListener(ApologyLetterListActivity_ViewBinding binding, ApologyLetterListActivity activity) {
        this.binding = binding;
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Passes on the clicked View itself so the activity can branch on its id.
     */
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
