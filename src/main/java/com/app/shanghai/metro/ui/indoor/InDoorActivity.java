/*
 * Shows one station on a map with indoor floors enabled. initMap creates the TextureMapView from
 * the saved state, and initView reads the station extra. initData then enables indoor floors and
 * moves the camera. The activity forwards its resume, pause and destroy calls to the map view so
 * the map follows the screen's lifecycle.
 */
package com.app.shanghai.metro.ui.indoor;

import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.Station;

/**
 * Indoor map of one station: the map with its indoor floors shown, centred on the station when its
 * location ("longitude,latitude") is known. The station comes in EXTRA_STATION.
 */
public class InDoorActivity extends BaseActivity {
    public static final String EXTRA_STATION = "station";

    private TextureMapView mapView;
    private InDoorHandler handler;
    Station station;

    @Override
    public int getContentLayout() {
        return R.layout.activity_indoor;
    }

    @Override
    public void initInjector() {
    }

    @Override
    public void initMap(Bundle savedInstanceState) {
        mapView = (TextureMapView) findViewById(R.id.map_view);
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        handler = new InDoorHandler(this);
        station = (Station) getIntent().getSerializableExtra(EXTRA_STATION);
    }

    @Override
    public void initData() {
        AMap aMap = mapView.getMap();
        aMap.showIndoorMap(true);
        LatLng latLng = stationLatLng();
        if (latLng != null) {
            // Without a usable location the camera is left where the map starts.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 19));
        }
    }

    /**
     * Parses "longitude,latitude" and swaps the order, because LatLng takes latitude first:
     * "121.47,31.23" gives LatLng(31.23, 121.47). Each of these gives null: no station, an empty
     * value, no comma, a non-number, or a lone part such as "121.47,", where split drops the
     * trailing empty piece.
     */
    LatLng stationLatLng() {
        if (station == null || TextUtils.isEmpty(station.location) || !station.location.contains(",")) {
            return null;
        }
        String[] parts = station.location.split(",");
        try {
            return new LatLng(Double.parseDouble(parts[1].trim()), Double.parseDouble(parts[0].trim()));
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            return null;
        }
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void setActionBar() {
        // Falls back to the generic station string when the intent carried no station.
        setActivityTitle(station != null ? station.stName : getString(R.string.station));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Pending handler work is dropped before the map is torn down, so nothing queued runs
        // against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        mapView.onDestroy();
        super.onDestroy();
    }
}
