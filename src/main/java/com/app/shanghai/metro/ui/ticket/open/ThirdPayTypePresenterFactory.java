/*
 * Dagger factory for PayTypePresenter. Every get builds a new presenter with the MetroDataService
 * from its provider, then runs the members injector on it before returning it. create and the
 * public constructor are equivalent ways to build the factory.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ThirdPayTypePresenterFactory implements Factory<PayTypePresenter> {
    private final MembersInjector<PayTypePresenter> membersInjector;
    private final Provider<MetroDataService> dataManagerProvider;

    public ThirdPayTypePresenterFactory(MembersInjector<PayTypePresenter> injector,
        Provider<MetroDataService> repositotyProvider) {
        // Both asserts run only with assertions enabled.
        assert injector != null;
        membersInjector = injector;
        assert repositotyProvider != null;
        dataManagerProvider = repositotyProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override public PayTypePresenter get() {
        return createPresenter();
    }

    public PayTypePresenter createPresenter() {
        // The presenter is built first and injected second, so fields the injector sets cannot be
        // read inside the PayTypePresenter constructor.
        return MembersInjectors.injectMembers(membersInjector,
                new PayTypePresenter(dataManagerProvider.get()));
    }

    public static Factory<PayTypePresenter> create(MembersInjector<PayTypePresenter> injector,
        Provider<MetroDataService> repositotyProvider) {
        return new ThirdPayTypePresenterFactory(injector, repositotyProvider);
    }
}
