package com.app.shanghai.metro.ui.ticket.open;

import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new OpenRidingPresenter2 (the certificate steps of OpenRidingActivity) on every get(),
 * with a service from the provider; its members are injected afterwards.
 */
public final class OpenRidingDataMembersFactory implements Factory<OpenRidingPresenter2> {
    private final MembersInjector<OpenRidingPresenter2> membersInjector;
    private final Provider<MetroDataService> serviceProvider;

    public OpenRidingDataMembersFactory(MembersInjector<OpenRidingPresenter2> membersInjector, Provider<MetroDataService> serviceProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public static Factory<OpenRidingPresenter2> create(MembersInjector<OpenRidingPresenter2> membersInjector, Provider<MetroDataService> serviceProvider) {
        return new OpenRidingDataMembersFactory(membersInjector, serviceProvider);
    }

    @Override
    public OpenRidingPresenter2 get() {
        return MembersInjectors.injectMembers(this.membersInjector, new OpenRidingPresenter2(this.serviceProvider.get()));
    }
}
