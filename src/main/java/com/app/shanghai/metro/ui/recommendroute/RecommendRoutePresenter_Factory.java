/*
 * Dagger factory for RecommendRoutePresenter. Each get call builds a new presenter from the
 * MetroDataService the provider returns, then runs the members injector on it before handing it
 * out. create is a static shortcut for the constructor.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RecommendRoutePresenter_Factory implements Factory<RecommendRoutePresenter> {
    private final MembersInjector<RecommendRoutePresenter> membersInjector;
    private final Provider<MetroDataService> serviceProvider;

    public RecommendRoutePresenter_Factory(MembersInjector<RecommendRoutePresenter> membersInjector,
                                           Provider<MetroDataService> serviceProvider) {
        // These asserts only run when the JVM has assertions enabled. Otherwise null arguments are
        // stored and fail later in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public RecommendRoutePresenter get() {
        // Constructor injection happens first, and field injection through membersInjector happens
        // second.
        return MembersInjectors.injectMembers(membersInjector,
                new RecommendRoutePresenter(serviceProvider.get()));
    }

    public static Factory<RecommendRoutePresenter> create(
            MembersInjector<RecommendRoutePresenter> membersInjector,
            Provider<MetroDataService> serviceProvider) {
        return new RecommendRoutePresenter_Factory(membersInjector, serviceProvider);
    }
}
