/*
 * Forwards each location result from LocationHelper to HomePresenter2.onLocation. The constructor
 * is private, so HomePresenter2.locate builds an instance through create.
 */
package com.app.shanghai.metro.ui.home;

import com.amap.api.location.AMapLocation;
import com.app.shanghai.metro.service.LocationHelper;

final class LocationListenerAdapter implements LocationHelper.LocationCallback {
    private final HomePresenter2 presenter;

    private LocationListenerAdapter(HomePresenter2 presenter) {
        this.presenter = presenter;
    }

    public static LocationHelper.LocationCallback create(HomePresenter2 presenter) {
        return new LocationListenerAdapter(presenter);
    }

    @Override
    public void onLocation(AMapLocation location) {
        presenter.onLocation(location);
    }
}
