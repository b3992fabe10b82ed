/*
 * Builds a UserLoginPresenter on every get call. It takes a MetroDataService from the provider,
 * passes it to the presenter constructor, and then runs the members injector on the new presenter
 * so its injected fields are filled before it is returned. Both collaborators are supplied once,
 * through create or the constructor.
 */
package com.app.shanghai.metro.ui.user.login;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 生产LoginPresenter的模板类->相当于LoginPresenter new LoginPresenter(MetroDataService dataManager)
 */
public final class LoginPresenterFactory implements Factory<UserLoginPresenter> {

    private final MembersInjector<UserLoginPresenter> presenterMembersInjector;
    private final Provider<MetroDataService> dataManagerProvider;

    public LoginPresenterFactory(MembersInjector<UserLoginPresenter> presenterMembersInjector, Provider<MetroDataService> dataManagerProvider) {
        // These asserts check only when JVM assertions are enabled; otherwise a null argument is
        // stored and fails later, inside get.
        assert presenterMembersInjector != null;
        this.presenterMembersInjector = presenterMembersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public UserLoginPresenter get() {
        // A new presenter is built on each call and nothing is cached, so every caller gets its
        // own instance.
        return MembersInjectors
                .injectMembers(presenterMembersInjector, new UserLoginPresenter(dataManagerProvider.get()));
    }

    //创建一个LoginPresenter.class
    public static Factory<UserLoginPresenter> create(
            MembersInjector<UserLoginPresenter> presenterMembersInjector,
            Provider<MetroDataService> dataManagerProvider) {
        return new LoginPresenterFactory(presenterMembersInjector, dataManagerProvider);
    }
}
