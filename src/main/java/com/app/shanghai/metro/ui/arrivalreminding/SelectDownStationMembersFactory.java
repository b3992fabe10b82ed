/*
 * Each get() draws a service from the provider and constructs the presenter with it. It then
 * passes the presenter through the members injector before returning it. Nothing is cached between
 * calls.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Dagger factory: every get() builds a new SelectDownStationPresenter from the service provider.
 */
public final class SelectDownStationMembersFactory implements Factory<SelectDownStationPresenter> {
    private final MembersInjector<SelectDownStationPresenter> membersInjector;
    private final Provider<MetroDataService> serviceProvider;

    public SelectDownStationMembersFactory(MembersInjector<SelectDownStationPresenter> membersInjector, Provider<MetroDataService> provider) {
        // These asserts run only when assertions are enabled, so otherwise a null reaches get()
        // and fails there.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.serviceProvider = provider;
    }

    @Override
    public SelectDownStationPresenter get() {
        return MembersInjectors.injectMembers(this.membersInjector, new SelectDownStationPresenter(this.serviceProvider.get()));
    }

    public static Factory<SelectDownStationPresenter> create(MembersInjector<SelectDownStationPresenter> membersInjector, Provider<MetroDataService> provider) {
        return new SelectDownStationMembersFactory(membersInjector, provider);
    }
}
