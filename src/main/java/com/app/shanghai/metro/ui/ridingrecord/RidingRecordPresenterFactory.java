/*
 * Dagger factory that builds a new RidingRecordPresenter on every get. It passes the
 * MetroDataService from its provider to the constructor, then runs the members injector on the new
 * instance. Nothing is cached, so each call to get returns a distinct presenter.
 */
package com.app.shanghai.metro.ui.ridingrecord;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RidingRecordPresenterFactory implements Factory<RidingRecordPresenter> {
    private final MembersInjector<RidingRecordPresenter> presenterSource;
    private final Provider<MetroDataService> repository;

    public RidingRecordPresenterFactory(MembersInjector<RidingRecordPresenter> membersInjector, Provider<MetroDataService> provider) {
        // These checks run only with assertions enabled. Otherwise a null argument surfaces on the
        // first get.
        assert (membersInjector != null);
        this.presenterSource = membersInjector;
        assert (provider != null);
        this.repository = provider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public RidingRecordPresenter get() {
        return createPresenter();
    }

    public RidingRecordPresenter createPresenter() {
        // Constructor injection happens first and member injection second. The same instance, now
        // injected, is returned.
        return MembersInjectors.injectMembers(this.presenterSource, new RidingRecordPresenter(this.repository.get()));
    }

    public static Factory<RidingRecordPresenter> create(MembersInjector<RidingRecordPresenter> membersInjector,
            Provider<MetroDataService> provider) {
        return new RidingRecordPresenterFactory(membersInjector, provider);
    }
}
