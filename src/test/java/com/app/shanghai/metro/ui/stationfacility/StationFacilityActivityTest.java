/*
 * Tests the station facility screen, opened through Navigator.openStationFacilities with a station
 * or with null. The facility answer's elevator text is split into separate entries and grouped
 * into a lift row and an escalator row. A null station shows the empty view, and a failed call
 * shows its message as a toast.
 */
package com.app.shanghai.metro.ui.stationfacility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.ui.line.LineListActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A station's lifts and escalators, as the station details open them. */
@RunWith(RobolectricTestRunner.class)
public class StationFacilityActivityTest {
    /**
     * The facility call name, the same one the station details test uses for its level diagram.
     */
    static final String FACILITY = "com.bangdao.metro.travel.station.getFacility";

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void liftsAndEscalatorsAreGroupedApart() {
        // "<br />" separates three entries, and they are grouped by kind: "1号口电梯" lands in row 0,
        // while "2号口自动扶梯" and "3号口自动扶梯" land in row 1.
        app.answer(FACILITY, "{\"errCode\":\"9999\",\"facilityList\":[{\"elevator\":\"1号口电梯<br />2号口自动扶梯<br />3号口自动扶梯\"}]}");
        StationFacilityActivity facilities = open(station());
        List<String> lifts = LineListActivityTest.texts(LineListActivityTest.row(facilities.mRecyclerView, 0));
        assertTrue(lifts.toString(), lifts.contains("1号口电梯"));
        List<String> escalators = LineListActivityTest.texts(LineListActivityTest.row(facilities.mRecyclerView, 1));
        assertTrue(escalators.toString(), escalators.contains("3号口自动扶梯"));
    }

    @Test
    public void noStationShowsTheEmptyNoteAndAFailedCallItsMessage() {
        // With no station the screen shows layEmpty.
        assertEquals(View.VISIBLE, open(null).layEmpty.getVisibility());
        // The failure is set only after the first open, so it applies to the second open alone.
        app.error(FACILITY, 1, "设施查询失败");
        open(station());
        assertEquals("设施查询失败", ShadowToast.getTextOfLatestToast());
    }

    private static Station station() {
        Station station = new Station();
        station.stName = "人民广场";
        return station;
    }

    /**
     * A bare host activity lets the intent Navigator starts be captured and replayed into the
     * screen.
     */
    private StationFacilityActivity open(Station station) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openStationFacilities(host, station);
        StationFacilityActivity screen = Robolectric.buildActivity(StationFacilityActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        app.tick(1);
        return screen;
    }
}
