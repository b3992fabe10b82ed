/*
 * Receives AMap location results for a LocationHelper and writes them into that helper's static
 * cache. A result with error code 0 updates the cached fix and its time, then stops the client and
 * hands the fix to the pending callback. Any other error code stops the client and hands null to
 * the callback. A null result is ignored entirely.
 */
package com.app.shanghai.metro.service;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

class LocationChangeListener implements AMapLocationListener {
    final LocationHelper locationService;

    LocationChangeListener(LocationHelper locationHelper) {
        this.locationService = locationHelper;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                LocationHelper.lastLocation = aMapLocation;
                LocationHelper.lastLocationTime = System.currentTimeMillis();
                if (LocationHelper.pendingCallback != null) {
                    // The client is stopped before the callback runs, and the slot is cleared
                    // after it. A later update therefore finds no callback and only refreshes the
                    // cache.
                    locationService.locationClient.stopLocation();
                    LocationHelper.pendingCallback.onLocation(aMapLocation);
                    LocationHelper.pendingCallback = null;
                }
            } else {
                if (LocationHelper.pendingCallback != null) {
                    locationService.locationClient.stopLocation();
                    LocationHelper.pendingCallback.onLocation(null);
                    LocationHelper.pendingCallback = null;
                }
            }
        }
    }
}
