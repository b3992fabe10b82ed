/*
 * Debounced click listener that the view binding puts on the refund button. Clicks the base class
 * lets through are passed to ReFundActivity.onClick, where the refund checks start.
 */
package com.app.shanghai.metro.ui.refund;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class ReFundClickAction extends DebouncingOnClickListener {
    final ReFundActivity activity;
    final ReFundActivity_ViewBinding binding;

    ReFundClickAction(ReFundActivity_ViewBinding binding, ReFundActivity activity) {
        this.binding = binding;
        this.activity = activity;
        // Never runs; keeps a reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        // The view is passed on so onClick can match its id; a view with any other id is ignored
        // there.
        this.activity.onClick(view);
    }
}
