/*
 * RxJava map step that passes the LatLonPoint captured at creation and each emitted LatLonPoint to
 * StationDetailsActivity.toLatLng and returns its result.
 */
package com.app.shanghai.metro.ui.stationdetails;

import com.amap.api.services.core.LatLonPoint;

import io.reactivex.functions.Function;

final class LatLonPointFunction implements Function {
    private final LatLonPoint point;

    private LatLonPointFunction(LatLonPoint point) {
        this.point = point;
    }

    public static Function create(LatLonPoint point) {
        return new LatLonPointFunction(point);
    }

    @Override
    public Object apply(Object target) {
        // The emitted value must be a LatLonPoint, or the cast throws ClassCastException.
        return StationDetailsActivity.toLatLng(this.point, (LatLonPoint)target);
    }
}
