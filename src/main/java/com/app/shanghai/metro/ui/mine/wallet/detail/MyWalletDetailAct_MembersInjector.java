/*
 * Dagger members injector for MyWalletDetailAct. injectMembers delegates to injectAct, which sets
 * the presenter field to a ShanghaiBillPresenter taken from the provider.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWalletDetailAct_MembersInjector implements MembersInjector<MyWalletDetailAct> {
    private final Provider<ShanghaiBillPresenter> provider;

    public static MembersInjector<MyWalletDetailAct> create(Provider<ShanghaiBillPresenter> provider) {
        return new MyWalletDetailAct_MembersInjector(provider);
    }

    public MyWalletDetailAct_MembersInjector(Provider<ShanghaiBillPresenter> provider) {
        // The assert only checks when assertions are enabled, so a null provider would fail later
        // at get().
        assert provider != null;
        this.provider = provider;
        // Never true; only keeps ClassVerifier referenced.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void injectMembers(MyWalletDetailAct myWalletDetailAct){
        injectAct(myWalletDetailAct);
    }

    public void injectAct(MyWalletDetailAct act){
        // A null activity fails at once, before the provider is called.
        if(act==null)
             throw new NullPointerException("Cannot inject members into a null reference");
        // This overwrites any presenter already set and calls get() again on each injection.
        act.presenter = provider.get();
    }
}
