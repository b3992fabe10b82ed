/*
 * Dagger members injector that sets a RidingRecordFragment's presenter field from a Provider. The
 * provider is asked once per injection, so which presenter instance the fragment gets depends on
 * how that provider is bound.
 */
package com.app.shanghai.metro.ui.ridingrecord;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link RidingRecordFragment} instances.
 */
public final class RidingRecordFragmentInjector implements MembersInjector<RidingRecordFragment> {
    private final Provider<RidingRecordPresenter> presenterProvider;

    public RidingRecordFragmentInjector(Provider<RidingRecordPresenter> provider) {
        // Java asserts run only when they are enabled. Otherwise a null provider only fails later,
        // at get.
        assert (provider != null);
        this.presenterProvider = provider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static MembersInjector<RidingRecordFragment> create(Provider<RidingRecordPresenter> provider) {
        return new RidingRecordFragmentInjector(provider);
    }

    @Override
    public void injectMembers(RidingRecordFragment ridingRecordFragment) {
        injectFragment(ridingRecordFragment);
    }

    public void injectFragment(RidingRecordFragment ridingRecordFragment) {
        if (ridingRecordFragment == null) {
            // A null target fails here at once, before any field access.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // This direct assignment needs the presenter field to be visible within this package.
            ridingRecordFragment.presenter = (RidingRecordPresenter) presenterProvider.get();
            return;
        }
    }
}
