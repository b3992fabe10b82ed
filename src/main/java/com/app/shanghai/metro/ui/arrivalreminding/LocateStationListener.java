/*
 * Forwards LocationHelper's callback to the presenter. A null or failed fix is passed through
 * unchanged and handled in ArrivalRemindingPresenter.onLocation.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import com.amap.api.location.AMapLocation;
import com.app.shanghai.metro.service.LocationHelper;

/**
 * Hands the one-shot location fix to the presenter.
 */
class LocateStationListener implements LocationHelper.LocationCallback {
    final ArrivalRemindingPresenter presenter;

    LocateStationListener(ArrivalRemindingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLocation(AMapLocation aMapLocation) {
        presenter.onLocation(aMapLocation);
    }
}
