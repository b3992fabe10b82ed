/*
 * Dagger members injector for the Shanghai bill fragment. It takes a presenter from the given
 * provider and assigns it to the fragment's presenter field. create builds the injector, and
 * injectMembers must run before the fragment touches its presenter.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the presenter into {@link ShanghaiBillFragment}.
 */
@SuppressWarnings("unchecked")
public final class ShanghaiBillFragmentInjector implements MembersInjector<ShanghaiBillFragment> {
    private final Provider<ShanghaiBillPresenter> presenterProvider;

    public ShanghaiBillFragmentInjector(Provider<ShanghaiBillPresenter> presenterProvider) {
        // This check is active only with Java assertions enabled. Without them a null provider is
        // kept and throws only when injectMembers calls get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static MembersInjector<ShanghaiBillFragment> create(
            Provider<ShanghaiBillPresenter> presenterProvider) {
        return new ShanghaiBillFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ShanghaiBillFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get is called for every injected fragment, so whether two fragments share a presenter
        // instance is decided by the provider's binding.
        instance.presenter = presenterProvider.get();
    }
}
