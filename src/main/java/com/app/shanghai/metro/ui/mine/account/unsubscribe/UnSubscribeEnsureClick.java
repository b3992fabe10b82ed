/*
 * Carries a debounced click from UnSubscribeEnsureActivity's btn_next to the activity's onClick,
 * which acts only when the view id is btn_next.
 */
package com.app.shanghai.metro.ui.mine.account.unsubscribe;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class UnSubscribeEnsureClick extends DebouncingOnClickListener {
    final UnSubscribeEnsureActivity activity;
    final UnSubscribeEnsureActivity_ViewBinding binding;

    UnSubscribeEnsureClick(UnSubscribeEnsureActivity_ViewBinding unSubscribeEnsureActivity_ViewBinding, UnSubscribeEnsureActivity unSubscribeEnsureActivity) {
        this.binding = unSubscribeEnsureActivity_ViewBinding;
        this.activity = unSubscribeEnsureActivity;
        // always false; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        // Because the listener is debounced, a quick double tap produces one call here and so at
        // most one cancellation attempt.
        this.activity.onClick(view);
    }
}
