/*
 * Dagger members injector for the verification login screen: create only wraps a presenter
 * provider, and injectMembers asks that provider for one presenter and stores it in the activity's
 * presenter field.
 */
package com.app.shanghai.metro.ui.user.verification;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field; setPresenter depends on this having run first.
 */
public final class VerificationLoginActivity_MembersInjector implements MembersInjector<VerificationLoginActivity> {
    /**
     * Supplies the presenter; whether each get returns a new or a shared instance depends on how
     * the provider is bound.
     */
    private final Provider<VerificationPresenterImpl> presenterProvider;

    public VerificationLoginActivity_MembersInjector(Provider<VerificationPresenterImpl> presenterProvider) {
        // This assert checks only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static MembersInjector<VerificationLoginActivity> create(Provider<VerificationPresenterImpl> presenterProvider) {
        return new VerificationLoginActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(VerificationLoginActivity instance) {
        // Throws NullPointerException with an explicit message for a null activity.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Runs on every call, so injecting the same activity twice replaces its presenter with the
        // result of a second get.
        instance.presenter = presenterProvider.get();
    }
}
