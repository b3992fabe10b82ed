/*
 * Debounced click handler for the reason screen that passes every accepted click, with its view,
 * to UnSubscribeReasonActivity.onClick. The Butter Knife base class drops rapid repeat taps before
 * doClick is reached.
 */
package com.app.shanghai.metro.ui.mine.account.unsubscribe;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class ReasonClickListener extends DebouncingOnClickListener {
    final UnSubscribeReasonActivity_ViewBinding binding;
    final UnSubscribeReasonActivity activity;

    ReasonClickListener(UnSubscribeReasonActivity_ViewBinding binding, UnSubscribeReasonActivity activity) {
        this.binding = binding;
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        // The activity decides what to do from the view's id; this class adds no logic of its own.
        activity.onClick(view);
    }
}
