/*
 * Supplies RegisterPresenterImpl instances to Dagger. Each get() builds a new presenter from the
 * repository provider's current value and then runs the members injector on it.
 */
package com.app.shanghai.metro.ui.user.register;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterPresenterImpl_Factory implements Factory<RegisterPresenterImpl> {
    private final MembersInjector<RegisterPresenterImpl> membersInjector;
    private final Provider<MetroDataService> repositoryProvider;

    public RegisterPresenterImpl_Factory(MembersInjector<RegisterPresenterImpl> membersInjector,
                                         Provider<MetroDataService> repositoryProvider) {
        // These asserts run only when assertions are enabled, so otherwise a null argument is
        // stored and fails later in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public RegisterPresenterImpl get() {
        // Members are injected after construction, so injected fields are still unset while the
        // constructor runs.
        return MembersInjectors.injectMembers(membersInjector,
                new RegisterPresenterImpl(repositoryProvider.get()));
    }

    /**
     * Static entry point that returns the same kind of factory the constructor builds.
     */
    public static Factory<RegisterPresenterImpl> create(
            MembersInjector<RegisterPresenterImpl> membersInjector,
            Provider<MetroDataService> repositoryProvider) {
        return new RegisterPresenterImpl_Factory(membersInjector, repositoryProvider);
    }
}
