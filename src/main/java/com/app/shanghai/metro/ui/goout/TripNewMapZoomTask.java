/*
 * Sets TripFragmentNew's AMap camera to zoom level 17, then shifts it vertically by 130dp
 * converted to pixels.
 */
package com.app.shanghai.metro.ui.goout;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.maps.CameraUpdateFactory;
import com.app.shanghai.library.util.DensityUtil;

class TripNewMapZoomTask implements Runnable {

    final TripFragmentNew fragment;

    TripNewMapZoomTask(TripFragmentNew tripFragmentNew) {
        fragment = tripFragmentNew;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        // The method returns early if the map or the activity is gone, because both camera moves
        // need aMap and dip2px needs the activity.
        if (fragment.aMap == null || fragment.activity == null)
            return;
        // The zoom is applied first, so the 130dp pixel shift covers the map distance at level 17.
        fragment.aMap.moveCamera(CameraUpdateFactory.zoomTo(17f));
        fragment.aMap.moveCamera(CameraUpdateFactory.scrollBy(0, DensityUtil.dip2px(fragment.activity, 130.0F)));
    }
}
