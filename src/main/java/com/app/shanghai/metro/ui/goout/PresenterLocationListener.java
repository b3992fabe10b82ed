/*
 * Adapts a LocationHelper callback to TripFragmentPresenter. Because the constructor is private,
 * instances come only from create. onLocation passes each location unchanged to
 * onLocationReceived, which ignores a null one.
 */
package com.app.shanghai.metro.ui.goout;

import com.amap.api.location.AMapLocation;

final class PresenterLocationListener implements com.app.shanghai.metro.service.LocationHelper.LocationCallback {

    private final TripFragmentPresenter presenter;


    private PresenterLocationListener(TripFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.app.shanghai.metro.service.LocationHelper.LocationCallback create(TripFragmentPresenter presenter) {
        return new PresenterLocationListener(presenter);
    }

    @Override
    public void onLocation(AMapLocation location) {
        this.presenter.onLocationReceived(location);
    }
}
