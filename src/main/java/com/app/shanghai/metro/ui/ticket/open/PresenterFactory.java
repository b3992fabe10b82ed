/*
 * Dagger factory for OpenRidingPresenter. get takes a MetroDataService from the service provider,
 * builds a new presenter around it, then runs the members injector on it before returning it.
 * Every get call makes a fresh presenter, with constructor injection first and field injection
 * second.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<OpenRidingPresenter> {
    private final MembersInjector<OpenRidingPresenter> membersInjector;

    private final Provider<MetroDataService> serviceProvider;

    public PresenterFactory(MembersInjector<OpenRidingPresenter> membersInjector, Provider<MetroDataService> serviceProvider) {
        // These asserts run only when JVM assertions are enabled; otherwise a null argument only
        // shows up when get is called.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static Factory<OpenRidingPresenter> create(MembersInjector<OpenRidingPresenter> membersInjector, Provider<MetroDataService> serviceProvider) {
        return new PresenterFactory(membersInjector, serviceProvider);
    }

    public OpenRidingPresenter get() {
        // MembersInjectors.injectMembers returns the instance it was given after injecting, so
        // callers get the presenter that was just built.
        return MembersInjectors.injectMembers(this.membersInjector, new OpenRidingPresenter(this.serviceProvider.get()));
    }
}
