/*
 * Dagger factory that builds a RecommendRoutePresenterImpl from a MetroDataService provider and
 * then runs the members injector on the new instance.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecommendRoutePresenterFactory implements Factory<RecommendRoutePresenterImpl> {

    private final MembersInjector<RecommendRoutePresenterImpl> presenterProvider;

    private final Provider<MetroDataService> routeServiceProvider;

    @Override
    public RecommendRoutePresenterImpl get() {
        // Each get() call builds a new presenter and fetches a fresh service from the provider;
        // nothing is cached.
        return createPresenter();
    }


    public RecommendRoutePresenterFactory(
            MembersInjector<RecommendRoutePresenterImpl> presenterInjector, Provider<MetroDataService> serviceProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
        // stored and get() throws NullPointerException when it is used.
        assert presenterInjector != null;
        this.presenterProvider = presenterInjector;
        assert serviceProvider != null;
        this.routeServiceProvider = serviceProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }


    public RecommendRoutePresenterImpl createPresenter() {


        // The constructor takes the service first, then injectMembers fills any injected members
        // of that instance and returns the same object.
        return MembersInjectors.injectMembers(presenterProvider, new RecommendRoutePresenterImpl(
                routeServiceProvider.get()));    //创建对象与调用成员注入

    }

    /**
     * Same as the constructor, but typed as the Factory interface.
     */
    public static Factory<RecommendRoutePresenterImpl> create(
            MembersInjector<RecommendRoutePresenterImpl> presenterInjector,
            Provider<MetroDataService> serviceProvider) {
        return new RecommendRoutePresenterFactory(presenterInjector, serviceProvider);
    }
}
