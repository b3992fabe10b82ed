/*
 * Builds ArrivalRemindingPresenter for Dagger. newInstance draws a MetroDataService from its
 * provider and constructs the presenter with it. It then passes the presenter through the members
 * injector before returning it.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Dagger factory: every get() builds a new presenter, never a shared one.
 */
public final class ArrivalRemindingPresenter_Factory implements Factory<ArrivalRemindingPresenter> {
    private final MembersInjector<ArrivalRemindingPresenter> membersInjector;
    /**
     * Asked once per presenter, so whether presenters share one service depends on this provider's
     * scope.
     */
    private final Provider<MetroDataService> serviceProvider;

    @Override
    public ArrivalRemindingPresenter get() {
        return newInstance();
    }

    public ArrivalRemindingPresenter_Factory(MembersInjector<ArrivalRemindingPresenter> membersInjector, Provider<MetroDataService> provider) {
        // assert checks run only when assertions are enabled. Otherwise a null is stored as is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.serviceProvider = provider;
    }

    public ArrivalRemindingPresenter newInstance() {
        // The constructor receives the service, and member injection runs afterwards on the
        // finished object.
        return MembersInjectors.injectMembers(this.membersInjector, new ArrivalRemindingPresenter(this.serviceProvider.get()));
    }

    /**
     * Static entry point, equivalent to calling the constructor with the same two arguments.
     */
    public static Factory<ArrivalRemindingPresenter> create(MembersInjector<ArrivalRemindingPresenter> membersInjector, Provider<MetroDataService> provider) {
        return new ArrivalRemindingPresenter_Factory(membersInjector, provider);
    }
}
