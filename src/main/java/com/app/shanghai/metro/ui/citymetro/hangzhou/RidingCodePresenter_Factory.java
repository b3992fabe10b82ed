/*
 * Supplies RidingCodePresenter instances to Dagger: each get call builds a new presenter with a
 * MetroDataService taken from the provider, then runs the members injector on it. Both
 * dependencies are fixed at construction, and create is a static entry point taking the same
 * arguments.
 */
package com.app.shanghai.metro.ui.citymetro.hangzhou;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RidingCodePresenter_Factory implements Factory<RidingCodePresenter> {
    private final MembersInjector<RidingCodePresenter> membersInjector;
    private final Provider<MetroDataService> provider;

    public RidingCodePresenter_Factory(MembersInjector<RidingCodePresenter> membersInjector, Provider<MetroDataService> provider) {
        // These asserts run only with assertions enabled; without them a null argument is stored
        // and fails later at get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.provider = provider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public RidingCodePresenter get() {
        // Constructor injection happens first, then field injection, and
        // MembersInjectors.injectMembers returns the same instance it injected.
        return MembersInjectors.injectMembers(membersInjector, new RidingCodePresenter(provider.get()));
    }

    public static Factory<com.app.shanghai.metro.ui.citymetro.hangzhou.RidingCodePresenter> create(
            MembersInjector<com.app.shanghai.metro.ui.citymetro.hangzhou.RidingCodePresenter> membersInjector, Provider<MetroDataService> provider) {
        return new com.app.shanghai.metro.ui.citymetro.hangzhou.RidingCodePresenter_Factory(membersInjector, provider);
    }
}
