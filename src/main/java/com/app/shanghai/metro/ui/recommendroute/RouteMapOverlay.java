/*
 * Tracks the AMap overlays of one drawn route, so they can be removed together and the camera
 * fitted to them. The start and end markers are kept in their own fields. Other markers and
 * polylines go into lists fed by addMarker and addPolyline. clear removes all of them from the map
 * and then recycles the cached bitmaps. Nothing in this class assigns map, startLatLng or
 * endLatLng, so they must be set before addStartEndMarkers, addMarker or addPolyline can draw, or
 * before zoomToFit moves the camera.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.app.shanghai.metro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description:地图路线覆盖物管理类 </p>
 */
public class RouteMapOverlay {
    protected AMap map;
    protected LatLng startLatLng;
    protected LatLng endLatLng;
    protected Marker startMarker, endMarker;
    protected List<Marker> markers = new ArrayList<>();
    protected List<Polyline> polylines = new ArrayList<>();
    protected boolean autoFit = true;
    private Context context;

    public RouteMapOverlay(Context context) {
        this.context = context;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * 清除路线
     */
    public void clear() {
        if (startMarker != null)startMarker.remove();
        if (endMarker != null)endMarker.remove();
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        recycleBitmaps();
    }

    /**
     * Bitmap cache released by recycleBitmaps. Each field is recycled and then set to null, so a
     * second call finds nothing left to release.
     */
    private Bitmap startIcon, endIcon, transferIcon, lineIcon, stationIcon;

    public void recycleBitmaps() {
        if (startIcon != null) {
            startIcon.recycle();
            startIcon = null;
        }
        if (endIcon != null) {
            endIcon.recycle();
            endIcon = null;
        }
        if (transferIcon != null) {
            transferIcon.recycle();
            transferIcon = null;
        }
        if (lineIcon != null) {
            lineIcon.recycle();
            lineIcon = null;
        }
        if (stationIcon != null) {
            stationIcon.recycle();
            stationIcon = null;
        }
    }

    /**
     * Each icon getter builds a fresh BitmapDescriptor from a resource on every call. Because they
     * are protected and not final, subclasses can override them to change the icons.
     */
    protected BitmapDescriptor getStartIcon() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.lx_qidian);
    }

    protected BitmapDescriptor getEndIcon() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.lx_zhongdian);
    }

    protected BitmapDescriptor getTransferIcon() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.icon_transfer);
    }

    protected BitmapDescriptor getLineIcon() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.icon_line);
    }

    protected BitmapDescriptor getStationIcon() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.icon_station);
    }

    /**
     * Needs map, startLatLng and endLatLng to be set. The two markers go into startMarker and
     * endMarker rather than the markers list, so buildBounds covers them through the coordinates
     * alone.
     */
    protected void addStartEndMarkers() {
        MarkerOptions markerOptions = new MarkerOptions().position(startLatLng)
                .icon(getStartIcon()).title("起点");
        startMarker = map.addMarker(markerOptions);
        markerOptions = new MarkerOptions().position(endLatLng)
                .icon(getEndIcon()).title("终点");
        endMarker = map.addMarker(markerOptions);
    }

    public void zoomToFit() {
        // Only startLatLng and map are checked here. Any exception while building the bounds or
        // animating is caught and printed, including one caused by a null endLatLng, and the
        // camera stays where it was.
        if (startLatLng != null && map != null) {
            try {
                LatLngBounds bounds = buildBounds();
                // Padding around the fitted route. The call below takes the values as left, right,
                // top, bottom, which is not the order they are declared in.
                int left = 50;
                int top = 130;
                int right = 50;
                int bottom = 350;
                map.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds,left, right,top, bottom));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 建立边缘集合
     * Build bounds latlng bounds.
     *
     * @return the latlng bounds
     */
    protected LatLngBounds buildBounds() {
        // The box always covers the start and end points plus the current position of every marker
        // in the markers list.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(new LatLng(startLatLng.latitude, startLatLng.longitude));
        builder.include(new LatLng(endLatLng.latitude, endLatLng.longitude));

        for (Marker marker : markers) {
            builder.include(new LatLng(marker.getPosition().latitude,
                    marker.getPosition().longitude));
        }
        return builder.build();
    }

    protected void addMarker(MarkerOptions options) {
        // Null options are ignored, and only a non-null Marker returned by the map is tracked, so
        // clear can later remove it.
        if (options == null)return;
        Marker marker = map.addMarker(options);
        if (marker != null)markers.add(marker);
    }

    protected void addPolyline(PolylineOptions options) {
        if (options == null)return;
        Polyline polyline = map.addPolyline(options);
        if (polyline != null)polylines.add(polyline);
    }

    /**
     * 绘制路线宽度
     */
    protected float getLineWidth() {
        return 18;
    }

    /* 绿色 */
    protected int getColorGreen() {
        return Color.parseColor("#6db74d");
    }

    /* 浅蓝 */
    protected int getColorLightBlue() {
        return Color.parseColor("#91b9f5");
    }

    /* 天蓝 */
    protected int getColorDarkBlue() {
        return Color.parseColor("#537edc");
    }
}
