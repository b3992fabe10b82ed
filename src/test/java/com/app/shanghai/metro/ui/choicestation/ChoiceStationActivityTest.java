/*
 * Checks the station picker. Lines come from the lines call, and nearby stations come from the
 * nearby call once locate() delivers a location fix. open() reaches the picker through
 * Navigator.openPlace with "station". The tests cover the line-type list, the nearby list,
 * English-name search leading to StationDetailsActivity, and the no-result note. They also cover a
 * failed line call, an empty nearby list, and the trip tab's two entries, which open the same
 * picker and lead to station details or toilet info.
 */
package com.app.shanghai.metro.ui.choicestation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.Screens;
import com.app.shanghai.metro.ui.goout.TripFragmentNew;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.ui.toilet.ToiletInfoActivity;
import com.app.shanghai.metro.ui.line.LineListActivityTest;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.service.LocationHelper;
import com.app.shanghai.metro.ui.stationdetails.StationDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The station picker as the trip tab opens it for a station's details. */
@RunWith(RobolectricTestRunner.class)
public class ChoiceStationActivityTest {
    static final String LINES = "com.bangdao.metro.travel.station.getLines.get";
    /**
     * Service keys the rule matches for stubbed answers and for reading back the sent request.
     */
    static final String NEARBY = "com.bangdao.metro.travel.station.nearbyStation.get";

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void picksAStationBesideTheLineTypesAndSearchesIt() {
        // A single line in the answer, so any other entries in the type list come from the screen
        // itself.
        app.answer(LINES, "{\"errCode\":\"9999\",\"lineList\":[{\"lineNo\":\"1\",\"lineNameShort\":\"1号线\"}]}");
        app.answer(NEARBY, "{\"errCode\":\"9999\",\"stList\":[{\"stNo\":\"0112\",\"stName\":\"人民广场\",\"stNameEn\":\"People's Square\",\"pinyin\":\"renminguangchang\",\"lines\":\"1,2,8\"},"
                + "{\"stNo\":\"0113\",\"stName\":\"黄陂南路\",\"stNameEn\":\"South Huangpi Road\",\"pinyin\":\"huangpinanlu\",\"lines\":\"1\"}]}");
        ChoiceStationActivity picker = open();
        locate(121.47, 31.23);
        // The nearby request sends the fix as longitude first, then latitude, joined by a comma.
        assertEquals("121.47,31.23", app.body(NEARBY).getString("location"));
        StationTypeAdapter types = (StationTypeAdapter) ((RecyclerView) picker.findViewById(R.id.rcv_line_type)).getAdapter();
        // The answered line sits at index 2 of the type adapter, so two entries precede the
        // server's lines.
        assertEquals("1号线", types.getData().get(2).lineNameShort);
        StationListAdapter stations = (StationListAdapter) ((RecyclerView) picker.findViewById(R.id.rcv_station_recycler_view)).getAdapter();
        // The list does not keep the answer's order: 黄陂南路, second in the answer, is first in the
        // list.
        assertEquals("黄陂南路", stations.getData().get(0).stName);

        EditText search = picker.findViewById(R.id.et_search);
        // "people" matches only 人民广场, through its English name People's Square regardless of case.
        // The tick lets the search finish before the count is read.
        search.setText("people");
        app.tick(1);
        RecyclerView results = picker.findViewById(R.id.rcv_search_result);
        assertEquals(1, results.getAdapter().getItemCount());
        // Tapping the first result starts StationDetailsActivity, and Navigator.getIntentData
        // reads back the Station it carries.
        LineListActivityTest.tap(LineListActivityTest.row(results, 0));
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(StationDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("人民广场", ((Station) Navigator.getIntentData(next)).stName);

        // A term that matches nothing shows the no-search panel, and its note repeats the term.
        search.setText("Xujiahui");
        assertEquals(View.VISIBLE, picker.findViewById(R.id.llt_no_search).getVisibility());
        assertTrue(((TextView) picker.findViewById(R.id.tv_no_station_result)).getText().toString().contains("Xujiahui"));
    }

    @Test
    public void failedLineCallShowsItsMessageAndNoStationsNearbyShowsTheEmptyNote() {
        // An error on the lines call is toasted at open, and the picker still runs the nearby
        // lookup. An empty stList then shows the no-station note.
        app.error(LINES, 1, "线路加载失败");
        app.answer(NEARBY, "{\"errCode\":\"9999\",\"stList\":[]}");
        ChoiceStationActivity picker = open();
        assertEquals("线路加载失败", ShadowToast.getTextOfLatestToast());
        locate(121.47, 31.23);
        assertEquals(View.VISIBLE, picker.findViewById(R.id.tv_no_station).getVisibility());
    }

    @Test
    public void theTripTabsStationsAndToiletsEntriesPickAStationForItsDetailsOrToilets() {
        app.answer(LINES, "{\"errCode\":\"9999\",\"lineList\":[{\"lineNo\":\"1\",\"lineNameEn\":\"Line 1\"},{\"lineNo\":\"2\",\"lineNameEn\":\"Line 2\"}]}");
        app.answer(NEARBY, "{\"errCode\":\"9999\",\"stList\":[{\"stNo\":\"0112\",\"stName\":\"人民广场\",\"stNameEn\":\"People's Square\",\"pinyin\":\"renminguangchang\",\"lines\":\"1,2,8\"},"
                + "{\"stNo\":\"0113\",\"stName\":\"黄陂南路\",\"stNameEn\":\"South Huangpi Road\",\"pinyin\":\"huangpinanlu\",\"lines\":\"1\"}]}");
        // the trip tab's "Stations" entry, then its "Toilets" entry
        int[] entries = {604963638, 604963369};
        Class<?>[] reached = {StationDetailsActivity.class, ToiletInfoActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // Each pass builds a fresh MainActivity, so the second entry does not see state left
            // by the first.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.selectTab(1);
            app.tick(1);
            // The trip tab's TripFragmentNew is found among the fragment manager's fragments, and
            // the entry is clicked inside its view.
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                if (tab instanceof TripFragmentNew) {
                    tab.getView().findViewById(entries[i]).performClick();
                }
            }
            Intent pick = shadowOf(main).getNextStartedActivity();
            assertEquals(ChoiceStationActivity.class.getName(), pick.getComponent().getClassName());
            ChoiceStationActivity picker = Robolectric.buildActivity(ChoiceStationActivity.class, pick).setup().get();
            app.tick(1);
            locate(121.47, 31.23);
            assertTrue(Screens.texts(picker).containsAll(java.util.Arrays.asList("South Huangpi Road", "People's Square")));
            RecyclerView list = picker.findViewById(R.id.rcv_station_recycler_view);
            // Position 1 is 人民广场, because 黄陂南路 is listed first. Both entries hand that Station to
            // the screen they reach.
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent next = shadowOf(picker).getNextStartedActivity();
            assertEquals(reached[i].getName(), next.getComponent().getClassName());
            assertEquals("人民广场", ((Station) Navigator.getIntentData(next)).stName);
        }
    }

    private ChoiceStationActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openPlace(host, "station");
        ChoiceStationActivity screen = Robolectric.buildActivity(ChoiceStationActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        app.tick(1);
        return screen;
    }

    /** The phone's location fix arriving. */
    public static void locate(double longitude, double latitude) {
        // A fresh LocationHelper gets a client, and its listener is fed a gps fix directly. Idling
        // the main looper then lets work posted from the fix, such as the nearby request, run
        // before the caller reads the list.
        LocationHelper helper = new LocationHelper();
        helper.locationClient = new AMapLocationClient(RuntimeEnvironment.getApplication());
        AMapLocation location = new AMapLocation("gps");
        location.setLongitude(longitude);
        location.setLatitude(latitude);
        helper.locationListener.onLocationChanged(location);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
