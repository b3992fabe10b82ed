/*
 * Forwards a debounced click to TieUpNewPhoneActivity.onClick, storing the activity and the
 * binding that created this listener as final fields.
 */
package com.app.shanghai.metro.ui.mine.account.tieup;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class TieUpNewPhoneSubmitClick extends DebouncingOnClickListener {
    final TieUpNewPhoneActivity activity;
    final TieUpNewPhoneActivity_ViewBinding binding;

    TieUpNewPhoneSubmitClick(TieUpNewPhoneActivity_ViewBinding tieUpNewPhoneActivity_ViewBinding, TieUpNewPhoneActivity tieUpNewPhoneActivity) {
        this.binding = tieUpNewPhoneActivity_ViewBinding;
        this.activity = tieUpNewPhoneActivity;
        // always false; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        // The view is passed as received, and the activity's handler decides what the click does.
        this.activity.onClick(view);
    }
}
