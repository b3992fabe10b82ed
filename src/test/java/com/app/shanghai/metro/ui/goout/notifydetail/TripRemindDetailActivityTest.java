/*
 * Tests the reminder detail screen opened with lineCollect row c7, covering its load, cancel, time
 * change and failures. open builds the row by hand, passes it through Navigator.toTripRemindDetail
 * and ticks once so the detail reply arrives; the detail request must name c7. Cancel goes through
 * a MessageDialog and sends the delete only after the confirm. On success the screen finishes, and
 * on failure it stays open. The time picker's commit sends a modify request whose minutes value
 * cannot go past the time left before departure.
 */
package com.app.shanghai.metro.ui.goout.notifydetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.app.shanghai.library.widget.wheel.MyWheelView;
import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.lineCollect;
import com.app.shanghai.metro.ui.Screens;
import com.app.shanghai.metro.widget.MessageDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A trip reminder's detail, opened from a row of the reminders list: segments, then cancel. */
@RunWith(RobolectricTestRunner.class)
public class TripRemindDetailActivityTest {
    static final String DETAIL = "com.bangdao.metro.travel.collection.lineCollectDetail.get";
    static final String MOD = "com.bangdao.metro.travel.collection.modCollection.post";
    static final String DEL = "com.bangdao.metro.travel.collection.delCollection.post";

    @Rule
    public AppRule app = new AppRule();

    TripRemindDetailActivity open() {
        // Only the id, name and departure time are set; the rest of the detail comes from the
        // canned reply.
        lineCollect row = new lineCollect();
        row.lineCollectId = "c7";
        row.collectName = "人民广场→徐家汇";
        // A departure far in the future, so it does not limit the chosen reminder time.
        row.departureTime = "2030-05-01 08:30:00";
        TripRemindDetailActivity activity = Screens.open(TripRemindDetailActivity.class,
                host -> Navigator.toTripRemindDetail(host, row));
        app.tick(1);
        return activity;
    }

    @Test
    public void showsTheSavedRouteAndCancelsItOnceConfirmed() {
        // One segment holding one metro line from 人民广场 to 徐家汇, with no via stops.
        app.answer(DETAIL, "{\"errCode\":\"9999\",\"collectName\":\"人民广场→徐家汇\",\"departureTime\":\"2030-05-01 08:30:00\","
                + "\"segmentList\":[{\"buslineList\":[{\"name\":\"地铁1号线(富锦路--莘庄)\",\"nameShort\":\"地铁1号线\",\"lineNo\":\"01\","
                + "\"isMetro\":\"1\",\"departureStop\":\"人民广场\",\"arrivalStop\":\"徐家汇\",\"lastStName\":\"莘庄\",\"viaStopsList\":[]}]}]}")
                .answer(DEL, "{\"errCode\":\"9999\"}");
        TripRemindDetailActivity activity = open();
        assertEquals("c7", app.body(DETAIL).getString("lineCollectId"));
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.contains("人民广场→徐家汇"));
        // Checks the joined string, so 徐家汇 also counts when it sits inside a longer text.
        assertTrue(texts.toString().contains("徐家汇"));

        activity.onClick(activity.mTvCancelRemind);
        // Tapping cancel alone sends nothing, because the dialog must be confirmed first.
        assertNull(app.request(DEL));
        MessageDialog confirm = (MessageDialog) ShadowDialog.getLatestDialog();
        confirm.onViewClicked(confirm.findViewById(604962938));
        app.tick(1);
        // The delete sends the row's id under collectId, while the detail request used
        // lineCollectId.
        assertEquals("c7", app.body(DEL).getString("collectId"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNewlyChosenTimeChangesTheReminder() {
        app.answer(DETAIL, "{\"errCode\":\"9999\",\"collectName\":\"人民广场→徐家汇\",\"departureTime\":\"2030-05-01 08:30:00\",\"segmentList\":[]}")
                .answer(MOD, "{\"errCode\":\"9999\"}");
        TripRemindDetailActivity activity = open();
        // Clicking the view with id 604963462 opens the time picker dialog.
        activity.onClick(activity.findViewById(604963462));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Committing without moving any wheel sends "120" together with c7 and closes the picker.
        picker.findViewById(R.id.tv_picker_commit).performClick();
        app.tick(1);
        String request = app.request(MOD);
        assertTrue(request, request.contains("c7") && request.contains("\"120\""));
        assertFalse(picker.isShowing());
    }

    @Test
    public void theChosenTimeStopsAtTheDeparture() {
        // Sets the departure 2 h 20 min 30 s ahead, which is 8430 s or 140.5 minutes.
        String departure = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new java.util.Date(System.currentTimeMillis() + (2 * 3600 + 20 * 60 + 30) * 1000L));
        app.answer(DETAIL, "{\"errCode\":\"9999\",\"collectName\":\"人民广场→徐家汇\",\"departureTime\":\"" + departure + "\",\"segmentList\":[]}")
                .answer(MOD, "{\"errCode\":\"9999\"}");
        TripRemindDetailActivity activity = open();
        activity.onClick(activity.findViewById(604963462));
        Dialog picker = ShadowDialog.getLatestDialog();
        ((MyWheelView) picker.findViewById(R.id.wheel_minute)).setCurrentItem(59);
        picker.findViewById(R.id.tv_picker_commit).performClick();
        app.tick(1);
        String request = app.request(MOD);
        // The sent value is 140, the whole minutes left before departure, not the wheel's choice.
        assertTrue(request, request.contains("\"140\""));
    }

    @Test
    public void aFailedLoadShowsItsMessage() {
        // A failed detail load is reported by a toast carrying its message.
        app.error(DETAIL, 1002, "行程详情获取失败");
        open();
        assertTrue(ShadowToast.showedToast("行程详情获取失败"));
    }

    @Test
    public void aRefusedCancelKeepsTheScreen() {
        app.answer(DETAIL, "{\"errCode\":\"9999\",\"collectName\":\"人民广场→徐家汇\",\"departureTime\":\"2030-05-01 08:30:00\",\"segmentList\":[]}")
                .error(DEL, 1002, "取消失败");
        TripRemindDetailActivity activity = open();
        activity.onClick(activity.mTvCancelRemind);
        MessageDialog confirm = (MessageDialog) ShadowDialog.getLatestDialog();
        confirm.onViewClicked(confirm.findViewById(604962938));
        app.tick(1);
        assertTrue(ShadowToast.showedToast("取消失败"));
        // The screen stays open when the cancel is refused.
        assertFalse(activity.isFinishing());
    }
}
