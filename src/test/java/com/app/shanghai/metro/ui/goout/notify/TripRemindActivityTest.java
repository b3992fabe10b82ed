/*
 * Exercises the trip-reminders screen opened through Navigator.startTripRemindActivity, using list
 * and delete services of the same names as the history screen. Each test opens it and ticks once
 * for the list reply, then calls Screens.texts before reaching into the RecyclerView, even where
 * the result goes unused, so that the rows are present as children. A row's remove button sends a
 * delete for that row's lineCollectId, and the row leaves the list only on a successful reply. A
 * failed delete keeps both rows and toasts its message. Rows also open their detail, and the right
 * title opens the history screen.
 */
package com.app.shanghai.metro.ui.goout.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.Screens;
import com.app.shanghai.metro.ui.goout.history.HistoryTripActivity;
import com.app.shanghai.metro.ui.goout.notifydetail.TripRemindDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Trip reminders from the mine menu: the list, removing one once the server agrees, its detail. */
@RunWith(RobolectricTestRunner.class)
public class TripRemindActivityTest {
    static final String LIST = "com.bangdao.metro.travel.collection.getRemindList.get";
    static final String DEL = "com.bangdao.metro.travel.collection.delCollection.post";
    /**
     * Two rows whose ids, c1 and c2, the delete requests must carry.
     */
    static final String TWO = "{\"errCode\":\"9999\",\"remindList\":["
            + "{\"lineCollectId\":\"c1\",\"collectName\":\"人民广场-徐家汇\",\"departureTime\":\"2020-05-01 08:30:00\"},"
            + "{\"lineCollectId\":\"c2\",\"collectName\":\"莘庄-外环路\",\"departureTime\":\"2020-05-02 09:00:00\"}]}";

    @Rule
    public AppRule app = new AppRule();

    TripRemindActivity open() {
        TripRemindActivity activity = Screens.open(TripRemindActivity.class, Navigator::startTripRemindActivity);
        app.tick(1);
        return activity;
    }

    @Test
    public void listsTheRemindersAndRemovesOneTheServerDeletes() {
        app.answer(LIST, TWO).answer(DEL, "{\"errCode\":\"9999\"}");
        TripRemindActivity activity = open();
        // This screen's list request carries "01".
        assertTrue(app.request(LIST).contains("01"));
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.contains("人民广场-徐家汇"));
        assertTrue(texts.contains("莘庄-外环路"));

        RecyclerView list = activity.findViewById(R.id.id_recyclerView);
        // Child 0 is c1, the first row of the reply.
        list.getChildAt(0).findViewById(R.id.iv_remove).performClick();
        app.tick(1);
        assertTrue(app.request(DEL).contains("c1"));
        texts = Screens.texts(activity);
        assertFalse(texts.contains("人民广场-徐家汇"));
        assertTrue(texts.contains("莘庄-外环路"));
    }

    @Test
    public void removingBothRowsBeforeTheRepliesRemovesBoth() {
        app.answer(LIST, TWO).answer(DEL, "{\"errCode\":\"9999\"}");
        TripRemindActivity activity = open();
        // The result is unused; the call is made so the list's rows exist before getChildAt.
        Screens.texts(activity);
        RecyclerView list = activity.findViewById(R.id.id_recyclerView);
        // Both removes are clicked before a single tick delivers both replies, so the second click
        // must still find its row and each reply must remove only its own row.
        list.getChildAt(0).findViewById(R.id.iv_remove).performClick();
        list.getChildAt(1).findViewById(R.id.iv_remove).performClick();
        app.tick(1);
        List<String> texts = Screens.texts(activity);
        assertFalse(texts.contains("人民广场-徐家汇"));
        assertFalse(texts.contains("莘庄-外环路"));
    }

    @Test
    public void aRowOpensItsDetailAndTheRightButtonTheHistory() {
        app.answer(LIST, TWO);
        TripRemindActivity activity = open();
        Screens.texts(activity);
        RecyclerView list = activity.findViewById(R.id.id_recyclerView);
        // fl_done_click on the second row opens the detail screen.
        list.getChildAt(1).findViewById(R.id.fl_done_click).performClick();
        assertEquals(TripRemindDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The right title opens the saved-trip history.
        activity.findViewById(R.id.tv_right_title).performClick();
        assertEquals(HistoryTripActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyListShowsTheEmptyHint() {
        app.answer(LIST, "{\"errCode\":\"9999\",\"remindList\":[]}");
        TripRemindActivity activity = open();
        assertTrue(Screens.texts(activity).contains(activity.getString(R.string.title_remind_empty)));
    }

    @Test
    public void aFailedCallShowsTheErrorAndTheErrorHint() {
        app.error(LIST, 1002, "网络不给力");
        TripRemindActivity activity = open();
        assertTrue(ShadowToast.showedToast("网络不给力"));
        // A failed list load shows both the toast and the public_error_get_error text among the
        // screen's texts.
        assertTrue(Screens.texts(activity).contains(activity.getString(R.string.public_error_get_error)));
    }

    @Test
    public void aRefusedDeleteKeepsTheRow() {
        // The list succeeds while every delete fails with code 1002.
        app.answer(LIST, TWO).error(DEL, 1002, "删除失败");
        TripRemindActivity activity = open();
        Screens.texts(activity);
        ((RecyclerView) activity.findViewById(R.id.id_recyclerView)).getChildAt(0).findViewById(R.id.iv_remove).performClick();
        app.tick(1);
        assertTrue(ShadowToast.showedToast("删除失败"));
        // The adapter still holds both rows after the refused delete.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.id_recyclerView)).getAdapter().getItemCount());
    }
}
