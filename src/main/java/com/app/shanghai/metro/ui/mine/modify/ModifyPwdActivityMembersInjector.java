/*
 * A Dagger members injector that sets ModifyPwdActivity.presenter. create and the constructor wrap
 * a provider, and injectMembers delegates to injectPresenter, which asks the provider for a
 * presenter on each call and assigns it to the given activity.
 */
package com.app.shanghai.metro.ui.mine.modify;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ModifyPwdActivityMembersInjector implements MembersInjector<ModifyPwdActivity> {
    private final Provider<ModifyPasswordPresenterImpl> presenterProvider;

    public static MembersInjector<ModifyPwdActivity> create(Provider<ModifyPasswordPresenterImpl> presenterProvider) {
        return new ModifyPwdActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ModifyPwdActivity instance) {
        injectPresenter(instance);
    }

    public ModifyPwdActivityMembersInjector(Provider<ModifyPasswordPresenterImpl> presenterProvider) {
        // assert runs only when assertions are enabled, so otherwise a null provider surfaces
        // later as a NullPointerException in injectPresenter.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public void injectPresenter(ModifyPwdActivity instance) {
        // A null activity fails here with an explicit message instead of at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }
}
