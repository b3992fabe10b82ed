/*
 * Builds a MetroDataService on each get by pulling a Context and an AppBaseInfoUtil from their
 * providers and passing both to UtilsModule.provideMetroDataService. Nothing is cached here, so
 * every get makes the providers and the module run again, and a null result stops with
 * NullPointerException.
 */
package com.app.shanghai.metro.di.module;

import android.content.Context;

import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.utils.AppBaseInfoUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the MetroDataService every presenter reaches the server through.
 */
public final class AppComponentModule implements Factory<MetroDataService> {
    private final UtilsModule module;
    private final Provider<Context> contextProvider;
    private final Provider<AppBaseInfoUtil> appBaseInfoUtilProvider;

    public AppComponentModule(UtilsModule module, Provider<Context> contextProvider, Provider<AppBaseInfoUtil> appBaseInfoUtilProvider) {
        // The asserts only run when the VM has assertions enabled; otherwise a null argument is
        // stored and fails later in get.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert appBaseInfoUtilProvider != null;
        this.appBaseInfoUtilProvider = appBaseInfoUtilProvider;
    }

    @Override
    public MetroDataService get() {
        return Preconditions.checkNotNull(module.provideMetroDataService(contextProvider.get(), appBaseInfoUtilProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MetroDataService> create(UtilsModule module, Provider<Context> contextProvider, Provider<AppBaseInfoUtil> appBaseInfoUtilProvider) {
        return new AppComponentModule(module, contextProvider, appBaseInfoUtilProvider);
    }
}
