/*
 * Dagger members injector that sets StationFacilityActivity.presenter to whatever the presenter
 * provider returns each time injectMembers runs. The static create method simply wraps the
 * constructor.
 */
package com.app.shanghai.metro.ui.stationfacility;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StationFacilityActivity_MembersInjector implements MembersInjector<StationFacilityActivity> {
    private final Provider<StationFacilityPresenter> presenterProvider;

    public StationFacilityActivity_MembersInjector(Provider<StationFacilityPresenter> presenterProvider) {
        // The assert runs only when JVM assertions are enabled. Otherwise a null provider is
        // accepted here and fails later, on the first injectMembers call.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static MembersInjector<StationFacilityActivity> create(Provider<StationFacilityPresenter> presenterProvider) {
        return new StationFacilityActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(StationFacilityActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
