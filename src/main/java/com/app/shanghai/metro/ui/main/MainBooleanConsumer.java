/*
 * RxJava consumer that passes each emitted value, cast to Boolean, to
 * MainActivity.reportPhoneSize. A non-Boolean value throws ClassCastException. Instances come only
 * from create.
 */
package com.app.shanghai.metro.ui.main;

import io.reactivex.functions.Consumer;

final class MainBooleanConsumer implements Consumer {
    private final MainActivity activity;

    private MainBooleanConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        activity.reportPhoneSize((Boolean) value);
    }

     public static Consumer create(MainActivity activity) {
        return new MainBooleanConsumer(activity);
    }
}
