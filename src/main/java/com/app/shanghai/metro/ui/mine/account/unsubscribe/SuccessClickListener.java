/*
 * Debounced click handler for the unsubscribe success screen, built with that screen's binding.
 * Every click that gets past the Butter Knife debounce is passed to
 * UnSubscribeSuccessActivity.onClick together with its view.
 */
package com.app.shanghai.metro.ui.mine.account.unsubscribe;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class SuccessClickListener extends DebouncingOnClickListener {
    final UnSubscribeSuccessActivity_ViewBinding binding;
    final UnSubscribeSuccessActivity activity;

    SuccessClickListener(UnSubscribeSuccessActivity_ViewBinding binding, UnSubscribeSuccessActivity activity) {
        this.binding = binding;
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        // The activity's onClick chooses the action from the view's id.
        activity.onClick(view);
    }
}
