/*
 * Dagger factory that builds a UserInfoPresenter from the provided MetroDataService and then runs
 * the members injector on it. get simply calls newInstance, so each call builds a new presenter
 * instead of returning a shared one.
 */
package com.app.shanghai.metro.ui.mine.userinfo;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserInfoPresenterFactory implements Factory<UserInfoPresenter> {
    private final MembersInjector<UserInfoPresenter> membersInjector;
    private final Provider<MetroDataService> apiServiceProvider;

    public UserInfoPresenterFactory(MembersInjector<UserInfoPresenter> membersInjector, Provider<MetroDataService> apiServiceProvider) {
        // These asserts only take effect when Java assertions are enabled; otherwise a null
        // argument is stored without complaint.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public UserInfoPresenter newInstance() {
        // Constructor injection with the provider's current MetroDataService comes first, then
        // field injection through the members injector.
        return MembersInjectors.injectMembers(this.membersInjector, new UserInfoPresenter(this.apiServiceProvider.get()));
    }

    public static Factory<UserInfoPresenter> create(MembersInjector<UserInfoPresenter> membersInjector, Provider<MetroDataService> apiServiceProvider) {
        return new UserInfoPresenterFactory(membersInjector, apiServiceProvider);
    }

    @Override
    public UserInfoPresenter get() {
        return (UserInfoPresenter) newInstance();
    }
}
