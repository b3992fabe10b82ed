/*
 * Forwards each emitted value to OpenRidingActivity.setNextEnabled as a Boolean; create wraps an
 * activity so it fits wherever an Rx Consumer is expected.
 */
package com.app.shanghai.metro.ui.ticket.open;

import io.reactivex.functions.Consumer;

final class ActivityConsumer implements Consumer {
    private final OpenRidingActivity activity;

    private ActivityConsumer(OpenRidingActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(OpenRidingActivity activity) {
        return new ActivityConsumer(activity);
    }

    public void accept(Object value) {
        // The cast means any value that is not a Boolean fails here with ClassCastException.
        this.activity.setNextEnabled(((Boolean) value).booleanValue());
    }
}
