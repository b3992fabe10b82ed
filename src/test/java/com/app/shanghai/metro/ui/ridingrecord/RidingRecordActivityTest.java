/*
 * Tests the riding record screen, opened with Navigator::openRecord, against canned answers to the
 * travel flow operation. The tests read what reaches the screen: the rows listed, the page number
 * sent, and toasts for empty, failed and refused answers. Each test sets its answer before open,
 * because the first page request goes out while the screen starts and open ticks once so that it
 * completes.
 */
package com.app.shanghai.metro.ui.ridingrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Riding records: the subway tab lists the gate passes the server returns, kept on the phone. */
@RunWith(RobolectricTestRunner.class)
public class RidingRecordActivityTest {
    static final String OP = "com.bangdao.metro.travel.metropay.getTravelFlowList.get";

    @Rule
    public AppRule app = new AppRule();

    RidingRecordActivity open() {
        RidingRecordActivity activity = Screens.open(RidingRecordActivity.class, Navigator::openRecord);
        app.tick(1);
        return activity;
    }

    @Test
    public void listsTheGatePassesOfTheFirstPage() {
        // Two gate passes on one page. The station name and the time of each pass must both appear
        // as separate texts on screen.
        app.answer(OP, "{\"errCode\":\"9999\",\"totalPage\":1,\"travelFlowList\":["
                + "{\"recordId\":\"r1\",\"serialNo\":\"s1\",\"gateNumber\":\"G3\",\"dealTime\":\"2020-05-01 08:10:00\",\"stationName\":\"人民广场\",\"mark\":\"01\"},"
                + "{\"recordId\":\"r2\",\"serialNo\":\"s2\",\"gateNumber\":\"G7\",\"dealTime\":\"2020-05-01 08:40:00\",\"stationName\":\"徐家汇\",\"mark\":\"10\"}]}");
        RidingRecordActivity activity = open();

        // The first request always asks for page 1.
        assertTrue(app.request(OP).contains("\"pageNo\":1"));
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.contains("人民广场"));
        assertTrue(texts.contains("2020-05-01 08:10:00"));
        assertTrue(texts.contains("徐家汇"));
        assertTrue(texts.contains("2020-05-01 08:40:00"));
    }

    @Test
    public void loadingMoreAsksForTheNextPageUntilTheLast() {
        // totalPage 2 with no rows. The first load-more asks for page 2, and a second load-more
        // does not go on to page 3, so the last recorded request still names page 2.
        app.answer(OP, "{\"errCode\":\"9999\",\"totalPage\":2,\"travelFlowList\":[]}");
        RidingRecordActivity activity = open();
        // The subway tab is the first fragment that the activity's fragment manager holds.
        RidingRecordFragment subway = (RidingRecordFragment) activity.getSupportFragmentManager().getFragments().get(0);
        subway.onLoadMore();
        app.tick(1);
        assertTrue(app.request(OP).contains("\"pageNo\":2"));
        subway.onLoadMore();
        app.tick(1);
        assertTrue(app.request(OP).contains("\"pageNo\":2"));
    }

    @Test
    public void anEmptyListSaysThereIsNoData() {
        // totalPage 0 with an empty list produces the no-data toast.
        app.answer(OP, "{\"errCode\":\"9999\",\"totalPage\":0,\"travelFlowList\":[]}");
        open();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.load_no_data), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedCallShowsItsMessage() {
        // A failed call with code 1002 and its message. The next test covers a delivered answer
        // whose errCode refuses, and both end with the message as a toast.
        app.error(OP, 1002, "服务繁忙");
        open();
        assertTrue(ShadowToast.showedToast("服务繁忙"));
    }

    @Test
    public void aServerRefusalShowsItsMessage() {
        app.answer(OP, "{\"errCode\":\"3001\",\"errMsg\":\"请先登录\"}");
        open();
        assertTrue(ShadowToast.showedToast("请先登录"));
    }
}
