/*
 * Merges the latest username and password non-empty flags into one value that is true only when
 * both are true, so the login button needs both fields filled.
 */
package com.app.shanghai.metro.ui.user.login;

import io.reactivex.functions.BiFunction;

final class LoginEnabledCombiner implements BiFunction<Boolean, Boolean, Boolean> {
    private static final LoginEnabledCombiner INSTANCE = new LoginEnabledCombiner();

    private LoginEnabledCombiner() {
    }

    public static BiFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean apply(Boolean usernameValid, Boolean passwordValid) throws Exception {
        return usernameValid && passwordValid;
    }
}
