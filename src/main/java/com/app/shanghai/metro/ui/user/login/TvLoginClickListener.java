/*
 * Sends debounced clicks on the login button to the activity's onViewClicked, where the tv_login
 * case hides the keyboard and starts a password login. Quick repeat taps are dropped by the base
 * class.
 */
package com.app.shanghai.metro.ui.user.login;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class TvLoginClickListener extends DebouncingOnClickListener {

    final UserLoginActivity_ViewBinding binding;
    final UserLoginActivity activity;

    TvLoginClickListener(UserLoginActivity_ViewBinding binding, UserLoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
