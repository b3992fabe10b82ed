/*
 * Builds LineDetailsPresenter instances on request. get() creates a new presenter around the
 * MetroDataService taken from dataManagerProvider, then runs membersInjector over it and returns
 * that presenter. create() only wraps the constructor.
 */
package com.app.shanghai.metro.ui.linedetails;

import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LineDetailsPresenter_Factory implements Factory<LineDetailsPresenter> {
    private final MembersInjector<LineDetailsPresenter> membersInjector;

    private final Provider<MetroDataService> dataManagerProvider;

    public LineDetailsPresenter_Factory(
            MembersInjector<LineDetailsPresenter> membersInjector,
            Provider<MetroDataService> dataManagerProvider) {
        // These asserts only check when assertions are enabled; otherwise a null argument shows up
        // as a failure inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public LineDetailsPresenter get() {
        // Construction comes first and member injection second. Each get() returns a separate
        // presenter.
        return MembersInjectors.<LineDetailsPresenter>injectMembers(
                membersInjector, new LineDetailsPresenter(dataManagerProvider.get()));
    }

    public static Factory<LineDetailsPresenter> create(
            MembersInjector<LineDetailsPresenter> membersInjector,
            Provider<MetroDataService> dataManagerProvider) {
        return new LineDetailsPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
