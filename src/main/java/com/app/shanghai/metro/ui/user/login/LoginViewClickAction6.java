/*
 * Hands a click on a bound view to UserLoginActivity.onViewClicked, passing the view so the
 * activity can branch on it; DebouncingOnClickListener drops rapid repeat clicks before doClick is
 * reached.
 */
package com.app.shanghai.metro.ui.user.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginViewClickAction6 extends DebouncingOnClickListener {
    final UserLoginActivity_ViewBinding binding;
    final UserLoginActivity activity;

    LoginViewClickAction6(UserLoginActivity_ViewBinding binding, UserLoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
