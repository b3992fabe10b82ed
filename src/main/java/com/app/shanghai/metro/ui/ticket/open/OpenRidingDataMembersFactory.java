/*
 * Dagger factory for CertPresenter. create() only wraps the two arguments. Each get() asks
 * serviceProvider for a service, builds a fresh presenter with it and runs it through the members
 * injector, so no presenter is cached or shared between callers.
 */
package com.app.shanghai.metro.ui.ticket.open;

import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new CertPresenter (the certificate steps of OpenRidingActivity) on every get(),
 * with a service from the provider; its members are injected afterwards.
 */
public final class OpenRidingDataMembersFactory implements Factory<CertPresenter> {
    private final MembersInjector<CertPresenter> membersInjector;
    private final Provider<MetroDataService> serviceProvider;

    public OpenRidingDataMembersFactory(MembersInjector<CertPresenter> membersInjector, Provider<MetroDataService> serviceProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null argument is
        // stored here and fails later, inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public static Factory<CertPresenter> create(MembersInjector<CertPresenter> membersInjector, Provider<MetroDataService> serviceProvider) {
        return new OpenRidingDataMembersFactory(membersInjector, serviceProvider);
    }

    @Override
    public CertPresenter get() {
        return MembersInjectors.injectMembers(this.membersInjector, new CertPresenter(this.serviceProvider.get()));
    }
}
