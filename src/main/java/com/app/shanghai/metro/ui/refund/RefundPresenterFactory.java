/*
 * Builds RefundPresenterImpl instances for dependency injection. get asks dataProvider for a
 * MetroDataService and passes it to the constructor, then lets membersInjector fill the new
 * object's injected members before returning it.
 */
package com.app.shanghai.metro.ui.refund;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RefundPresenterFactory implements Factory<RefundPresenterImpl> {
    private final MembersInjector<RefundPresenterImpl> membersInjector;
    private final Provider<MetroDataService> dataProvider;

    public RefundPresenterFactory(
            MembersInjector<RefundPresenterImpl> membersInjector,
            Provider<MetroDataService> dataProvider) {
        // These asserts are only checked when assertions are enabled; otherwise a null argument is
        // stored and fails later inside get.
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
    public RefundPresenterImpl get() {
        return MembersInjectors.injectMembers(
                membersInjector, new RefundPresenterImpl(dataProvider.get()));
    }

    /**
     * Only wraps the two arguments in a new factory.
     */
    public static Factory<RefundPresenterImpl> create(
            MembersInjector<RefundPresenterImpl> membersInjector,
            Provider<MetroDataService> dataProvider) {
        return new RefundPresenterFactory(membersInjector, dataProvider);
    }
}
