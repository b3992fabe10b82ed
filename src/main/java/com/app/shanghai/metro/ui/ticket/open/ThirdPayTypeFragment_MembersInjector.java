/*
 * Dagger injector that sets ThirdPayTypeFragment's presenter field from a PayTypePresenter
 * provider; the fragment has to go through injectMembers before it reads presenter.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdPayTypeFragment_MembersInjector implements MembersInjector<ThirdPayTypeFragment> {
    private final Provider<PayTypePresenter> presenterProvider;

    public ThirdPayTypeFragment_MembersInjector(Provider<PayTypePresenter> payTypePresenterProvider) {
        // Checked only when assertions are enabled.
        assert payTypePresenterProvider != null;
        presenterProvider = payTypePresenterProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static MembersInjector<ThirdPayTypeFragment> create(Provider<PayTypePresenter> payTypePresenterProvider) {
        return new ThirdPayTypeFragment_MembersInjector(payTypePresenterProvider);
    }

    @Override public void injectMembers(ThirdPayTypeFragment thirdPayTypeFragment) {
        // A null fragment fails immediately with an explicit message.
        if (thirdPayTypeFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is consulted on every call, so its scope decides whether instances are
            // shared.
            thirdPayTypeFragment.presenter = presenterProvider.get();
        }
    }
}
