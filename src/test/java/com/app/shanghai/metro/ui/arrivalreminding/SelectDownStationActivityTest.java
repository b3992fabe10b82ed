/*
 * Checks the down-station picker that the train details screen starts for a result. Each test
 * stubs the line-detail call and opens the picker through the real navigator with a line number,
 * direction and station name. It then checks the first and last stop labels, the list, and the
 * stop handed back. The expected names come from the shared arrival-reminding fixture, so they
 * change with it.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.ui.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Choosing the stop to get off at, started for a result by the train details screen. */
@RunWith(RobolectricTestRunner.class)
public class SelectDownStationActivityTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Builds a bare host activity so Navigator.toSelectStation runs as in the app. The picker is
     * then built from the intent the host started for a result, so its extras are exactly the ones
     * the navigator writes. The tick lets the line request made during setup be answered before
     * the caller asserts.
     */
    SelectDownStationActivity open(int upOrDown) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("lineNo", "02");
        args.putInt("upOrDown", upOrDown);
        args.putString("stName", "人民广场");
        Navigator.toSelectStation(host, args);
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        SelectDownStationActivity activity = Robolectric.buildActivity(SelectDownStationActivity.class, intent).setup().get();
        app.tick(1);
        return activity;
    }

    @Test
    public void listsTheLineAndHandsBackTheChosenStop() {
        app.answer(ArrivalRemindingActivityTest.LINE, ArrivalRemindingActivityTest.STATIONS);
        // In direction 1 the first label is 南京东路 and the last is 南京西路.
        SelectDownStationActivity activity = open(1);
        assertEquals("南京东路", activity.tvStart.getText().toString());
        assertEquals("南京西路", activity.tvEnd.getText().toString());

        Screens.texts(activity);
        // Clicking the row at index 2 finishes the picker with RESULT_OK and puts the chosen
        // Station under "station". That is the key the train details screen reads back.
        activity.recyStation.getChildAt(2).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("南京西路", ((Station) shadowOf(activity).getResultIntent().getSerializableExtra("station")).stName);
    }

    @Test
    public void theOtherDirectionListsTheLineReversed() {
        app.answer(ArrivalRemindingActivityTest.LINE, ArrivalRemindingActivityTest.STATIONS);
        // Direction 2 swaps the start and end labels compared with direction 1, so the line is
        // listed reversed.
        SelectDownStationActivity activity = open(2);
        assertEquals("南京西路", activity.tvStart.getText().toString());
        assertEquals("南京东路", activity.tvEnd.getText().toString());
    }

    @Test
    public void anEmptyLineListsNothing() {
        // A successful answer (errCode 9999) with an empty stationList still leaves an adapter in
        // place, with zero items.
        app.answer(ArrivalRemindingActivityTest.LINE, "{\"errCode\":\"9999\",\"stationList\":[]}");
        SelectDownStationActivity activity = open(1);
        assertEquals(0, activity.recyStation.getAdapter().getItemCount());
    }

    @Test
    public void aFailedCallShowsItsMessage() {
        // A failed call with code 1002 surfaces its message as a toast.
        app.error(ArrivalRemindingActivityTest.LINE, 1002, "线路信息获取失败");
        open(1);
        assertTrue(ShadowToast.showedToast("线路信息获取失败"));
    }
}
