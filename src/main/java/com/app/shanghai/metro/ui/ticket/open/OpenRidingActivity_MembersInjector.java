/*
 * Dagger members injector that fills ThridOpenRidingActivity's presenter field from a provider.
 * create wraps the provider in a new injector, and injectMembers has to run on the activity before
 * it reads presenter.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenRidingActivity_MembersInjector implements
        MembersInjector<ThridOpenRidingActivity> {
    private final Provider<OpenRidingPresenter> presenterProvider;

    public OpenRidingActivity_MembersInjector(Provider<OpenRidingPresenter> openRidingPresenterProvider) {
        // This check only runs with assertions enabled; otherwise a null provider shows up later
        // as a failure inside injectMembers.
        assert openRidingPresenterProvider != null;
        presenterProvider = openRidingPresenterProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static MembersInjector<ThridOpenRidingActivity> create(Provider<OpenRidingPresenter> openRidingPresenterProvider) {
        return new OpenRidingActivity_MembersInjector(openRidingPresenterProvider);
    }

    @Override public void injectMembers(ThridOpenRidingActivity openRidingActivity) {
        if (openRidingActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked on every injection; whether the same presenter comes back
            // depends on its scope.
            openRidingActivity.presenter = presenterProvider.get();
        }
    }
}
