/*
 * Drives the line list and line details screens under Robolectric, with AppRule serving canned
 * JSON for each remote call key and keeping the request each call sent. Each test reaches the list
 * the way the app does: through Navigator.openMap from a blank host activity. It then builds the
 * started screen from the captured intent and ticks the rule once so the queued reply arrives. The
 * static tap, row and texts helpers turn clicks, layout and on-screen text into plain calls and
 * lists of strings.
 */
package com.app.shanghai.metro.ui.line;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.Line;
import com.app.shanghai.metro.ui.linedetails.LineDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The line list (opened from the trip tab's map entry) and the line details it leads to. */
@RunWith(RobolectricTestRunner.class)
public class LineListActivityTest {
    static final String LINES = "com.bangdao.metro.travel.line.getStationByDirection.get";
    static final String DETAIL = "com.bangdao.metro.travel.station.getLineDetail.get";

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void lineListOpensTheTappedLinesDetails() {
        app.answer(LINES, "{\"errCode\":\"9999\",\"tlineFirstLastStation\":[{\"lineNo\":\"1\",\"firstStation\":\"莘庄\","
                + "\"endStation\":\"富锦路\"},{\"lineNo\":\"2\",\"firstStation\":\"徐泾东\",\"endStation\":\"浦东国际机场\"}]}");
        LineListActivity list = open(LineListActivity.class);
        // The list request must carry a direction value. The second line's end station must then
        // be drawn somewhere in the window's view tree.
        assertTrue(app.request(LINES).contains("上行"));
        assertTrue(texts(list.getWindow().getDecorView()).contains("浦东国际机场"));

        RecyclerView recycler = list.findViewById(R.id.recyLineList);
        tap(recycler.findViewHolderForAdapterPosition(1).itemView);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(LineDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", ((Line) Navigator.getIntentData(next)).lineNo);

        // The detail answer is registered before the details screen is built, because the tick
        // after setup is what delivers it. Its two stations are chained by nextStNo, and its
        // non-empty noticeList is what the final assertion expects to make the scrolling notice
        // visible.
        app.answer(DETAIL, "{\"errCode\":\"9999\",\"lineType\":\"直线\",\"noticeList\":[{\"remark\":\"徐泾东站临时封站\"}],"
                + "\"stationList\":[{\"stNo\":\"0201\",\"stName\":\"徐泾东\",\"nextStNo\":\"0202\"},"
                + "{\"stNo\":\"0202\",\"stName\":\"虹桥火车站\",\"nextStNo\":\"\"}]}");
        LineDetailsActivity details = Robolectric.buildActivity(LineDetailsActivity.class, next).setup().get();
        app.tick(1);
        assertTrue(app.request(DETAIL).contains("\"2\""));
        RecyclerView stations = details.findViewById(R.id.mRecyclerView);
        // Scrolling to position 2 and ticking again lets the RecyclerView bind the later rows
        // before their text is collected. On failure, the collected texts are printed as the
        // assertion message.
        stations.scrollToPosition(2);
        app.tick(1);
        List<String> shown = texts(stations);
        assertTrue(shown.toString(), shown.contains("虹桥火车站"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.mScrollNoticeView).getVisibility());
    }

    @Test
    public void failedCallShowsItsMessageAndEmptyListShowsNoRows() {
        // Error code 13 must appear as the app's own timeout string, not as the raw "timeout"
        // text.
        app.error(LINES, 13, "timeout");
        open(LineListActivity.class);
        // list() builds a throwaway activity only to resolve the string resource.
        assertEquals(list().getString(R.string.rpc_server_timeout), ShadowToast.getTextOfLatestToast());

        app.answer(LINES, "{\"errCode\":\"9999\",\"tlineFirstLastStation\":[]}");
        // app.error left a LINES error file in app.dir(). Deleting it lets the empty-list answer
        // reach the second open instead of the failure again.
        new java.io.File(app.dir(), LINES + ".error.json").delete();
        LineListActivity list = open(LineListActivity.class);
        // An empty tlineFirstLastStation array yields an adapter with zero items, not a
        // placeholder row.
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyLineList)).getAdapter().getItemCount());
    }

    private Activity list() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Opens the screen the trip tab's map entry opens. */
    @SuppressWarnings("unchecked")
    <T extends Activity> T open(Class<T> type) {
        // A fresh host on every call means getNextStartedActivity cannot return an intent left
        // over from an earlier open.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openMap(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        // One tick delivers the reply to the request the screen sent during setup, so callers
        // receive a screen with its data loaded.
        app.tick(1);
        return screen;
    }

    /** A tap, then the main looper runs what it posted (ButterKnife's debounce lets the next tap through then). */
    public static void tap(View view) {
        // performClick runs the listener synchronously. Idling the main looper then runs whatever
        // the listener posted, such as starting another screen.
        view.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The list's row at the position, once the list is laid out on a phone-sized screen. */
    public static View row(RecyclerView list, int position) {
        // A RecyclerView creates no view holders until it is measured and laid out. Exact 1080 by
        // 1920 specs force a full pass, so a row that fits on that screen exists. For any other
        // position findViewHolderForAdapterPosition returns null, and reading itemView throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Walks the tree depth first, parent before children, collecting each TextView's text. A view
     * that is neither a TextView nor a ViewGroup adds nothing, and a null text becomes "null"
     * through String.valueOf.
     */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
