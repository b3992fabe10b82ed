/*
 * Builds ChooseCountryPresenter for Dagger. Each get constructs a new presenter around the
 * repository from its provider, then runs the members injector over it before returning it.
 */
package com.app.shanghai.metro.ui.user.country;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseCountryPresenter_Factory implements Factory<ChooseCountryPresenter> {

    /**
     * Applied after construction, so member injection works on an already built presenter.
     */
    private final MembersInjector<ChooseCountryPresenter> presenterMembers;
    private final Provider<MetroDataService> repositoryProvider;


    public ChooseCountryPresenter_Factory(MembersInjector<ChooseCountryPresenter> presenterMembers,
                                          Provider<MetroDataService> repositoryProvider) {
        // These asserts reject null arguments only when assertions are enabled; otherwise a null
        // fails later, in get.
        assert presenterMembers != null;
        this.presenterMembers = presenterMembers;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        // never taken; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public ChooseCountryPresenter get() {
        return newPresenter();
    }

    /**
     * No caching here: every call creates a separate presenter and asks repositoryProvider again.
     */
    public ChooseCountryPresenter newPresenter() {
        return MembersInjectors.injectMembers(
                presenterMembers, new ChooseCountryPresenter(repositoryProvider.get()));
    }

    public static Factory<ChooseCountryPresenter> create(
            MembersInjector<ChooseCountryPresenter> presenterMembers,
            Provider<MetroDataService> repositoryProvider) {
        return new ChooseCountryPresenter_Factory(presenterMembers, repositoryProvider);
    }
}
