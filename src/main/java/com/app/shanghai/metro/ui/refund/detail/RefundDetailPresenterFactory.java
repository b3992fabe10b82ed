/*
 * Builds RefundDetailPresenter instances. get takes a MetroDataService from dataProvider,
 * constructs the presenter with it, and then has membersInjector fill the new presenter's injected
 * members before returning it. Each get call builds a new presenter.
 */
package com.app.shanghai.metro.ui.refund.detail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RefundDetailPresenterFactory implements Factory<RefundDetailPresenter> {
    private final MembersInjector<RefundDetailPresenter> membersInjector;
    private final Provider<MetroDataService> dataProvider;

    public RefundDetailPresenterFactory(
            MembersInjector<RefundDetailPresenter> membersInjector,
            Provider<MetroDataService> dataProvider) {
        // These asserts are only checked when assertions are enabled; otherwise a null is kept and
        // shows up when get runs.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
        // never runs; keeps ClassVerifier referenced
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public RefundDetailPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new RefundDetailPresenter(dataProvider.get()));
    }

    /**
     * Only wraps its arguments; it adds no caching.
     */
    public static Factory<RefundDetailPresenter> create(
            MembersInjector<RefundDetailPresenter> membersInjector,
            Provider<MetroDataService> dataProvider) {
        return new RefundDetailPresenterFactory(membersInjector, dataProvider);
    }
}
