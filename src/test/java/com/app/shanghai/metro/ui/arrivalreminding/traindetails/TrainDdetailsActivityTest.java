package com.app.shanghai.metro.ui.arrivalreminding.traindetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.TrainDetail;
import com.app.shanghai.metro.ui.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A train's details, opened from a train marker on the arrivals line: its carriages. */
@RunWith(RobolectricTestRunner.class)
public class TrainDdetailsActivityTest {
    static final String DETAIL = "com.bangdao.metro.travel.runTime.getTrainDetail.get";

    @Rule
    public AppRule app = new AppRule();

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
        assertTrue(app.request(DETAIL).contains("0212"));
        assertEquals("0212", activity.tvTrainId.getText().toString());
        assertEquals(4, activity.carriageView.layTrian.getChildCount());
    }

    @Test
    public void anEmptyTrainShowsNoCarriages() {
        app.answer(DETAIL, "{\"errCode\":\"9999\",\"trainModelList\":[]}");
        TrainDdetailsActivity activity = open();
        assertEquals(0, activity.carriageView.layTrian.getChildCount());
    }

    @Test
    public void aFailedCallKeepsTheScreen() {
        app.error(DETAIL, 1002, "车辆信息获取失败");
        TrainDdetailsActivity activity = open();
        assertEquals("0212", activity.tvTrainId.getText().toString());
        assertTrue(!activity.isFinishing());
    }
}
