/*
 * Fills ForgotPwdActivity's presenter field from a Provider whenever injectMembers is called;
 * create builds the injector around that provider.
 */
package com.app.shanghai.metro.ui.user.password;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPwdActivity_MembersInjector
        implements MembersInjector<ForgotPwdActivity> {

    @Override
    public void injectMembers(ForgotPwdActivity v) {
        injectActivity(v);
    }

    private final Provider<ForgotPwdPresenter> presenterProvider;

    public ForgotPwdActivity_MembersInjector(Provider<ForgotPwdPresenter> presenterProvider) {
        // The null check is an assert, so it runs only when assertions are enabled; otherwise a
        // null provider fails later, inside injectActivity.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static MembersInjector<ForgotPwdActivity> create(Provider<ForgotPwdPresenter> presenterProvider) {
        return new ForgotPwdActivity_MembersInjector(presenterProvider);
    }

    public void injectActivity(ForgotPwdActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the provider again, so whether the activity receives a new or a
        // shared presenter depends on the provider.
        instance.presenter = presenterProvider.get();
    }
}
