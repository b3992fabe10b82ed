/*
 * Dagger-style factory that builds a HomePresenter (not HomePresenter2) from a MetroDataService
 * and an AppBaseInfoUtil taken from their providers, then runs the members injector on it. Each
 * get call creates a fresh presenter and pulls fresh values from both providers.
 */
package com.app.shanghai.metro.ui.home;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.utils.AppBaseInfoUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
    private final MembersInjector<HomePresenter> presenterProvider;
    private final Provider<MetroDataService> modelProvider;
    private final Provider<AppBaseInfoUtil> appInfoProvider;

    public HomePresenterFactory(MembersInjector<HomePresenter> presenterProvider,
                                Provider<MetroDataService> modelProvider, Provider<AppBaseInfoUtil> appInfoProvider) {
        // These asserts only check for null when the JVM runs with assertions enabled; otherwise a
        // null provider fails later, inside get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert appInfoProvider != null;
        this.appInfoProvider = appInfoProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public HomePresenter get() {
        // injectMembers applies the injector to the new instance and returns that same instance.
        return MembersInjectors.injectMembers(this.presenterProvider, new HomePresenter(
                this.modelProvider.get(),
                this.appInfoProvider.get()));
    }

    public static Factory<HomePresenter> create(
            MembersInjector<HomePresenter> presenterProvider,
            Provider<MetroDataService> modelProvider, Provider<AppBaseInfoUtil> appInfoProvider) {
        return new HomePresenterFactory(presenterProvider, modelProvider, appInfoProvider);
    }
}
