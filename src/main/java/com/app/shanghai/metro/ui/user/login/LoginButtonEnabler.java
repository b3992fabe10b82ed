/*
 * Receives each combined validity flag from the login form stream and passes it straight to the
 * activity, which enables or disables the login button with it.
 */
package com.app.shanghai.metro.ui.user.login;

import io.reactivex.functions.Consumer;

final class LoginButtonEnabler implements Consumer<Boolean> {

    private final UserLoginActivity activity;

    private LoginButtonEnabler(UserLoginActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(UserLoginActivity activity) {
        return new LoginButtonEnabler(activity);
    }

    @Override
    public void accept(Boolean aBoolean) {
        activity.setLoginEnabled(aBoolean);
    }


}
