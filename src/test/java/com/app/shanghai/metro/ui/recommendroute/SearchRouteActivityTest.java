/*
 * Opens SearchRouteActivity through Navigator.openRoutePlanning with only a destination name. The
 * test then plays amap's part by calling the screen's listener methods directly: a location fix, a
 * geocode result for the spoken place, then a bus route answer. A result with a metro route starts
 * RecommendRouteDetailAct, with points written as longitude,latitude. A result without one, or a
 * failed search, toasts and finishes the screen.
 */
package com.app.shanghai.metro.ui.recommendroute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.route.BusRouteResult;
import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.input.RoutePlaningReq;
import com.app.shanghai.metro.ui.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A spoken destination (voice search): amap geocodes it and locates the phone, then the bus route
 * search's answer opens the route detail. The amap answers are handed to the screen's listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchRouteActivityTest {
    @Rule
    public AppRule app = new AppRule();

    SearchRouteActivity open() {
        // Only the destination name 徐家汇 is given and the other fields are empty, so both
        // coordinates must come from the location and geocode callbacks.
        RoutePlaningReq req = new RoutePlaningReq("", "", "徐家汇", "");
        return Screens.open(SearchRouteActivity.class, host -> Navigator.openRoutePlanning(host, req));
    }

    /**
     * Delivers the location first and the geocode second, with fixed coordinates, so the detail's
     * extras can be checked exactly.
     */
    static void locateAndGeocode(SearchRouteActivity search) {
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(31.232);
        here.setLongitude(121.475);
        search.onLocationReceived(here);
        GeocodeAddress address = new GeocodeAddress();
        address.setLatLonPoint(new LatLonPoint(31.195, 121.437));
        search.onGeocodeSearched(new GeocodeResult(null, Collections.singletonList(address)), 1000);
    }

    @Test
    public void findsTheRouteFromHereToTheSpokenPlace() {
        SearchRouteActivity search = open();
        locateAndGeocode(search);
        search.onBusRouteSearched(TripPlanningTest.metroRoute(), 1000);
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(RecommendRouteDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("徐家汇", detail.getStringExtra("EndPos"));
        // Points are written longitude first: the fix 31.232/121.475 gives 121.475,31.232, and the
        // geocoded 31.195/121.437 gives 121.437,31.195.
        assertEquals("121.475,31.232", detail.getStringExtra("StartPoint"));
        assertEquals("121.437,31.195", detail.getStringExtra("EndPoint"));
        assertTrue(search.isFinishing());
    }

    @Test
    public void noMetroRouteSaysSo() {
        SearchRouteActivity search = open();
        locateAndGeocode(search);
        BusRouteResult none = new BusRouteResult();
        // Copies the metro path but retypes its only line as 普通公交, so the result has a path but no
        // metro line, and the screen reports that there is no route.
        none.setPaths(new ArrayList<>(Collections.singletonList(TripPlanningTest.metroRoute().getPaths().get(0))));
        none.getPaths().get(0).getSteps().get(0).getBusLines().get(0).setBusLineType("普通公交");
        search.onBusRouteSearched(none, 1000);
        // The tick runs pending work before the toast is checked.
        app.tick(1);
        assertTrue(ShadowToast.showedToast(search.getString(R.string.olv_no_route)));
        assertTrue(search.isFinishing());
    }

    @Test
    public void aFailedSearchShowsTheMapServicesMessage() {
        SearchRouteActivity search = open();
        // A null result with code 1804 becomes the map service's message for that code, and the
        // screen finishes; no location or geocode is needed first.
        search.onBusRouteSearched(null, 1804);
        assertTrue(ShadowToast.showedToast("网络连接异常，请检查网络"));
        assertTrue(search.isFinishing());
    }
}
