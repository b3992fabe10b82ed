/*
 * Sends a debounced click from a TieUpPhoneNumActivity view to that activity's onClick, holding
 * the activity and its binding as final fields set at construction.
 */
package com.app.shanghai.metro.ui.mine.account.tieup;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class TieUpPhoneNumClick extends DebouncingOnClickListener {
    final TieUpPhoneNumActivity activity;
    final TieUpPhoneNumActivity_ViewBinding binding;

    TieUpPhoneNumClick(TieUpPhoneNumActivity_ViewBinding tieUpPhoneNumActivity_ViewBinding, TieUpPhoneNumActivity tieUpPhoneNumActivity) {
        this.binding = tieUpPhoneNumActivity_ViewBinding;
        this.activity = tieUpPhoneNumActivity;
        // always false; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        // Repeat taps that land before the debounce resets are dropped by the superclass, so
        // onClick runs once.
        this.activity.onClick(view);
    }
}
