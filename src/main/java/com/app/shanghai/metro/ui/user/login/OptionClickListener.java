/*
 * Forwards clicks on the view it is attached to (the union pay row in the view binding) to the
 * activity's shared click handler. The debouncing base class drops rapid repeat clicks before
 * doClick runs.
 */
package com.app.shanghai.metro.ui.user.login;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class OptionClickListener extends DebouncingOnClickListener {
    final UserLoginActivity_ViewBinding binding;
    final UserLoginActivity activity;


    OptionClickListener(UserLoginActivity_ViewBinding userLoginActivity_viewbinding, UserLoginActivity userloginactivity) {
        binding = userLoginActivity_viewbinding;
        activity = userloginactivity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
