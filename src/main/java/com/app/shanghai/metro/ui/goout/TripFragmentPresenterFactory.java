/*
 * Dagger factory that builds a new TripFragmentPresenter on each get call. It passes a
 * MetroDataService from the repository provider to the constructor. It then lets the members
 * injector fill any injected fields before returning the presenter.
 */
package com.app.shanghai.metro.ui.goout;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TripFragmentPresenterFactory implements Factory<TripFragmentPresenter> {
    private final MembersInjector<TripFragmentPresenter> membersInjector;
    private final Provider<MetroDataService> repositoryProvider;

    public TripFragmentPresenterFactory(MembersInjector<TripFragmentPresenter> membersInjector,
            Provider<MetroDataService> repositoryProvider) {
        // These asserts only run when Java assertions are enabled, so null providers can otherwise
        // be stored and fail later in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        // Never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public TripFragmentPresenter get() {
        // The constructor runs before members injection, so injected fields are not yet set inside
        // the constructor.
        return MembersInjectors.injectMembers(membersInjector,
                new TripFragmentPresenter(repositoryProvider.get()));
    }

    public static Factory<TripFragmentPresenter> create(
            MembersInjector<TripFragmentPresenter> membersInjector,
            Provider<MetroDataService> repositoryProvider) {
        return new TripFragmentPresenterFactory(membersInjector, repositoryProvider);
    }
}
