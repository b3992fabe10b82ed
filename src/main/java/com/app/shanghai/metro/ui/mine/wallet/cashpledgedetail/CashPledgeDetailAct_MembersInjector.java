/*
 * Dagger members injector for CashPledgeDetailAct. injectMembers writes the activity's presenter
 * field with the result of the provider's get, and it calls get again on every injection. create
 * wraps the provider. Passing a null activity throws NullPointerException instead of being
 * ignored.
 */
package com.app.shanghai.metro.ui.mine.wallet.cashpledgedetail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CashPledgeDetailAct_MembersInjector implements MembersInjector<CashPledgeDetailAct> {
    private final Provider<CashPledgeDetailPresenter> presenterProvider;

    public CashPledgeDetailAct_MembersInjector(
            Provider<CashPledgeDetailPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void injectMembers(CashPledgeDetailAct instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Plain field assignment, which needs presenter to be visible within this package.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<CashPledgeDetailAct> create(
            Provider<CashPledgeDetailPresenter> presenterProvider) {
        return new CashPledgeDetailAct_MembersInjector(presenterProvider);
    }
}
