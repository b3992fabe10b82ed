/*
 * Tests ToiletInfoActivity as Navigator.goToToilet starts it for a station named 人民广场, with the
 * facility request answered through AppRule. One test checks that the request names the station
 * and that the first row shows the toilet position. The other checks the empty note for an empty
 * list and the toast for a call error.
 */
package com.app.shanghai.metro.ui.toilet;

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

/** A station's toilets, as the station picker opens them in its toilet mode. */
@RunWith(RobolectricTestRunner.class)
public class ToiletInfoActivityTest {
    static final String FACILITY = "com.bangdao.metro.travel.station.getFacility";

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void showsWhereTheToiletsAre() {
        app.answer(FACILITY, "{\"errCode\":\"9999\",\"facilityList\":[{\"lineNo\":\"1\",\"toiletPosition\":\"站厅层2号口附近\",\"toiletPositionEn\":\"Near exit 2\"}]}");
        ToiletInfoActivity toilets = open();
        // LineListActivityTest's row and texts helpers read the texts of the RecyclerView's first
        // row.
        assertTrue(app.request(FACILITY).contains("人民广场"));
        assertTrue(LineListActivityTest.texts(LineListActivityTest.row(toilets.mRecyclerView, 0)).contains("站厅层2号口附近"));
    }

    @Test
    public void noToiletsShowTheEmptyNoteAndAFailedCallItsMessage() {
        app.answer(FACILITY, "{\"errCode\":\"9999\",\"facilityList\":[]}");
        // An empty facilityList must make the layEmpty view visible.
        assertEquals(View.VISIBLE, open().layEmpty.getVisibility());
        app.error(FACILITY, 1, "设施查询失败");
        open();
        assertEquals("设施查询失败", ShadowToast.getTextOfLatestToast());
    }

    private ToiletInfoActivity open() {
        Station station = new Station();
        station.stName = "人民广场";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.goToToilet(host, station);
        // The screen is built from the intent that goToToilet started, so the station reaches it
        // as it would in the app.
        ToiletInfoActivity screen = Robolectric.buildActivity(ToiletInfoActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        app.tick(1);
        return screen;
    }
}
