/*
 * Tests the station details screen, opened through Navigator.goToStationDetail with a Station that
 * has a name and the lines "1,2,8". Before each test the arrival-time flag in preferences is set
 * to "off", and it is reset afterwards. The rule answers the station's detail, plan, facility and
 * collection calls by name, and each test then follows one path from the screen: status text, bus
 * times, indoor map or level diagram, or an item of the more menu.
 */
package com.app.shanghai.metro.ui.stationdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.Station;
import com.amap.api.services.core.LatLonPoint;
import com.app.shanghai.metro.ui.Screens;
import com.app.shanghai.metro.ui.bustime.BusTimeActivity;
import com.app.shanghai.metro.ui.mine.setting.SettingActivityTest;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.ui.indoor.InDoorActivity;
import com.app.shanghai.metro.ui.stationleveldiagram.StationLevelDiagramAct;
import com.app.shanghai.metro.ui.line.LineListActivityTest;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** A station's details as the station picker opens them. */
@RunWith(RobolectricTestRunner.class)
public class StationDetailsActivityTest {
    /**
     * Call names the rule answers: station detail, planned times, facilities, collecting, and
     * whether the station is collected.
     */
    static final String SIMPLE = "com.bangdao.metro.travel.station.getStationSimple";
    static final String PLAN = "com.bangdao.metro.travel.station.getStationPlanTime";
    static final String FACILITY = "com.bangdao.metro.travel.station.getFacility";
    static final String COLLECT = "com.bangdao.metro.travel.collection.collectStation.post";
    static final String COLLECTED = "com.bangdao.metro.travel.collection.getCollectionIdByStName";

    @Rule
    public AppRule app = new AppRule();

    @Before
    public void arriveTimesOff() {
        // The preference store is set up with the application before the static putString writes
        // the flag.
        SharePreferenceUtils.getInstance(RuntimeEnvironment.getApplication());
        SharePreferenceUtils.putString("ArriveTimeStatus", "off");
    }

    @After
    public void arriveTimesBack() {
        SharePreferenceUtils.putString("ArriveTimeStatus", "");
    }

    @Test
    public void showsLinesFirstAndLastTrainsAndStatus() {
        // The answer closes the station ("封站") and gives one line with one direction and one first
        // and last time, which is enough for the line, terminal and status checks.
        app.answer(SIMPLE, "{\"errCode\":\"9999\",\"result\":{\"stationName\":\"人民广场\",\"limit\":\"封站\",\"open\":\"1\","
                + "\"stationModelList\":[{\"lineNo\":\"1\",\"lineNameShort\":\"1号线\",\"stationFirstLastDetailModelList\":"
                + "[{\"upDown\":\"上行\",\"lastStName\":\"富锦路\",\"nextStname\":\"新闸路\",\"firstLastTimeModelList\":"
                + "[{\"startTime\":\"05:30:00\",\"endTime\":\"22:30:00\"}]}]}]}}");
        app.answer(PLAN, "{\"errCode\":\"9999\",\"planTime\":[]}");
        app.answer(COLLECTED, "{\"errCode\":\"9999\",\"isCollected\":\"1\",\"stationCollectId\":\"c1\"}");
        StationDetailsActivity details = open();
        // The detail request carries the station's name, taken from the Station passed to
        // Navigator.
        assertTrue(app.request(SIMPLE).contains("人民广场"));
        List<String> shown = LineListActivityTest.texts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("1号线"));
        assertTrue(shown.toString(), shown.contains("富锦路"));
        // The content layout becomes visible only after a successful detail answer. The failure
        // test checks the opposite.
        assertEquals(View.VISIBLE, details.mContentLayout.getVisibility());

        LineListActivityTest.tap(details.ivStatus);
        // Tapping the status icon fills the alarm text from the limit value, so "封站" becomes
        // "当前站点封站中".
        assertEquals("当前站点封站中", ((TextView) details.tvAlarm).getText().toString());

