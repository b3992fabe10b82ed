/*
 * Routes a debounced click from UnSubscribeActivity's bound button to the activity's onClick,
 * keeping the activity and its binding in final fields.
 */
package com.app.shanghai.metro.ui.mine.account.unsubscribe;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class UnSubscribeActivityClick extends DebouncingOnClickListener {
    final UnSubscribeActivity activity;
    final UnSubscribeActivity_ViewBinding binding;

    UnSubscribeActivityClick(UnSubscribeActivity_ViewBinding unSubscribeActivity_ViewBinding, UnSubscribeActivity unSubscribeActivity) {
        this.binding = unSubscribeActivity_ViewBinding;
        this.activity = unSubscribeActivity;
        // always false; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        // The superclass runs doClick only for the first of several rapid clicks, so the activity
        // moves to the next step once.
        this.activity.onClick(view);
    }
}
