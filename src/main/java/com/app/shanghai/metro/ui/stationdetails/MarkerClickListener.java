/*
 * Turns a tap on a map marker into a route request. The marker goes through an RxJava chain that
 * reads its position, formats it as "longitude,latitude", and passes the text to RouteObserver,
 * which opens the navigation dialog. The disposable field is shared with RouteObserver, which
 * replaces and clears it.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

class MarkerClickListener implements AMap.OnMarkerClickListener {
    /**
     * Subscription of the latest marker chain; RouteObserver sets it, disposes it and clears it.
     */
    Disposable disposable;
    final StationDetailsActivity activity;

    MarkerClickListener(StationDetailsActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Observable.just(marker)
                .map(MarkerPositionFunction.create(marker)
                )
                .map(LatLngToStringFunction.getInstance(
                )
                )
                .subscribe(new RouteObserver(this));
        // Returning true tells the map that this click is consumed, so the map's default marker
        // handling does not run.
        return true;
    }

    /**
     * The emitted argument is ignored; the position always comes from the first marker.
     */
    static LatLng getMarkerPosition(Marker marker, Marker emitted) {
        return marker.getPosition();
    }

    // Formats the point as "longitude,latitude"
    static String formatLatLng(LatLng lng) {
        // Example: latitude 31.2 and longitude 121.4 give "121.4,31.2", with longitude first.
        StringBuilder builder = new StringBuilder();
        builder.append(lng.longitude)
                .append(",")
                .append(lng.latitude);
        return builder.toString();
    }
}
