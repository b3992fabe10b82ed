/*
 * RxJava Consumer that casts each emitted value to Boolean and passes it to
 * OpenSureActivity.setSureEnabled; a value of any other type throws ClassCastException.
 */
package com.app.shanghai.metro.ui.ticket.open;

import io.reactivex.functions.Consumer;

final class OpenSureResultConsumer implements Consumer {

    private final OpenSureActivity activity;

    private OpenSureResultConsumer(OpenSureActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(OpenSureActivity activity) {
        return new OpenSureResultConsumer(activity);
    }

    @Override
    public void accept(Object object) {
        activity.setSureEnabled((Boolean) object);
    }
}
