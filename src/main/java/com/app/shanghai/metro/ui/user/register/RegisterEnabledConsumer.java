/*
 * Receives each combined validation result and passes it to the activity to enable or disable the
 * register button. One consumer is made per activity through create.
 */
package com.app.shanghai.metro.ui.user.register;

import io.reactivex.functions.Consumer;

final class RegisterEnabledConsumer implements Consumer<Boolean> {
    private final UserRegisterActivity activity;

    private RegisterEnabledConsumer(UserRegisterActivity activity) {
        this.activity = activity;
    }

    public static Consumer<Boolean> create(UserRegisterActivity activity) {
        return new RegisterEnabledConsumer(activity);
    }

    @Override
    public void accept(Boolean aBoolean) {
        activity.setRegisterEnabled(aBoolean);
    }
}
