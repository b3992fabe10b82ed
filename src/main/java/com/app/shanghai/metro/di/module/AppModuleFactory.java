/*
 * Adapts ActivityModule to the Factory interface: each get returns the module's activity, throwing
 * NullPointerException with the given message if the module holds a null activity.
 */
package com.app.shanghai.metro.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the activity held by an ActivityModule.
 */
public final class AppModuleFactory implements Factory<Activity> {
    private final ActivityModule module;

    public AppModuleFactory(ActivityModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Activity get() {
        return Preconditions.checkNotNull(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same result as calling the constructor.
     */
    public static Factory<Activity> create(ActivityModule module) {
        return new AppModuleFactory(module);
    }
}
