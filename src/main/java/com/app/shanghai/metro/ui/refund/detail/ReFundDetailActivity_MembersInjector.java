/*
 * Fills the presenter field of a ReFundDetailActivity from presenterProvider when that activity is
 * injected.
 */
package com.app.shanghai.metro.ui.refund.detail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReFundDetailActivity_MembersInjector implements MembersInjector<ReFundDetailActivity> {
    private final Provider<RefundDetailPresenter> presenterProvider;

    public ReFundDetailActivity_MembersInjector(Provider<RefundDetailPresenter> presenterProvider) {
        // This assert only runs when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        // never runs; keeps ClassVerifier referenced
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void injectMembers(ReFundDetailActivity instance) {
        // A null activity is rejected at once instead of failing at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether two activities share a presenter depends
        // on how the provider is scoped.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<ReFundDetailActivity> create(Provider<RefundDetailPresenter> presenterProvider) {
        return new ReFundDetailActivity_MembersInjector(presenterProvider);
    }
}
