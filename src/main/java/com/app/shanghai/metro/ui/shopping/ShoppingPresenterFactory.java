/*
 * Dagger factory for ShoppingPresenter. Each get builds a new presenter with the MetroDataService
 * from its provider, then runs the members injector on it before returning.
 */
package com.app.shanghai.metro.ui.shopping;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ShoppingPresenterFactory implements Factory<ShoppingPresenter> {
    /**
     * Holds the MembersInjector applied to each new presenter, not a Provider.
     */
    private final MembersInjector<ShoppingPresenter> presenterProvider;

    private final Provider<MetroDataService> serviceProvider;

    public ShoppingPresenterFactory(
            MembersInjector<ShoppingPresenter> presenterProvider,
            Provider<MetroDataService> serviceProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public ShoppingPresenter get() {
        // MembersInjectors.injectMembers injects into the instance it is given and returns that
        // same instance, so only one presenter is created per get.
        return MembersInjectors.injectMembers(
                presenterProvider, new ShoppingPresenter(serviceProvider.get()));
    }

    public static Factory<ShoppingPresenter> create(
            MembersInjector<ShoppingPresenter> presenterProvider,
            Provider<MetroDataService> serviceProvider) {
        return new ShoppingPresenterFactory(presenterProvider, serviceProvider);
    }
}
