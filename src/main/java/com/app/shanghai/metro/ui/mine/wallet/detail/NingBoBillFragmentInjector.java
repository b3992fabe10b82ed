/*
 * Dagger members injector that sets the presenter field of a NingBo bill fragment from a provider
 * of ShanghaiBillPresenter. create builds the injector, and injectMembers does the assignment,
 * which has to happen before the fragment uses its presenter.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the presenter into {@link NingBoBillFragment}.
 */
@SuppressWarnings("unchecked")
public final class NingBoBillFragmentInjector implements MembersInjector<NingBoBillFragment> {
    private final Provider<ShanghaiBillPresenter> presenterProvider;

    public NingBoBillFragmentInjector(Provider<ShanghaiBillPresenter> presenterProvider) {
        // The assert runs only when Java assertions are enabled. Otherwise a null provider is
        // stored and fails later, in injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static MembersInjector<NingBoBillFragment> create(
            Provider<ShanghaiBillPresenter> presenterProvider) {
        return new NingBoBillFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(NingBoBillFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Provider.get is called on each injection, so whether fragments share one presenter
        // depends on the provider's binding.
        instance.presenter = presenterProvider.get();
    }
}
