/*
 * Dagger factory that builds a PaySetPresenterImpl from the MetroDataService supplied by
 * dataManagerProvider, then lets the members injector fill its injected fields. Each call to get
 * makes a new presenter, and no instance is cached here.
 */
package com.app.shanghai.metro.ui.payset;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PaySetPresenterImpl_Factory implements Factory<PaySetPresenterImpl> {
    private final MembersInjector<PaySetPresenterImpl> presenterProvider;
    private final Provider<MetroDataService> dataManagerProvider;

    public PaySetPresenterImpl_Factory(
            MembersInjector<PaySetPresenterImpl> presenterProvider,
            Provider<MetroDataService> dataManagerProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // stored as is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        // 永不执行，仅保留对 ClassVerifier 的引用
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public PaySetPresenterImpl get() {
        return MembersInjectors.injectMembers(
                presenterProvider, new PaySetPresenterImpl(dataManagerProvider.get()));
    }

    /**
     * Static entry point that does the same as calling the constructor.
     */
    public static Factory<PaySetPresenterImpl> newInstance(
            MembersInjector<PaySetPresenterImpl> presenterProvider,
            Provider<MetroDataService> dataManagerProvider) {
        return new PaySetPresenterImpl_Factory(presenterProvider, dataManagerProvider);
    }
}
