/*
 * Adapts LocationHelper's callback to SearchRouteActivity: every location fix is forwarded
 * unchanged to onLocationReceived. The constructor is private, so instances come only from create.
 */
package com.app.shanghai.metro.ui.recommendroute;

import com.amap.api.location.AMapLocation;
import com.app.shanghai.metro.service.LocationHelper;

final class SearchRouteLocationListener implements LocationHelper.LocationCallback{
    private final SearchRouteActivity activity;

    private SearchRouteLocationListener(SearchRouteActivity activity) {
        this.activity = activity;
    }

    public static LocationHelper.LocationCallback create(SearchRouteActivity activity) {
        return new SearchRouteLocationListener(activity);
    }

    @Override public void onLocation(AMapLocation aMapLocation) {
        activity.onLocationReceived(aMapLocation);
    }
}
