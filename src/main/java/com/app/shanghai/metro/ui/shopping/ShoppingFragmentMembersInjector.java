/*
 * Dagger members injector that fills ShoppingFragment.presenter from a Provider each time
 * injectMembers runs; create only wraps the constructor.
 */
package com.app.shanghai.metro.ui.shopping;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShoppingFragmentMembersInjector
        implements MembersInjector<ShoppingFragment> {
    private final Provider<ShoppingPresenter> presenterProvider;

    public ShoppingFragmentMembersInjector(
            Provider<ShoppingPresenter> presenterProvider) {
        // Java assertions run only when enabled, so a null provider usually surfaces later as a
        // NullPointerException in injectFragment.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static MembersInjector<ShoppingFragment> create(
            Provider<ShoppingPresenter> presenterProvider) {
        return new ShoppingFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ShoppingFragment instance) {
        injectFragment(instance);
    }

    public void injectFragment(ShoppingFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A Provider backed by ShoppingPresenterFactory returns a new presenter on every get, so
        // each injection replaces the field.
        instance.presenter = presenterProvider.get();
    }
}
