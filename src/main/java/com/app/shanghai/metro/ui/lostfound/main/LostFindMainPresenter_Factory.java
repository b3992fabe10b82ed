/*
 * Factory that builds a LostFindMainPresenter on each get call: it takes a MetroDataService from
 * its provider, constructs the presenter with it, then runs the members injector on the new
 * instance before returning it.
 */
package com.app.shanghai.metro.ui.lostfound.main;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LostFindMainPresenter_Factory implements Factory<LostFindMainPresenter> {
    private final MembersInjector<LostFindMainPresenter> presenterProvider;
    private final Provider<MetroDataService> serviceProvider;

    public LostFindMainPresenter_Factory(MembersInjector<LostFindMainPresenter> presenterProvider, Provider<MetroDataService> serviceProvider) {
        // These asserts run only with JVM assertions enabled; otherwise null providers can be
        // stored and fail later, in get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public LostFindMainPresenter get() {
        // Each call makes a new presenter; this factory keeps no instance.
        return MembersInjectors.injectMembers(this.presenterProvider, new LostFindMainPresenter(this.serviceProvider.get()));
    }

    public static Factory<LostFindMainPresenter> create(MembersInjector<LostFindMainPresenter> presenterProvider, Provider<MetroDataService> serviceProvider) {
        return new LostFindMainPresenter_Factory(presenterProvider, serviceProvider);
    }
}
