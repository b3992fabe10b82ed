/*
 * Forwards a debounced click to AccountManagementActivity's onClick. The view binding attaches
 * this listener to the set-password row. ButterKnife's base class drops rapid repeat taps before
 * doClick runs.
 */
package com.app.shanghai.metro.ui.mine.account;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class AccountManagementActivityClick1 extends DebouncingOnClickListener {
    final AccountManagementActivity_ViewBinding binding;
    final AccountManagementActivity activity;

    AccountManagementActivityClick1(AccountManagementActivity_ViewBinding accountManagementActivity_ViewBinding, AccountManagementActivity accountManagementActivity) {
        this.binding = accountManagementActivity_ViewBinding;
        this.activity = accountManagementActivity;
        // Never runs; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        // The row view is passed through, so the activity's switch on view id picks the
        // set-password branch.
        this.activity.onClick(view);
    }
}
