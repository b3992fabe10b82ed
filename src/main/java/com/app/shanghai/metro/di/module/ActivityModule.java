/*
 * Holds the activity passed in at construction and hands the same reference back from
 * provideActivity, which AppModuleFactory reads.
 */
package com.app.shanghai.metro.di.module;

import android.app.Activity;

/**
 * The screen a MetroAppComponent is built for.
 */
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    public Activity provideActivity() {
        return activity;
    }
}
