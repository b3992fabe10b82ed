package com.app.shanghai.metro.ui.main;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainPresenterImpl> {
    private final MembersInjector<MainPresenterImpl> presenterProvider;
    private final Provider<MetroDataService> contextProvider;

    public MainPresenterFactory(MembersInjector<MainPresenterImpl> presenterProvider, Provider<MetroDataService> contextProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public MainPresenterImpl get() {
        return createPresenter();
    }

    public MainPresenterImpl createPresenter() {
        return MembersInjectors.injectMembers(this.presenterProvider, new MainPresenterImpl(this.contextProvider.get()));
    }

    public static Factory<MainPresenterImpl> create(MembersInjector<MainPresenterImpl> presenterProvider, Provider<MetroDataService> contextProvider) {
        return new MainPresenterFactory(presenterProvider, contextProvider);
    }
}
