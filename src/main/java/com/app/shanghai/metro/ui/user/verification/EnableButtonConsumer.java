/*
 * Applies each joined validity flag to the login control through setLoginButtonEnabled. It runs on
 * the main thread because initView observes on it.
 */
package com.app.shanghai.metro.ui.user.verification;

import io.reactivex.functions.Consumer;

final class EnableButtonConsumer implements Consumer {

    private final VerificationLoginActivity activity;

    private EnableButtonConsumer(VerificationLoginActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(VerificationLoginActivity activity) {
        return new EnableButtonConsumer(activity);
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.setLoginButtonEnabled((Boolean) o);
    }
}
