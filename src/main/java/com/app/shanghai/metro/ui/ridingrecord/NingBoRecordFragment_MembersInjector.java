/*
 * Dagger MembersInjector for NingBoRecordFragment. It holds a Provider of RidingRecordPresenter
 * and, for each fragment it injects, writes the presenter the provider returns into the fragment's
 * package-private presenter field. create is the static factory, and injectMembers delegates to
 * injectFragment.
 */
package com.app.shanghai.metro.ui.ridingrecord;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NingBoRecordFragment_MembersInjector implements MembersInjector<NingBoRecordFragment> {

    private final Provider<RidingRecordPresenter> presenterProvider;

    public NingBoRecordFragment_MembersInjector(Provider<RidingRecordPresenter> presenterProvider) {
        // Java checks this assert only when assertions are enabled. Otherwise a null provider gets
        // through and fails later, inside injectFragment.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static MembersInjector<NingBoRecordFragment> create(Provider<RidingRecordPresenter> presenterProvider) {
        return new NingBoRecordFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(NingBoRecordFragment instance) {
        injectFragment(instance);
    }

    public void injectFragment(NingBoRecordFragment instance) {
        if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
        instance.presenter = presenterProvider.get();
    }
}
