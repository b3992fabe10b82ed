/*
 * Dagger factory for PushSettingPresenterImpl. Each get() builds a new presenter from the
 * MetroDataService that the provider returns, then runs the members injector on it so that its
 * injected fields are filled. No instance is kept here, so repeated calls give separate presenters
 * unless a scope wraps this factory.
 */
package com.app.shanghai.metro.ui.mine.push;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PushPresenterFactory implements Factory<PushSettingPresenterImpl> {
    private final MembersInjector<PushSettingPresenterImpl> membersInjector;

    private final Provider<MetroDataService> appProvider;

    public PushPresenterFactory(MembersInjector<PushSettingPresenterImpl> membersInjector, Provider<MetroDataService> appProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appProvider != null;
        this.appProvider = appProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public PushSettingPresenterImpl get() {
        return createInstance();
    }

    public PushSettingPresenterImpl createInstance() {
        // Constructor injection happens first and member injection second, so the presenter's
        // injected fields are unset until injectMembers returns.
        return MembersInjectors.injectMembers(this.membersInjector, new PushSettingPresenterImpl(appProvider.get()));
    }

    public static Factory<PushSettingPresenterImpl> create(MembersInjector<PushSettingPresenterImpl> membersInjector, Provider<MetroDataService> appProvider) {
        return new PushPresenterFactory(membersInjector, appProvider);
    }

}
