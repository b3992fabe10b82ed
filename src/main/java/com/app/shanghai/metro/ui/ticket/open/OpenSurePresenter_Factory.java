/*
 * Dagger factory that builds a new CertPresenter on each get(). It takes a MetroDataService from
 * its provider and passes it to the constructor, then runs the members injector on that instance
 * before returning it. The static create method wraps the two providers.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Dagger factory: every get() builds a new CertPresenter and never returns a shared one.
 */
public final class OpenSurePresenter_Factory implements Factory<CertPresenter> {

    private final MembersInjector<CertPresenter> presenterProvider;
    private final Provider<MetroDataService> dataServiceProvider;

    public OpenSurePresenter_Factory(MembersInjector<CertPresenter> presenterProvider,
                                     Provider<MetroDataService> dataServiceProvider) {
        // These asserts only check when Java assertions are enabled; otherwise a null provider is
        // stored and fails at the first get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dataServiceProvider != null;
        this.dataServiceProvider = dataServiceProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public CertPresenter get() {
        // Constructor injection happens first and member injection second, both on the same object
        // that is returned.
        return MembersInjectors.injectMembers(
                presenterProvider, new CertPresenter(dataServiceProvider.get()));
    }

    public static Factory<CertPresenter> create(
            MembersInjector<CertPresenter> presenterProvider,
            Provider<MetroDataService> dataServiceProvider) {
        return new OpenSurePresenter_Factory(presenterProvider, dataServiceProvider);
    }
}
