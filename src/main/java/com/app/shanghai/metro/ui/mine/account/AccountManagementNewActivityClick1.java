/*
 * Forwards a debounced click to AccountManagementNewActivity's onClick. The view binding attaches
 * this listener to the set-password row. ButterKnife's base class drops rapid repeat taps before
 * doClick is reached.
 */
package com.app.shanghai.metro.ui.mine.account;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class AccountManagementNewActivityClick1 extends DebouncingOnClickListener {
    final AccountManagementNewActivity_ViewBinding binding;
    final AccountManagementNewActivity activity;

    AccountManagementNewActivityClick1(AccountManagementNewActivity_ViewBinding accountManagementNewActivity_ViewBinding, AccountManagementNewActivity accountManagementNewActivity) {
        this.binding = accountManagementNewActivity_ViewBinding;
        this.activity = accountManagementNewActivity;
        // Never runs; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        // The row view is passed through, so the activity's switch on view id selects the
        // set-password branch.
        this.activity.onClick(view);
    }
}
