/*
 * Dagger factory that builds a new StationFacilityPresenter on every get call. It takes a
 * MetroDataService from its provider for the constructor, then runs the members injector on the
 * result before returning it.
 */
package com.app.shanghai.metro.ui.stationfacility;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class StationFacilityPresenter_Factory implements Factory<StationFacilityPresenter> {
    private final MembersInjector<StationFacilityPresenter> membersInjector;

    private final Provider<MetroDataService> serviceProvider;

    public StationFacilityPresenter_Factory(MembersInjector<StationFacilityPresenter> membersInjector, Provider<MetroDataService> serviceProvider) {
        // These asserts run only when JVM assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public StationFacilityPresenter get() {
        // The presenter is constructed first, so the service is set before any member injection.
        // The injector then fills fields on the already-built object and returns it.
        return MembersInjectors.injectMembers(membersInjector, new StationFacilityPresenter(serviceProvider.get()));
    }

    public static Factory<StationFacilityPresenter> create(MembersInjector<StationFacilityPresenter> membersInjector, Provider<MetroDataService> serviceProvider) {
        return new StationFacilityPresenter_Factory(membersInjector, serviceProvider);
    }
}
