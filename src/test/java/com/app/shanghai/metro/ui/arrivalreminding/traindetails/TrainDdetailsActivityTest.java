/*
 * Checks the train details screen opened from a train marker. open() passes a TrainDetail with
 * group id "0212", line "02" and direction 1 through Navigator.startTrainDetail, and the tests
 * stub the train-detail, trains-by-line and line-detail calls around it. Carriages come from the
 * train-detail answer. Setting a reminder starts the down-station picker for a result, stores a
 * TrainRemindModel in shared preferences and starts TrainRemindService, and a second tap undoes
 * both. The train and line answers feed the stop and interchange views.
 */
package com.app.shanghai.metro.ui.arrivalreminding.traindetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.output.TrainDetail;
import com.app.shanghai.metro.service.TrainRemindService;
import com.app.shanghai.metro.spmodel.TrainRemindModel;
import com.app.shanghai.metro.ui.arrivalreminding.SelectDownStationActivity;
import com.app.shanghai.metro.utils.SharePreferenceUtils;
import com.app.shanghai.metro.ui.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A train's details, opened from a train marker on the arrivals line: its carriages. */
@RunWith(RobolectricTestRunner.class)
public class TrainDdetailsActivityTest {
    /**
     * Service keys that the rule matches to stubbed answers and under which it records the request
     * text.
     */
    static final String DETAIL = "com.bangdao.metro.travel.runTime.getTrainDetail.get";
    static final String TRAINS = "com.bangdao.metro.travel.runTime.getTrainByLine.get";
    static final String LINE = "com.bangdao.metro.travel.station.getLineDetail.get";

    @Rule
    public AppRule app = new AppRule();

    /**
     * Screens.open runs the navigator call against a host and returns the activity built from the
     * started intent. The tick lets the detail request made during setup be answered.
     */
    TrainDdetailsActivity open() {
        TrainDetail train = new TrainDetail();
        train.trainGroupId = "0212";
        Bundle args = new Bundle();
        args.putSerializable("trainDetail", train);
        args.putString("lineNo", "02");
        args.putInt("upOrDown", 1);
        TrainDdetailsActivity activity = Screens.open(TrainDdetailsActivity.class, host -> Navigator.startTrainDetail(host, args));
        app.tick(1);
        return activity;
    }

    @Test
    public void showsEachCarriageOfTheTrain() {
        app.answer(DETAIL, "{\"errCode\":\"9999\",\"trainModelList\":[{\"carNo\":\"1\",\"congestion\":\"1\"},"
                + "{\"carNo\":\"2\",\"congestion\":\"2\"},{\"carNo\":\"3\",\"congestion\":\"3\"},{\"carNo\":\"4\",\"congestion\":\"1\"}]}");
        TrainDdetailsActivity activity = open();
        // The request must carry the group id passed in the intent, and the same id is shown as
        // the title.
        assertTrue(app.request(DETAIL).contains("0212"));
        assertEquals("0212", activity.tvTrainId.getText().toString());
        // There is one carriage view per trainModelList entry: four entries give four children,
        // whatever their congestion values of 1 to 3.
        assertEquals(4, activity.carriageView.layTrian.getChildCount());
    }

    @Test
    public void theChosenStopStartsTheArrivalReminder() {
        app.answer(DETAIL, "{\"errCode\":\"9999\",\"trainModelList\":[]}");
        TrainDdetailsActivity activity = open();
        // With no reminder stored, the first tap does not set one at once; it starts
        // SelectDownStationActivity for a result.
        activity.onClick(activity.tvSetRemind);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SelectDownStationActivity.class.getName(), pick.getComponent().getClassName());

        Station stop = new Station();
        stop.stName = "南京西路";
        // Delivering RESULT_OK with a Station under "station" drives the screen's result handling.
        // It saves a TrainRemindModel holding the stop name and the train's group id, starts
        // TrainRemindService, and switches the button to the cancel text.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("station", stop));
        TrainRemindModel saved = SharePreferenceUtils.getObject("trainRemindModel", TrainRemindModel.class);
        assertEquals("南京西路", saved.getArriveStname());
        assertEquals("0212", saved.getTrainGroupId());
        assertEquals(TrainRemindService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertEquals(activity.getString(R.string.train_cancel), activity.tvSetRemind.getText().toString());

        // Once a reminder exists, the same button removes the stored model and stops the service,
        // so the tap order decides between setting and cancelling.
        activity.onClick(activity.tvSetRemind);
        assertNull(SharePreferenceUtils.getObject("trainRemindModel", TrainRemindModel.class));
        assertEquals(TrainRemindService.class.getName(),
                shadowOf(activity).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void theLineAndTheTrainKeepTheStopAndReminderInView() {
        app.answer(DETAIL, "{\"errCode\":\"9999\",\"trainModelList\":[]}")
                .answer(TRAINS, "{\"errCode\":\"9999\",\"trainRunTimeModel\":{\"downTrainData\":[{\"trainGroupId\":\"0212\","
                        + "\"beginStationName\":\"南京东路\",\"endStationName\":\"南京西路\"}]}}")
                .answer(LINE, "{\"errCode\":\"9999\",\"stationList\":[{\"stName\":\"南京东路\",\"lines\":\"02\"},"
                        + "{\"stName\":\"人民广场\",\"lines\":\"01,02,08\"},{\"stName\":\"南京西路\",\"lines\":\"02,12,13\"}]}");
        TrainDdetailsActivity activity = open();
        // Further ticks let the line and train requests that follow the detail call be answered
        // before the views are read.
        app.tick(10);
        assertTrue(app.request(LINE).contains("02"));
        java.util.List<String> shown = Screens.texts(activity);
        // The failure message is the full list of shown texts, so a miss prints what was on
        // screen.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("南京西路", activity.getString(R.string.train_can_change), "12", "13",
                activity.getString(R.string.station_default), activity.getString(R.string.remind_select))));
        assertEquals(2, activity.layChange.getChildCount());
    }

    @Test
    public void anEmptyTrainShowsNoCarriages() {
        app.answer(DETAIL, "{\"errCode\":\"9999\",\"trainModelList\":[]}");
        TrainDdetailsActivity activity = open();
        // An empty trainModelList leaves the carriage row with no children.
        assertEquals(0, activity.carriageView.layTrian.getChildCount());
    }

    @Test
    public void aFailedCallKeepsTheScreen() {
        // On a failed detail call the title still shows 0212, since it comes from the TrainDetail
        // in the intent, and the screen stays open.
        app.error(DETAIL, 1002, "车辆信息获取失败");
        TrainDdetailsActivity activity = open();
        assertEquals("0212", activity.tvTrainId.getText().toString());
        assertTrue(!activity.isFinishing());
    }
}
