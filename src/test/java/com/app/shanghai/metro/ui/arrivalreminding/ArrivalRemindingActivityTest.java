/*
 * Robolectric tests for the arrival screen, opened the way a station's timetable button opens it:
 * line "02", station 人民广场, direction 1. After one tick the screen has called the line detail,
 * station detail and run-time methods, whose answers each test stubs. The station list, first and
 * last train times, and minutes to the next trains are then read from its views. The tests also
 * cover switching direction, the dialog after the Bluetooth result, an empty line, and two kinds
 * of failure.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A line's arrivals, opened from a station's timetable button (line, station, direction 1). */
@RunWith(RobolectricTestRunner.class)
public class ArrivalRemindingActivityTest {
    static final String LINE = "com.bangdao.metro.travel.station.getLineDetail.get";
    static final String BASE = "com.bangdao.metro.travel.station.getOnlyStationDetail.get";
    static final String RUN = "com.bangdao.metro.travel.runTime.stationRunTime.get";
    static final String NOTICES = "com.bangdao.metro.travel.notice.getNotices.get";
    static final String STATIONS = "{\"errCode\":\"9999\",\"stationList\":[{\"stNo\":\"0201\",\"stName\":\"南京东路\"},"
            + "{\"stNo\":\"0202\",\"stName\":\"人民广场\"},{\"stNo\":\"0203\",\"stName\":\"南京西路\"}]}";

    @Rule
    public AppRule app = new AppRule();

    ArrivalRemindingActivity open() {
        // The Bundle keys and value types must match what the screen reads, and upOrDown is an
        // int.
        Bundle args = new Bundle();
        args.putString("lineNo", "02");
        args.putString("stName", "人民广场");
        args.putInt("upOrDown", 1);
        // Screens.open runs the timetable opener from a bare host and builds the screen from the
        // Intent it started.
        ArrivalRemindingActivity activity = Screens.open(ArrivalRemindingActivity.class,
                host -> Navigator.openStationTimetable(host, args));
        // One tick lets the screen's calls receive their stubbed answers.
        app.tick(1);
        return activity;
    }

    @Test
    public void showsTheLineTheNextTrainsAndFirstAndLastTrains() {
        // BASE gives one direction, 下行, whose 05:30:00 and 22:50:00 are shown without seconds as
        // 05:30 and 22:50.
        app.answer(LINE, STATIONS)
                .answer(BASE, "{\"errCode\":\"9999\",\"lineList\":[{\"lineNo\":\"02\",\"directionList\":["
                        + "{\"upDown\":\"下行\",\"startTime\":\"05:30:00\",\"endTime\":\"22:50:00\"}]}]}")
                .answer(RUN, "{\"errCode\":\"9999\",\"myStationRunTimeModelList\":[{\"stationRunTimes\":[{\"lineNo\":\"02\","
                        + "\"currentTime\":\"2020-05-01 08:00:00\",\"downStationDetail\":{\"detailModelList\":["
                        + "{\"arriveTime\":\"2020-05-01 08:02:00\",\"endStation\":\"浦东国际机场\"},"
                        + "{\"arriveTime\":\"2020-05-01 08:09:30\",\"endStation\":\"广兰路\"}]}}]}]}")
                .answer(NOTICES, "{\"errCode\":\"9999\",\"noticeList\":[]}");
        ArrivalRemindingActivity activity = open();

        assertTrue(app.request(LINE).contains("02"));
        assertTrue(app.request(RUN).contains("人民广场"));
        assertTrue(app.request(BASE).contains("人民广场"));
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.contains("南京西路"));
        assertEquals("人民广场", activity.tvCurrentStation.getText().toString());
        assertEquals("05:30", activity.tvFisrtTime.getText().toString());
        assertEquals("22:50", activity.tvEndTime.getText().toString());
        // Minutes are counted from currentTime 08:00:00. 08:02:00 gives 2分钟, and 08:09:30, nine
        // and a half minutes later, shows as 9分钟, so the partial minute is dropped.
        assertTrue(texts.toString(), texts.contains("2分钟\n浦东国际机场") && texts.contains("9分钟\n广兰路"));
    }

    @Test
    public void switchingDirectionTurnsTheLineAndItsTimes() {
        app.answer(LINE, STATIONS)
                .answer(BASE, "{\"errCode\":\"9999\",\"lineList\":[{\"lineNo\":\"02\",\"directionList\":["
                        + "{\"upDown\":\"下行\",\"startTime\":\"05:30:00\",\"endTime\":\"22:50:00\"},"
                        + "{\"upDown\":\"上行\",\"startTime\":\"05:45:00\",\"endTime\":\"23:10:00\"}]}]}");
        ArrivalRemindingActivity activity = open();
        assertEquals("南京东路", activity.tvStartName.getText().toString());
        assertEquals("05:30", activity.tvFisrtTime.getText().toString());

        // Tapping btn_start changes direction from 1 to 2. This reverses the ends to 南京西路 and 南京东路
        // and uses the second BASE entry, 上行, giving 05:45 and 23:10.
        activity.onClick(activity.findViewById(R.id.btn_start));
        assertEquals(2, activity.direction);
        assertEquals("南京西路", activity.tvStartName.getText().toString());
        assertEquals("南京东路", activity.tvEndName.getText().toString());
        assertEquals("05:45", activity.tvFisrtTime.getText().toString());
        assertEquals("23:10", activity.tvEndTime.getText().toString());
    }

    @Test
    public void turningBluetoothOnForTheCheckEndsItAfterTenSeconds() {
        app.answer(LINE, STATIONS);
        ArrivalRemindingActivity activity = open();
        // Hands the screen this request code with RESULT_OK and no data. tick(11) goes past the
        // ten-second end of the check, after which messageDialog must be showing.
        activity.onActivityResult(1313, Activity.RESULT_OK, null);
        app.tick(11);
        assertTrue(activity.messageDialog.isShowing());
    }

    @Test
    public void anEmptyLineAsksForNoStationTimes() {
        app.answer(LINE, "{\"errCode\":\"9999\",\"stationList\":[]}");
        ArrivalRemindingActivity activity = open();
        // With no stations, the run-time method is never called, so no request is recorded under
        // RUN.
        assertNull(app.request(RUN));
        assertFalse(Screens.texts(activity).contains("南京西路"));
    }

    @Test
    public void aFailedCallShowsItsMessage() {
        // An error with code 1002 is shown as a toast with its own message.
        app.error(LINE, 1002, "线路信息获取失败");
        open();
        assertTrue(ShadowToast.showedToast("线路信息获取失败"));
    }

    @Test
    public void aRefusalShowsTheServersMessage() {
        // An answer whose errCode is not the 9999 used by the other answers counts as a refusal,
        // and its errMsg is toasted.
        app.answer(LINE, "{\"errCode\":\"3001\",\"errMsg\":\"线路维护中\"}");
        open();
        assertTrue(ShadowToast.showedToast("线路维护中"));
    }
}
