/*
 * Turns a destination point into the AMap route link that MapAppNavigationObserver opens in the
 * package named here, com.autonavi.minimap.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.app.Activity;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;

/**
 * Opens the AMap app with a public-transport route to the (GCJ-02) destination.
 */
class AmapNavigationObserver extends MapAppNavigationObserver {

    AmapNavigationObserver(Activity activity) {
        super(activity, "com.autonavi.minimap");
    }

    @Override
    Uri routeTo(LatLng latLng) {
        // Latitude and longitude go in unconverted, as Java's default double text, so the caller
        // must pass a point already in the datum this link expects.
        return Uri.parse("amapuri://route/plan/?dlat=" + latLng.latitude + "&dlon=" + latLng.longitude + "&dev=0&t=1");
    }
}