        // bus times of the station's lines
        LineListActivityTest.tap(details.findViewById(R.id.iv_recommend_nearly));
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(BusTimeActivity.class.getName(), next.getComponent().getClassName());
        BusTimeActivity busTimes = Robolectric.buildActivity(BusTimeActivity.class, next).setup().get();
        // The bus time screen receives the station's name along with its lines.
        assertEquals("人民广场", ((TextView) busTimes.findViewById(R.id.tv_name)).getText().toString());
        RecyclerView rows = busTimes.findViewById(R.id.recycler_view);
        // the header with the three bus-time types, one line, the footer
        assertEquals(3, rows.getAdapter().getItemCount());
        // With one line to show, the empty view stays GONE.
        assertEquals(View.GONE, busTimes.findViewById(R.id.lay_empty).getVisibility());
    }

    @Test
    public void failedDetailCallLeavesTheContentHidden() {
        app.error(SIMPLE, 1, "车站信息不可用");
        StationDetailsActivity details = open();
        // The content may be GONE or INVISIBLE after the failed call, so the only check is that it
        // is not VISIBLE.
        assertNotEquals(View.VISIBLE, details.mContentLayout.getVisibility());
        LineListActivityTest.tap(details.findViewById(R.id.iv_recommend_nearly));
        BusTimeActivity busTimes = Robolectric.buildActivity(BusTimeActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        // With the details failed no lines are passed on, so the bus time screen shows its empty
        // view.
        assertEquals(View.VISIBLE, busTimes.findViewById(R.id.lay_empty).getVisibility());
    }

    @Test
    public void indoorMapAndHongqiaoLevelDiagramOpenFromTheStation() {
        // For 世纪大道 the indoor icon opens InDoorActivity. Setting it up checks only that it starts.
        StationDetailsActivity century = open("世纪大道");
        LineListActivityTest.tap(century.ivIndoor);
        Intent indoor = shadowOf(century).getNextStartedActivity();
        assertEquals(InDoorActivity.class.getName(), indoor.getComponent().getClassName());
        Robolectric.buildActivity(InDoorActivity.class, indoor).setup();

        // statPic holds two comma-separated picture URLs, and the level diagram later shows them
        // as two rows.
        app.answer(FACILITY, "{\"errCode\":\"9999\",\"facilityList\":[{\"statPic\":\"http://img.example/b1.png,http://img.example/b2.png\"}]}");
        // For 虹桥火车站 the same icon opens StationLevelDiagramAct instead. That screen asks for
        // facilities by the station's name after a tick.
        StationDetailsActivity hongqiao = open("虹桥火车站");
        LineListActivityTest.tap(hongqiao.ivIndoor);
        StationLevelDiagramAct levels = Robolectric.buildActivity(StationLevelDiagramAct.class,
                shadowOf(hongqiao).getNextStartedActivity()).setup().get();
        app.tick(1);
        assertTrue(app.request(FACILITY).contains("虹桥火车站"));
        RecyclerView pictures = levels.findViewById(R.id.rec_suggest_list);
        assertEquals(2, pictures.getAdapter().getItemCount());
    }

    @Test
    public void eachMoreItemOpensItsIndoorLocationStandIn() throws Exception {
        // With activity checking on, starting an activity that is not declared in the manifest
        // throws, so each menu item's target must be a real declared activity.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        StationDetailsActivity details = open();
        // Item i of the more menu must open a screen whose texts include titles[i].
        String[] titles = {"卫生间", "全图", "设施设备", "出入口"};
        for (int i = 0; i < titles.length; i++) {
            // The menu is opened again for each item before item i is clicked.
            LineListActivityTest.tap(details.tvMoreInfo);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
            Intent next = shadowOf(details).getNextStartedActivity();
            // Each item starts a different class, so the class is loaded by the name in the intent
            // and built as an Activity.
            Activity standIn = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            assertTrue(Screens.texts(standIn).toString(), Screens.texts(standIn).contains(titles[i]));
        }
    }

    public void titleBarNamesTheStationAndCollectsIt() {
        app.answer(SIMPLE, "{\"errCode\":\"9999\",\"result\":{\"stationName\":\"人民广场\",\"stationModelList\":[]}}");
        app.answer(PLAN, "{\"errCode\":\"9999\",\"planTime\":[]}");
        app.answer(COLLECTED, "{\"errCode\":\"9999\",\"isCollected\":\"0\"}");
        app.answer(COLLECT, "{\"errCode\":\"9999\"}");
        SettingActivityTest.login("0");
        try {
            StationDetailsActivity details = open();
            List<String> shown = Screens.texts(details);
            assertEquals(shown.toString(), "人民广场", shown.get(1));
            // the POI search's answer: the station's location
            details.showLocation(new LatLonPoint(31.23, 121.47));
            LineListActivityTest.tap(details.findViewById(R.id.tv_right_title));
            assertTrue(app.request(COLLECT).contains("人民广场"));
        } finally {
            AppUserInfoUitl.getInstance().loginOut();
        }
    }

    @Test
    public void indoorMapHasTheStationTitle() {
        StationDetailsActivity century = open("世纪大道");
        LineListActivityTest.tap(century.ivIndoor);
        // The indoor map opened for 世纪大道 must show the station's name.
        InDoorActivity indoor = Screens.started(century, InDoorActivity.class);
        assertTrue(Screens.texts(indoor).contains("世纪大道"));
    }

    private StationDetailsActivity open() {
        return open("人民广场");
    }

    /**
     * Every opened station has the lines "1,2,8" whatever its name.
     */
    private StationDetailsActivity open(String name) {
        Station station = new Station();
        station.stName = name;
        station.lines = "1,2,8";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.goToStationDetail(host, station);
        // The screen is built from the intent Navigator started, so it gets the Station the way
        // the app hands it over.
        StationDetailsActivity screen = Robolectric.buildActivity(StationDetailsActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        app.tick(1);
        return screen;
    }
}
