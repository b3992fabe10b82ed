/*
 * Turns a destination point into the Baidu map route link that MapAppNavigationObserver opens in
 * the com.baidu.BaiduMap package.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.app.Activity;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;

/**
 * Opens the Baidu map app with a transit route to the (BD-09) destination.
 */
class BaiduMapNavigationObserver extends MapAppNavigationObserver {

    BaiduMapNavigationObserver(Activity activity) {
        super(activity, "com.baidu.BaiduMap");
    }

    @Override
    Uri routeTo(LatLng latLng) {
        // The destination is one "lat,lng" pair, and coord_type names its datum; nothing here
        // converts the point, so callers must pass it already converted.
        return Uri.parse("baidumap://map/direction?destination=" + latLng.latitude + "," + latLng.longitude
                + "&coord_type=bd09ll&mode=transit");
    }
}
