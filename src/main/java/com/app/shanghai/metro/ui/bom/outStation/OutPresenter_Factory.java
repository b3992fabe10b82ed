/*
 * Dagger factory for OutPresenter. Each get() wraps the MetroDataService currently supplied by
 * serviceProvider in a new OutPresenter and runs membersInjector on it, so every call yields a
 * separate presenter. create is the static entry point.
 */
package com.app.shanghai.metro.ui.bom.outStation;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OutPresenter_Factory implements Factory<OutPresenter> {
    private final MembersInjector<OutPresenter> membersInjector;

    private final Provider<MetroDataService> serviceProvider;

    public OutPresenter_Factory(
            MembersInjector<OutPresenter> membersInjector,
            Provider<MetroDataService> serviceProvider) {
        // Checked only when assertions are enabled; a null provider otherwise fails in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public OutPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new OutPresenter(serviceProvider.get()));
    }

    public static Factory<OutPresenter> create(
            MembersInjector<OutPresenter> membersInjector,
            Provider<MetroDataService> serviceProvider) {
        return new OutPresenter_Factory(membersInjector, serviceProvider);
    }
}
