/*
 * Click listener for the detail screen's share button, attached by its view binding. It forwards
 * accepted clicks to the activity's onClick, which saves and shares the letter image, and its
 * debouncing base drops rapid repeats.
 */
package com.app.shanghai.metro.ui.apologyletter.detail;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class ShareClickListener extends DebouncingOnClickListener {

    final ApologyLetterDetailActivity_ViewBinding binding;
    final ApologyLetterDetailActivity activity;

    ShareClickListener(ApologyLetterDetailActivity_ViewBinding binding, ApologyLetterDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
