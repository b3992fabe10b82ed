/*
 * Maps search-result coordinates onto map coordinates, either one point or a whole list, with
 * latitude and longitude kept in the same order.
 */
package com.app.shanghai.metro.utils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts search results' points to the map's points.
 */
public class AMapUtils {

    public static LatLng convertToLatLng(LatLonPoint point) {
        if (point == null) {
            return null;
        }
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    public static ArrayList<LatLng> convertArrList(List<LatLonPoint> points) {
        ArrayList<LatLng> lines = new ArrayList<>();
        if (points != null) {
            for (LatLonPoint point : points) {
                // A null point becomes a null entry, so the result always has the same size as the
                // input; a null list gives an empty result.
                lines.add(convertToLatLng(point));
            }
        }
        return lines;
    }
}
