/*
 * Sets the presenter field of a HangzhouActivity from a Provider of RidingCodePresenter, in the
 * Dagger MembersInjector style. The provider is stored once at construction and asked for a
 * presenter on each injectMembers call, so whether presenters are shared depends on that provider.
 * create and injectActivity are thin entry points onto the same path.
 */
package com.app.shanghai.metro.ui.citymetro.hangzhou;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivityMembersInjector implements MembersInjector<com.app.shanghai.metro.ui.citymetro.hangzhou.HangzhouActivity> {
    private final Provider<RidingCodePresenter> presenterProvider;

    public ActivityMembersInjector(Provider<com.app.shanghai.metro.ui.citymetro.hangzhou.RidingCodePresenter> presenterProvider) {
        // The assert fires only when assertions are enabled; otherwise a null provider is stored
        // and fails later at get() inside injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static MembersInjector<com.app.shanghai.metro.ui.citymetro.hangzhou.HangzhouActivity> create(
            Provider<com.app.shanghai.metro.ui.citymetro.hangzhou.RidingCodePresenter> presenterProvider) {
        return new ActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(com.app.shanghai.metro.ui.citymetro.hangzhou.HangzhouActivity instance) {
        // A null target fails fast here, before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is written directly, so it cannot be private in HangzhouActivity.
        instance.presenter = presenterProvider.get();
    }

    public void injectActivity(com.app.shanghai.metro.ui.citymetro.hangzhou.HangzhouActivity instance) {
        injectMembers(instance);
    }
}
