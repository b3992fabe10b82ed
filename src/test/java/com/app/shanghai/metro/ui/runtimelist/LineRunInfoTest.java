/*
 * Covers three screens reached through Navigator: the run-time line list, the notice list, and the
 * running details that both of them lead to. In the line list, a tap opens details only for a line
 * whose answer carries breakDown true. That line's number reaches the details screen, which asks
 * for that line's notices and shows their remarks. The notice list asks for history notices, opens
 * details for a tapped notice with its lineId as the line code, and toasts the message of a failed
 * call. Answers are queued before each screen starts, since each screen sends its request during
 * setup and a tick lets it complete.
 */
package com.app.shanghai.metro.ui.runtimelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.line.LineListActivityTest;
import com.app.shanghai.metro.ui.rundetails.RunningDetailsActivity;
import com.app.shanghai.metro.ui.running.RunInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Line running info: the run-time line list, the notice list and a line's running details. */
@RunWith(RobolectricTestRunner.class)
public class LineRunInfoTest {
    static final String LINES = "com.bangdao.metro.travel.line.getStationByDirection.get";
    static final String LINE_NOTICES = "com.bangdao.metro.travel.notice.getNoticeByLineNo.get";
    static final String NOTICES = "com.bangdao.metro.travel.notice.getNotices.get";

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void onlyABrokenDownLineOpensItsRunningDetails() {
        // The first line has no breakDown field and the second has breakDown true, so only row 1
        // should react to a tap.
        app.answer(LINES, "{\"errCode\":\"9999\",\"tlineFirstLastStation\":[{\"lineNo\":\"1\",\"firstStation\":\"莘庄\","
                + "\"endStation\":\"富锦路\"},{\"lineNo\":\"2\",\"breakDown\":true,\"firstStation\":\"徐泾东\",\"endStation\":\"浦东国际机场\"}]}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startStationRunTimeList(host);
        LineListRunActivity list = Robolectric.buildActivity(LineListRunActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        app.tick(1);
        RecyclerView recycler = list.findViewById(R.id.recy_line_list);
        // Tapping the line that works normally starts nothing.
        LineListActivityTest.tap(recycler.findViewHolderForAdapterPosition(0).itemView);
        assertNull(shadowOf(list).getNextStartedActivity());
        LineListActivityTest.tap(recycler.findViewHolderForAdapterPosition(1).itemView);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(RunningDetailsActivity.class.getName(), next.getComponent().getClassName());

        // Queued before the details screen is built, because that screen asks for the line's
        // notices while it starts.
        app.answer(LINE_NOTICES, "{\"errCode\":\"9999\",\"metroLineState\":[{\"state\":\"1\",\"dealTime\":\"2026-12-14 08:00:00\",\"remark\":\"2号线信号故障，列车限速运行\"}]}");
        RunningDetailsActivity details = Robolectric.buildActivity(RunningDetailsActivity.class, next).setup().get();
        app.tick(1);
        // The notice request must carry the tapped line's number as a quoted string.
        assertTrue(app.request(LINE_NOTICES).contains("\"2\""));
        assertTrue(LineListActivityTest.texts(details.getWindow().getDecorView()).contains("2号线信号故障，列车限速运行"));
    }

    @Test
    public void noticeListShowsNoticesAndItsFailedCall() {
        app.answer(NOTICES, "{\"errCode\":\"9999\",\"noticeList\":[{\"lineId\":\"3\",\"remark\":\"3号线大客流\",\"dealTime\":\"2026-12-14 08:00:00\"}]}");
        RunInfoActivity notices = openNoticeList();
        // The notice list asks for notices marked "history".
        assertTrue(app.request(NOTICES).contains("history"));
        RecyclerView recycler = notices.findViewById(R.id.rv);
        assertTrue(LineListActivityTest.texts(recycler).contains("3号线大客流"));
        LineListActivityTest.tap(recycler.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(notices).getNextStartedActivity();
        assertEquals(RunningDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Navigator.getLineCode reads the line code from the started intent, and it must equal the
        // tapped notice's lineId.
        assertEquals("3", Navigator.getLineCode(next));

        // The same screen opened again, this time with a failing call, shows the failure message
        // as a toast.
        app.error(NOTICES, 1, "通知暂不可用");
        openNoticeList();
        assertEquals("通知暂不可用", ShadowToast.getTextOfLatestToast());
    }

    /** The Songjiang bus code's notice entry opens the notice list. */
    private RunInfoActivity openNoticeList() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openNoticeList(host);
        RunInfoActivity screen = Robolectric.buildActivity(RunInfoActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        app.tick(1);
        return screen;
    }
}
