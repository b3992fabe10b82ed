package com.app.shanghai.metro.ui.arrivalreminding;

import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Dagger factory: every get() builds a new presenter, never a shared one.
 */
public final class PresenterFactory implements Factory<ArrivalPresenter> {
    private final MembersInjector<ArrivalPresenter> membersInjector;
    private final Provider<MetroDataService> serviceProvider;

    @Override
    public ArrivalPresenter get() {
        return newInstance();
    }

    public PresenterFactory(MembersInjector<ArrivalPresenter> membersInjector, Provider<MetroDataService> provider) {
        // assert checks run only when assertions are enabled. Otherwise a null is stored as is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.serviceProvider = provider;
    }

    public ArrivalPresenter newInstance() {
        // The constructor receives the service, and member injection runs afterwards on the
        // finished object.
        return MembersInjectors.injectMembers(this.membersInjector, new ArrivalPresenter(this.serviceProvider.get()));
    }

    public static Factory<ArrivalPresenter> create(MembersInjector<ArrivalPresenter> membersInjector, Provider<MetroDataService> provider) {
        return new PresenterFactory(membersInjector, provider);
    }
}
