/*
 * Dagger factory for HangzhouRecordPresenter. It builds the presenter with a MetroDataService
 * taken from its provider, then runs the members injector on it. Every get() builds a new
 * presenter.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HangzhouRecordPresenter_Factory implements Factory<HangzhouRecordPresenter> {

    private final MembersInjector<HangzhouRecordPresenter> membersInjector;
    private final Provider<MetroDataService> dataManagerProvider;


    public HangzhouRecordPresenter_Factory(MembersInjector<HangzhouRecordPresenter> membersInjector, Provider<MetroDataService> dataManagerProvider) {
        // Both asserts check only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        // Never true; only keeps ClassVerifier referenced.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public HangzhouRecordPresenter get() {
        return createInstance();
    }

    public HangzhouRecordPresenter createInstance() {
        // The constructor runs first with the service, then membersInjector fills any injected
        // fields. MembersInjectors.injectMembers returns the same instance it was given.
        return MembersInjectors.injectMembers(this.membersInjector, new HangzhouRecordPresenter((MetroDataService) this.dataManagerProvider.get()));
    }

    /**
     * Builds the same factory as the public constructor.
     */
    public static Factory<HangzhouRecordPresenter> create(MembersInjector<HangzhouRecordPresenter> membersInjector, Provider<MetroDataService> dataManagerProvider) {
        return new HangzhouRecordPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
