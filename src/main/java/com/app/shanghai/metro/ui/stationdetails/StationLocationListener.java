/*
 * Adapts LocationHelper's callback to the presenter: the location requested by refreshAll is
 * forwarded to showLocationPoi, and the factory returns it typed as LocationCallback while the
 * constructor stays private.
 */
package com.app.shanghai.metro.ui.stationdetails;

import com.amap.api.location.AMapLocation;
import com.app.shanghai.metro.service.LocationHelper;

final class StationLocationListener implements LocationHelper.LocationCallback {
    private final StationDetailsPresenter presenter;

    private StationLocationListener(StationDetailsPresenter presenter) {
        this.presenter=presenter;
    }

    public static LocationHelper.LocationCallback create(StationDetailsPresenter presenter) {
        return new StationLocationListener(presenter);
    }

    @Override public void onLocation(AMapLocation aMapLocation) {
        presenter.showLocationPoi(aMapLocation);
    }
}
