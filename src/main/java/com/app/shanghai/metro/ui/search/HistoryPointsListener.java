/*
 * Location callback that writes each fix as a LatLonPoint into slot 0 of the array it was given.
 * SearchHistoryPresenter.onQuery reads that shared array to get a result out of the callback.
 */
package com.app.shanghai.metro.ui.search;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.app.shanghai.metro.service.LocationHelper;

final class HistoryPointsListener implements LocationHelper.LocationCallback {
    private final LatLonPoint[] location;
    private HistoryPointsListener(LatLonPoint[] location) {
        this.location = location;
    }
    @Override public void onLocation(AMapLocation aMapLocation) {
        location[0] = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
    }
    public static LocationHelper.LocationCallback create(LatLonPoint[] location) {
        return new HistoryPointsListener(location);
    }
}
