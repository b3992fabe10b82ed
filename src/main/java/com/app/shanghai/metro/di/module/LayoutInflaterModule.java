/*
 * Calls ApplicationModule.provideLayoutInflater with a context fetched from the provider on each
 * get, so the inflater follows whichever context that provider returns rather than the module's
 * stored one.
 */
package com.app.shanghai.metro.di.module;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides a LayoutInflater for the application context.
 */
public final class LayoutInflaterModule implements Factory<LayoutInflater> {
    private final ApplicationModule module;
    private final Provider<Context> contextProvider;

    public LayoutInflaterModule(ApplicationModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public LayoutInflater get() {
        // The provider is read anew on each get; nothing is cached between calls.
        return Preconditions.checkNotNull(module.provideLayoutInflater(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LayoutInflater> create(ApplicationModule module, Provider<Context> contextProvider) {
        return new LayoutInflaterModule(module, contextProvider);
    }
}
