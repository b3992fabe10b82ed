/*
 * Receives whether the email field has text and shows or hides the clear button through
 * updateClearButton. The constructor is private, so create is the only way to build one.
 */
package com.app.shanghai.metro.ui.apologyletter.detail;

import io.reactivex.functions.Consumer;

final class ClearButtonConsumer implements Consumer<Boolean> {
    private final SendToEmailActivity activity;

    private ClearButtonConsumer(SendToEmailActivity activity) {
        this.activity = activity;
    }

    public static Consumer<Boolean> create(SendToEmailActivity activity) {
        return new ClearButtonConsumer(activity);
    }

    @Override
    public void accept(Boolean nonEmpty) {
        activity.updateClearButton(nonEmpty);
    }
}
