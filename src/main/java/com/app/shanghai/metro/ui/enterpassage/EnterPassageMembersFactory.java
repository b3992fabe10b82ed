/*
 * Builds EnterPassagePresenter objects for the dependency graph in two steps. The constructor
 * receives the MetroDataService, then membersInjector fills whatever fields it covers on that same
 * object. Both providers are fixed at construction and reused on every call to get.
 */
package com.app.shanghai.metro.ui.enterpassage;

import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory. Every get builds a new EnterPassagePresenter from dataServiceProvider.get() and
 * then runs membersInjector on it.
 */
public final class EnterPassageMembersFactory implements Factory<EnterPassagePresenter> {
    private final MembersInjector<EnterPassagePresenter> membersInjector;
    private final Provider<MetroDataService> dataServiceProvider;

    public EnterPassageMembersFactory(MembersInjector<EnterPassagePresenter> membersInjector,
                                      Provider<MetroDataService> dataServiceProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataServiceProvider != null;
        this.dataServiceProvider = dataServiceProvider;
    }

    @Override
    public EnterPassagePresenter get() {
        // The data service is fetched before the presenter exists, and injection runs only after
        // construction. So injected fields are not yet set while the constructor runs.
        return MembersInjectors.injectMembers(membersInjector, new EnterPassagePresenter(dataServiceProvider.get()));
    }

    public static Factory<EnterPassagePresenter> create(MembersInjector<EnterPassagePresenter> membersInjector,
                                                        Provider<MetroDataService> dataServiceProvider) {
        return new EnterPassageMembersFactory(membersInjector, dataServiceProvider);
    }
}
