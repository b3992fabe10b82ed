/*
 * Location callback used by StationSearchPresenter.stopSearch: each fix is handed to
 * saveCurrentLocation, which stores it as the presenter's current SearchPointBean for route
 * planning.
 */
package com.app.shanghai.metro.ui.search;

import com.amap.api.location.AMapLocation;
import com.app.shanghai.metro.service.LocationHelper;

final class PresenterLocationListener implements LocationHelper.LocationCallback {
    private final StationSearchPresenter presenter;
    private PresenterLocationListener(final StationSearchPresenter presenter) {
        this.presenter = presenter;
    }
    @Override public void onLocation(AMapLocation location) {
        presenter.saveCurrentLocation(location);
    }
    public static LocationHelper.LocationCallback create(StationSearchPresenter presenter) {
        return new PresenterLocationListener(presenter);
    }
}
