/*
 * RxJava consumer that passes the location permission result from RxPermissions to
 * SearchVoiceActivity.handlePermissionResult. The constructor is private, so instances come only
 * from create.
 */
package com.app.shanghai.metro.ui.search;

import io.reactivex.functions.Consumer;

final class PermissionConsumer implements Consumer<Boolean> {
    private final SearchVoiceActivity activity;

    private PermissionConsumer(SearchVoiceActivity activity) {
        this.activity = activity;
    }

    public static Consumer<Boolean> create(SearchVoiceActivity activi) {

        return new PermissionConsumer(activi);

    }


    @Override
    public void accept(Boolean aBoolean) {
        activity.handlePermissionResult(aBoolean);
    }
}
