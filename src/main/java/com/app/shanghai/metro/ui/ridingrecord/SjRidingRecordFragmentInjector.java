/*
 * Dagger members injector for SjRidingRecordFragment. It assigns the fragment's presenter field
 * from a Provider of RidingRecordPresenter, the same presenter type the metro record fragment
 * receives.
 */
package com.app.shanghai.metro.ui.ridingrecord;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link SjRidingRecordFragment} instances.
 */
public final class SjRidingRecordFragmentInjector implements MembersInjector<SjRidingRecordFragment> {
    private final Provider<RidingRecordPresenter> presenterProvider;

    public SjRidingRecordFragmentInjector(Provider<RidingRecordPresenter> provider) {
        // Enforced only when Java assertions are enabled. Otherwise a null provider first fails
        // inside injectFragment.
        assert (provider != null);
        this.presenterProvider = provider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static MembersInjector<SjRidingRecordFragment> create(Provider<RidingRecordPresenter> provider) {
        return new SjRidingRecordFragmentInjector(provider);
    }

    @Override
    public void injectMembers(SjRidingRecordFragment ridingRecordFragment) {
        injectFragment(ridingRecordFragment);
    }

    public void injectFragment(SjRidingRecordFragment ridingRecordFragment) {
        if (ridingRecordFragment == null) {
            // Rejects a null fragment before the provider is touched.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked on every injection, so injecting again replaces the fragment's
            // presenter reference.
            ridingRecordFragment.presenter = (RidingRecordPresenter) presenterProvider.get();
            return;
        }
    }
}
