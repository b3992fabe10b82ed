/*
 * Adapts LocationHelper's callback to HomePresenter: every location result, including null, is
 * forwarded unchanged to handleLocation, which takes the fallback path for null.
 */
package com.app.shanghai.metro.ui.home;

import com.amap.api.location.AMapLocation;
import com.app.shanghai.metro.service.LocationHelper;

final class HomePresenterLocationListener implements LocationHelper.LocationCallback {
    private final HomePresenter presenter;

    private HomePresenterLocationListener(HomePresenter presenter) {
        this.presenter = presenter;
    }

    public static LocationHelper.LocationCallback create(HomePresenter presenter) {
        return new HomePresenterLocationListener(presenter);
    }

    @Override
    public void onLocation(AMapLocation location) {
        presenter.handleLocation(location);
    }
}
