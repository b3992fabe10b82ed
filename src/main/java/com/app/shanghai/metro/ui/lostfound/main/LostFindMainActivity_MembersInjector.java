/*
 * Injects LostFindMainActivity's presenter field from a Provider. Each injectMembers call asks the
 * provider for a LostFindMainPresenter and assigns it, after rejecting a null activity with a
 * NullPointerException.
 */
package com.app.shanghai.metro.ui.lostfound.main;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LostFindMainActivity_MembersInjector implements MembersInjector<LostFindMainActivity> {
    private final Provider<LostFindMainPresenter> presenterProvider;

    public LostFindMainActivity_MembersInjector(Provider<LostFindMainPresenter> presenterProvider) {
        // The assert checks only when JVM assertions are enabled; otherwise a null provider is
        // stored and fails later, inside injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static MembersInjector<LostFindMainActivity> create(Provider<LostFindMainPresenter> presenterProvider) {
        return new LostFindMainActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LostFindMainActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }
}
