/*
 * Wraps ApplicationModule.provideContext as a Factory of Context, the kind of provider the other
 * factories here take as their context source.
 */
package com.app.shanghai.metro.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the application context held by an ApplicationModule.
 */
public final class ContextModule implements Factory<Context> {
    private final ApplicationModule module;

    public ContextModule(ApplicationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Context get() {
        // A module built with a null context fails here with NullPointerException rather than
        // returning null.
        return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(ApplicationModule module) {
        return new ContextModule(module);
    }
}
