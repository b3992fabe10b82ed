/*
 * Dagger members injector for the bill detail activity. create builds it around a presenter
 * provider, and injectMembers sets the activity's presenter field, which setPresenter later needs.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail.billdetail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the presenter into {@link BillDetailAct}.
 */
@SuppressWarnings("unchecked")
public final class BillDetailActInjector implements MembersInjector<BillDetailAct> {
    private final Provider<BillDetailPresenter> presenterProvider;

    public BillDetailActInjector(Provider<BillDetailPresenter> presenterProvider) {
        // Enforced only when Java assertions are enabled. Otherwise a null provider is stored and
        // fails in injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static MembersInjector<BillDetailAct> create(
            Provider<BillDetailPresenter> presenterProvider) {
        return new BillDetailActInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BillDetailAct instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get, so the provider's binding decides whether activities share a
        // presenter.
        instance.presenter = presenterProvider.get();
    }
}
