/*
 * Adapts an RxJava Consumer to the presenter. Each emitted value is cast to Boolean and passed to
 * onLoginComplete, so the stream must emit only Boolean values, or accept throws a
 * ClassCastException.
 */
package com.app.shanghai.metro.ui.activities;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

final class PermissionConsumer implements Consumer {
    private final H5ActivitiesActivity.BridgeActionPlugin presenter;

    private PermissionConsumer(final H5ActivitiesActivity.BridgeActionPlugin presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(final H5ActivitiesActivity.BridgeActionPlugin presenter) {
        return new PermissionConsumer(presenter);
    }

    @Override
    public void accept(@NonNull Object object) {
        presenter.onLoginComplete((Boolean)object);
    }
}
