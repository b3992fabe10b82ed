/*
 * Stateless RxJava map step that turns an emitted LatLng into the "longitude,latitude" text built
 * by MarkerClickListener.formatLatLng. A single shared instance is returned to every caller.
 */
package com.app.shanghai.metro.ui.stationdetails;

import com.amap.api.maps.model.LatLng;

import io.reactivex.functions.Function;

final class LatLngToStringFunction implements Function {
    private final static LatLngToStringFunction instance = new LatLngToStringFunction();

    private LatLngToStringFunction() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object value) {
        return MarkerClickListener.formatLatLng((LatLng) value);
    }
}
