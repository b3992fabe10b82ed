/*
 * Makes a new AppBaseInfoUtil on each get by fetching a Context from its provider and passing it
 * to UtilsModule.provideAppBaseInfoUtil; AppComponentModule takes one of these as its
 * AppBaseInfoUtil provider.
 */
package com.app.shanghai.metro.di.module;

import android.content.Context;

import com.app.shanghai.metro.utils.AppBaseInfoUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the device information that requests carry, built on the application context.
 */
public final class BaseInfoUtilModule implements Factory<AppBaseInfoUtil> {
    private final UtilsModule module;
    private final Provider<Context> contextProvider;

    public BaseInfoUtilModule(UtilsModule module, Provider<Context> contextProvider) {
        // These checks only run with assertions enabled; a null module or provider otherwise
        // surfaces as a NullPointerException on the first get.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppBaseInfoUtil get() {
        return Preconditions.checkNotNull(module.provideAppBaseInfoUtil(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppBaseInfoUtil> create(UtilsModule module, Provider<Context> contextProvider) {
        return new BaseInfoUtilModule(module, contextProvider);
    }
}
