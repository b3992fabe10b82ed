/*
 * Dagger members injector that gives a XiaMenRecordFragment its RidingRecordPresenter from a
 * Provider, asking the provider once per injection.
 */
package com.app.shanghai.metro.ui.ridingrecord;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link XiaMenRecordFragment} instances.
 */
public final class XiaMenRecordFragmentInjector implements MembersInjector<XiaMenRecordFragment> {
    private final Provider<RidingRecordPresenter> presenterProvider;

    public XiaMenRecordFragmentInjector(Provider<RidingRecordPresenter> provider) {
        // Only checked when assertions are enabled, so a null provider can pass construction.
        assert (provider != null);
        this.presenterProvider = provider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static MembersInjector<XiaMenRecordFragment> create(Provider<RidingRecordPresenter> provider) {
        return new XiaMenRecordFragmentInjector(provider);
    }

    @Override
    public void injectMembers(XiaMenRecordFragment ridingRecordFragment) {
        injectFragment(ridingRecordFragment);
    }

    public void injectFragment(XiaMenRecordFragment ridingRecordFragment) {
        if (ridingRecordFragment == null) {
            // A null fragment throws before the provider is called.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider's result is assigned without a cast, so the field must accept a
        // RidingRecordPresenter.
        ridingRecordFragment.presenter = presenterProvider.get();
    }
}
