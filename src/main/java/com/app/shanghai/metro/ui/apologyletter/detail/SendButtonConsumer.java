/*
 * Receives the email-validity result for each text change and enables or disables the send button
 * through setSendEnabled. Instances come only from create.
 */
package com.app.shanghai.metro.ui.apologyletter.detail;

import io.reactivex.functions.Consumer;

final class SendButtonConsumer implements Consumer<Boolean> {
    private final SendToEmailActivity activity;

    private SendButtonConsumer(SendToEmailActivity activity) {
        this.activity = activity;
    }

    public static Consumer<Boolean> create(SendToEmailActivity activity) {
        return new SendButtonConsumer(activity);
    }

    @Override
    public void accept(Boolean valid) {
        activity.setSendEnabled(valid);
    }
}
