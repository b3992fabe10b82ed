/*
 * Dagger members injector for ReFundActivity. It holds a provider of RefundPresenterImpl and, when
 * injectMembers is called, stores the provider's result in the activity's package-visible
 * presenter field.
 */
package com.app.shanghai.metro.ui.refund;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReFundActivityInjector implements MembersInjector<ReFundActivity> {
    private final Provider<RefundPresenterImpl> presenterProvider;

    public ReFundActivityInjector(Provider<RefundPresenterImpl> presenterProvider) {
        // The assert runs only when Java assertions are enabled; otherwise a null provider fails
        // later, in injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        // Never runs; keeps a reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static MembersInjector<ReFundActivity> create(Provider<RefundPresenterImpl> presenterProvider) {
        return new ReFundActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ReFundActivity instance) {
        if (instance == null) {
            // Rejects a null activity up front instead of failing on the field write.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the provider again, so whether activities share a presenter depends
        // on the provider's scope.
        instance.presenter = this.presenterProvider.get();
    }
}
