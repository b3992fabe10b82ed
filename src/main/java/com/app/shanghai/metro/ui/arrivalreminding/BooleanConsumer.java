/*
 * Adapts an RxJava Consumer to the activity: each emitted value is cast to Boolean and passed to
 * onLocationPermissionResult.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import io.reactivex.functions.Consumer;

final class BooleanConsumer implements Consumer {
    private final ArrivalRemindingActivity activity;

    private BooleanConsumer(ArrivalRemindingActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(ArrivalRemindingActivity activity) {
        return new BooleanConsumer(activity);
    }

    @Override
    public void accept(Object o) {
        // Any non-Boolean emission throws ClassCastException here.
        Boolean granted = (Boolean) o;
        activity.onLocationPermissionResult(granted);
    }
}
