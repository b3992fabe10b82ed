/*
 * Dagger members injector for HangzhouRecordFragment. injectMembers delegates to injectFragment,
 * which writes a presenter taken from the provider.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills HangzhouRecordFragment.presenter from the provider.
 */
public final class HangzhouRecordFragment_MembersInjector implements MembersInjector<HangzhouRecordFragment> {

    private final Provider<HangzhouRecordPresenter> provider;

    public static MembersInjector<HangzhouRecordFragment> create(Provider<HangzhouRecordPresenter> provider) {
        return new HangzhouRecordFragment_MembersInjector(provider);
    }

    public HangzhouRecordFragment_MembersInjector(Provider<HangzhouRecordPresenter> provider) {
        // The assert runs only when assertions are enabled, so a null provider can get past it and
        // fail later at get().
        assert provider != null;
        this.provider = provider;
        // Never true; only keeps ClassVerifier referenced.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void injectMembers(HangzhouRecordFragment fragment) {
        injectFragment(fragment);
    }

    public void injectFragment(HangzhouRecordFragment fragment) {
        // A null fragment fails at once, before the provider is called.
        if (fragment == null) throw new NullPointerException("Cannot inject members into a null reference");
        // This replaces any presenter already set. Each injection calls get() again, so whether
        // the instance is shared depends on the provider.
        fragment.presenter = provider.get();
    }

}
