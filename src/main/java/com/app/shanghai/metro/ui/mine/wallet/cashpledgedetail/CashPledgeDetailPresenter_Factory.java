/*
 * Dagger factory for CashPledgeDetailPresenter. get constructs a presenter with the
 * MetroDataService from the data provider and passes it through the members injector before
 * returning it. create is a static shortcut for the constructor. The asserts act only when Java
 * assertions are enabled, so otherwise a null provider surfaces in get.
 */
package com.app.shanghai.metro.ui.mine.wallet.cashpledgedetail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CashPledgeDetailPresenter_Factory implements Factory<CashPledgeDetailPresenter> {
    private final MembersInjector<CashPledgeDetailPresenter> presenterProvider;

    private final Provider<MetroDataService> dataManagerProvider;

    public CashPledgeDetailPresenter_Factory(
            MembersInjector<CashPledgeDetailPresenter> presenterProvider,
            Provider<MetroDataService> dataManagerProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public CashPledgeDetailPresenter get() {
        // A new presenter on every call. MembersInjectors.injectMembers runs the injector on the
        // instance and hands back that same object.
        return MembersInjectors.injectMembers(
                presenterProvider, new CashPledgeDetailPresenter(dataManagerProvider.get()));
    }

    public static Factory<CashPledgeDetailPresenter> create(
            MembersInjector<CashPledgeDetailPresenter> presenterProvider,
            Provider<MetroDataService> dataManagerProvider) {
        return new CashPledgeDetailPresenter_Factory(presenterProvider, dataManagerProvider);
    }
}
