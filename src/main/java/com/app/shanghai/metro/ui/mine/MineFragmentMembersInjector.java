/*
 * Dagger members injector for MineFragment, built around a presenter provider given at
 * construction. create is the factory entry point, and injectMembers assigns a presenter from that
 * provider to the fragment's mPresenter field each time it is called.
 */
package com.app.shanghai.metro.ui.mine;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragmentMembersInjector implements MembersInjector<MineFragment> {
    private final Provider<MinePresenterImpl> presenterProvider;

    public MineFragmentMembersInjector(Provider<MinePresenterImpl> provider) {
        // Only checked when Java assertions are enabled at runtime.
        assert provider != null;
        this.presenterProvider = provider;
        // Never runs; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static MembersInjector<MineFragment> create(Provider<MinePresenterImpl> provider) {
        return new MineFragmentMembersInjector(provider);
    }

    @Override
    public void injectMembers(MineFragment mineFragment) {
        // A null fragment is rejected with an explicit exception before the provider is touched.
        if (mineFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the provider again, so whether fragments share one presenter depends
        // on how the provider is scoped.
        mineFragment.mPresenter = this.presenterProvider.get();
    }
}
