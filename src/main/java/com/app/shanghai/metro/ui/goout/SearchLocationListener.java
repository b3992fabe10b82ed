/*
 * Adapts a LocationHelper callback to TripSearchPresenter, which turns a non-null location into a
 * tip for showSearchTip. Because the constructor is private, create is the only way to get an
 * instance.
 */
package com.app.shanghai.metro.ui.goout;

import com.amap.api.location.AMapLocation;

final class SearchLocationListener implements com.app.shanghai.metro.service.LocationHelper.LocationCallback {

    private final TripSearchPresenter presenter;

    private SearchLocationListener(TripSearchPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.app.shanghai.metro.service.LocationHelper.LocationCallback create(TripSearchPresenter presenter) {
        return new SearchLocationListener(presenter);
    }

    @Override
    public void onLocation(AMapLocation location) {
        this.presenter.onLocationReceived(location);
    }
}
