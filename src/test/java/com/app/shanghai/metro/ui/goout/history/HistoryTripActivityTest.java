/*
 * Tests the saved-trip history screen, opened through Navigator.toAddTripRemind, against canned
 * list and delete replies. Each test opens it through Screens.open and ticks once so the list
 * reply arrives, then reads every shown text with Screens.texts. A row's delete button and the
 * confirmed clear-all each send one delete request. The list changes only after that reply is
 * delivered by a tick. Clear-all on an empty list only toasts the empty hint.
 */
package com.app.shanghai.metro.ui.goout.history;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.Screens;
import com.app.shanghai.metro.widget.MessageDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Saved trips, opened from the reminders screen: list, delete one, clear all after the server agrees. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTripActivityTest {
    static final String LIST = "com.bangdao.metro.travel.collection.getRemindList.get";
    static final String DEL = "com.bangdao.metro.travel.collection.delCollection.post";
    /**
     * Two rows: h1 and h2 are the ids that delete requests must carry, and the names and departure
     * times are what the list shows.
     */
    static final String TWO = "{\"errCode\":\"9999\",\"remindList\":["
            + "{\"lineCollectId\":\"h1\",\"collectName\":\"龙阳路-张江\",\"departureTime\":\"2020-05-01 08:30:00\"},"
            + "{\"lineCollectId\":\"h2\",\"collectName\":\"虹桥-静安寺\",\"departureTime\":\"2020-05-02 09:00:00\"}]}";

    @Rule
    public AppRule app = new AppRule();

    HistoryTripActivity open() {
        HistoryTripActivity activity = Screens.open(HistoryTripActivity.class, Navigator::toAddTripRemind);
        app.tick(1);
        return activity;
    }

    @Test
    public void listsSavedTripsAndDeletesOne() {
        app.answer(LIST, TWO).answer(DEL, "{\"errCode\":\"9999\"}");
        HistoryTripActivity activity = open();
        // This list request carries "02", while the reminders screen's request to the same service
        // carries "01".
        assertTrue(app.request(LIST).contains("02"));
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.contains("龙阳路-张江"));
        assertTrue(texts.contains("2020-05-02 09:00:00"));

        ((RecyclerView) activity.findViewById(R.id.history_trip_recycler_view)).getChildAt(1)
                .findViewById(R.id.item_history_trip_delete_btn).performClick();
        // The row is removed only once this tick delivers the delete reply.
        app.tick(1);
        assertTrue(app.request(DEL).contains("h2"));
        texts = Screens.texts(activity);
        assertTrue(texts.contains("龙阳路-张江"));
        assertFalse(texts.contains("虹桥-静安寺"));
    }

    @Test
    public void clearingAllAsksFirstThenEmptiesTheList() {
        app.answer(LIST, TWO).answer(DEL, "{\"errCode\":\"9999\"}");
        HistoryTripActivity activity = open();
        activity.findViewById(R.id.tv_right_title).performClick();
        // Tapping the right title only opens a confirmation, so no delete has been sent yet.
        assertTrue(app.request(DEL) == null);
        MessageDialog confirm = (MessageDialog) ShadowDialog.getLatestDialog();
        // Clicking the dialog's view with id 604962938 confirms the clear.
        confirm.onViewClicked(confirm.findViewById(604962938));
        app.tick(1);
        // The clear-all delete request is recognised by a quoted "1" rather than a row id.
        assertTrue(app.request(DEL).contains("\"1\""));
        List<String> texts = Screens.texts(activity);
        assertFalse(texts.contains("龙阳路-张江"));
        assertTrue(texts.contains(activity.getString(R.string.history_trip_empty)));
    }

    @Test
    public void anEmptyListShowsTheHintAndClearingSaysSo() {
        app.answer(LIST, "{\"errCode\":\"9999\",\"remindList\":[]}");
        HistoryTripActivity activity = open();
        assertTrue(Screens.texts(activity).contains(activity.getString(R.string.history_trip_empty)));
        activity.findViewById(R.id.tv_right_title).performClick();
        // With no rows, clear-all shows the empty hint as a toast.
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.history_trip_empty)));
    }

    @Test
    public void aFailedCallShowsItsMessage() {
        // A failed list call shows its message as a toast.
        app.error(LIST, 1002, "网络不给力");
        open();
        assertTrue(ShadowToast.showedToast("网络不给力"));
    }
}
