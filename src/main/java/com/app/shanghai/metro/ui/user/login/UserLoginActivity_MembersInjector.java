/*
 * Fills the presenter field of a UserLoginActivity from a provider. injectMembers delegates to
 * injectPresenter, which rejects a null activity and assigns the value of presenterProvider.get();
 * the activity needs this before setPresenter attaches itself.
 */
package com.app.shanghai.metro.ui.user.login;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLoginActivity_MembersInjector implements MembersInjector<UserLoginActivity> {

    // field dependencies
    private final Provider<UserLoginPresenter> presenterProvider;

    public UserLoginActivity_MembersInjector(Provider<UserLoginPresenter> presenterProvider) {
        // The assert checks only when assertions are enabled; otherwise a null provider fails at
        // the first injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static MembersInjector<UserLoginActivity> create(Provider<UserLoginPresenter> presenterProvider) {
        return new UserLoginActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UserLoginActivity instance) {

        injectPresenter(instance);
    }

    //加载器
    public void injectPresenter(UserLoginActivity instance) {
        // The explicit check gives a clear message instead of failing on the field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
