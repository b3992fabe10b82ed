/*
 * RxJava map step used by MarkerClickListener. It returns the position of the marker captured at
 * creation through getMarkerPosition; the emitted marker is passed along but plays no part in the
 * result.
 */
package com.app.shanghai.metro.ui.stationdetails;

import com.amap.api.maps.model.Marker;

import io.reactivex.functions.Function;

final class MarkerPositionFunction implements Function {
    private final Marker marker;

    private MarkerPositionFunction(Marker marker) {
        this.marker = marker;
    }

    public static Function create(Marker marker) {
        return new MarkerPositionFunction(marker);
    }

    @Override
    public Object apply(Object emitted) {
        return MarkerClickListener.getMarkerPosition(marker, (Marker) emitted);
    }
}
