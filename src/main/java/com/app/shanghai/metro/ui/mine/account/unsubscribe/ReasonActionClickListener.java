/*
 * Debounced click handler built with the reason activity's view binding. Each accepted click is
 * passed, with the clicked view, to the activity's onClick, where the view id selects the action.
 * The DebouncingOnClickListener base ignores taps that come before it has reset from the previous
 * one.
 */
package com.app.shanghai.metro.ui.mine.account.unsubscribe;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class ReasonActionClickListener extends DebouncingOnClickListener {
    final UnSubscribeReasonActivity_ViewBinding binding;
    final UnSubscribeReasonActivity activity;

    ReasonActionClickListener(UnSubscribeReasonActivity_ViewBinding binding, UnSubscribeReasonActivity activity) {
        this.binding = binding;
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        // Passes the view on unchanged, so UnSubscribeReasonActivity.onClick must tell sources
        // apart by view id.
        activity.onClick(view);
    }
}
