/*
 * Dagger factory for CashPledgePayPresenter. get builds a presenter around the MetroDataService
 * from the data provider, then runs the members injector on it. create is a static wrapper around
 * the constructor. The null asserts take effect only with Java assertions enabled.
 */
package com.app.shanghai.metro.ui.mine.wallet.cashpledgepay;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CashPledgePayPresenter_Factory implements Factory<CashPledgePayPresenter> {
    private final MembersInjector<CashPledgePayPresenter> presenterProvider;

    private final Provider<MetroDataService> dataManagerProvider;

    public CashPledgePayPresenter_Factory(
            MembersInjector<CashPledgePayPresenter> presenterProvider,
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
    public CashPledgePayPresenter get() {
        // Constructs a new presenter per call. injectMembers returns the same instance after
        // injecting it, so the caller gets the injected object.
        return MembersInjectors.injectMembers(
                presenterProvider, new CashPledgePayPresenter(dataManagerProvider.get()));
    }

    public static Factory<CashPledgePayPresenter> create(
            MembersInjector<CashPledgePayPresenter> presenterProvider,
            Provider<MetroDataService> dataManagerProvider) {
        return new CashPledgePayPresenter_Factory(presenterProvider, dataManagerProvider);
    }
}
