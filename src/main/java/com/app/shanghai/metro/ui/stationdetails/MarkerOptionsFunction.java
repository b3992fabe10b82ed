/*
 * RxJava BiFunction that combines a LatLng and a MarkerOptions by delegating to the activity's
 * fillMarkerOptions, and returns whatever that method returns.
 */
package com.app.shanghai.metro.ui.stationdetails;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import io.reactivex.functions.BiFunction;

final class MarkerOptionsFunction implements BiFunction {
    private final StationDetailsActivity activity;

    private MarkerOptionsFunction(StationDetailsActivity activity) {
        this.activity = activity;
    }

    public static BiFunction create(StationDetailsActivity activity) {
        return new MarkerOptionsFunction(activity);
    }

    @Override
    public Object apply(Object latLng, Object options) {
        // Argument order matters: the first value must be the LatLng and the second the
        // MarkerOptions, or the casts throw.
        return this.activity.fillMarkerOptions((LatLng)latLng, (MarkerOptions)options);
    }
}
