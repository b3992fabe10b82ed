/*
 * Drives the message screens end to end under Robolectric. AppRule serves canned answers for the
 * unread-count and mark-read calls, `open` starts a screen through the same Navigator call the app
 * uses, and `row` lays a list out so its holders exist. The first test follows a category from the
 * summary list into its letter list and checks the mark-read request. The second covers a failed
 * count call and a category with no letters. Answers must be registered on `app` before a screen
 * opens, because the screens send their requests while starting.
 */
package com.app.shanghai.metro.ui.messagetotal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.messagetotal.messagelist.MessageListActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Messages: the categories with their unread counts, and the letters of one category. */
@RunWith(RobolectricTestRunner.class)
public class MessageTotalActivityTest {
    /**
     * AppRule keys its canned answers and recorded requests by these names: the first serves the
     * category counts, the second the mark-read call.
     */
    static final String UNREAD = "com.bangdao.metro.travel.message.getUnreadMessageCountBySort";
    static final String READ = "com.bangdao.metro.travel.message.syncReadBatchNO.get";

    /**
     * JUnit builds a fresh test instance per test, so each test gets its own rule, with its own
     * answers and its own recorded request bodies.
     */
    @Rule
    public AppRule app = new AppRule();

    /** Opens a screen the way the app does: the opener runs on a screen and the started intent is built. */
    public static <T extends Activity> T open(AppRule app, Class<T> type, java.util.function.Consumer<Activity> opener) {
        try { // a debounced click of an earlier test, its re-enabling never run, leaves ButterKnife's shared switch off
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so the receiver passed to setBoolean is null.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test here, with the reflection error as its
            // cause.
            throw new IllegalStateException(e);
        }
        // A bare Activity stands in as the launcher, so the started intent is exactly what the
        // opener built, with no app screen adding to it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        opener.accept(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Fails if the opener started another screen. If nothing was started, the intent is null
        // and this line throws.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // visible() attaches a window, which the later layout and click calls on the screen's
        // views depend on.
        T screen = Robolectric.buildActivity(type, intent).setup().visible().get();
        // One tick lets the request sent during setup get its answer before the caller asserts on
        // the screen.
        app.tick(1);
        return screen;
    }

    /** A tap, then the main looper runs what it posted (ButterKnife lets the next tap through then). */
    public static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Forces an exact 1080x1920 measure and layout, so RecyclerView binds holders without a real
     * frame. A position that does not fit in that height has no holder, and the line below then
     * throws a NullPointerException.
     */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showsCategoriesWithUnreadCountsThenTheLettersOfOneMarkedRead() {
        // The answer lists 通知 before 活动, yet the first row must be 活动, so rows are not shown in
        // answer order. Only 活动 has unread letters (3) and a letter list.
        app.answer(UNREAD, "{\"errCode\":\"9999\",\"unreadSortCount\":["
                + "{\"letterSort\":\"2\",\"letterSortName\":\"通知\",\"unReadNum\":\"0\",\"number\":2},"
                + "{\"letterSort\":\"1\",\"letterSortName\":\"活动\",\"unReadNum\":\"3\",\"number\":1,"
                + "\"mLetter\":[{\"batch_no\":\"B7\",\"message_title\":\"开通\",\"message_context\":\"欢迎\","
                + "\"send_time\":\"1600000000000\",\"message_linkUrl\":\"http://page.example/a\"}]}]}")
                .answer(READ, "{\"errCode\":\"9999\"}");
        MessageTotalActivity total = open(app, MessageTotalActivity.class, Navigator::startMessageActivity);

        // Both categories get rows, including the one with nothing unread.
        assertEquals(2, total.recyMessageTotal.getAdapter().getItemCount());
        View first = row(total.recyMessageTotal, 0);
        assertEquals("活动", ((TextView) first.findViewById(R.id.tv_letter_sort_name)).getText().toString());
        assertEquals("3", ((TextView) first.findViewById(R.id.tv_message_count)).getText().toString());
        // The marker is VISIBLE for the count of 3. For the second row's count of 0 it is
        // INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, first.findViewById(R.id.unread_sort_0351).getVisibility());
        assertEquals("欢迎", ((TextView) first.findViewById(R.id.tv_dateTime)).getText().toString());
        View second = row(total.recyMessageTotal, 1);
        assertEquals(View.INVISIBLE, second.findViewById(R.id.unread_sort_0351).getVisibility());

        // Tapping a category row starts the letter list. The test builds that screen itself from
        // the intent the tap recorded.
        MessageTotalActivityTest.tap(first);
        Intent next = shadowOf(total).getNextStartedActivity();
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, next).setup().visible().get();
        app.tick(1);
        RecyclerView letters = list.findViewById(R.id.recy_msg_list);
        assertEquals(1, letters.getAdapter().getItemCount());
        View letter = row(letters, 0);
        assertEquals("开通", ((TextView) letter.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("欢迎", ((TextView) letter.findViewById(R.id.tv_message_context)).getText().toString());
        // Opening the letter list sends the mark-read call with no tap. Its body must carry the
        // letter's batch_no B7 as batchNO and the category's letterSort 1 as messageType.
        String read = app.request(READ);
        assertNotNull(read);
        assertTrue(read, read.contains("\"batchNO\":\"B7\"") && read.contains("\"messageType\":\"1\""));

        // Only checks that the letter's tap target starts some screen, not which one.
        MessageTotalActivityTest.tap(letter.findViewById(R.id.letter_03ff));
        assertNotNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void aFailedCallLeavesTheListEmptyAndACategoryWithoutLettersShowsTheEmptyView() {
        // A status of 500 makes the count call fail.
        app.error(UNREAD, 500, "busy");
        MessageTotalActivity total = open(app, MessageTotalActivity.class, Navigator::startMessageActivity);
        assertEquals(0, total.recyMessageTotal.getAdapter().getItemCount());
        // The request was sent, so the empty list comes from the failure and not from a skipped
        // call.
        assertNotNull(app.request(UNREAD));

        // Built by hand with no letters, so the letter list has nothing to show.
        com.app.shanghai.metro.output.UnreadSortCountModel none = new com.app.shanghai.metro.output.UnreadSortCountModel();
        none.letterSort = "9";
        none.letterSortName = "空";
        MessageListActivity list = open(app, MessageListActivity.class, h -> Navigator.startMessageList(h, none));
        View empty = list.findViewById(R.id.message_list_activity_t1);
        assertNotNull(empty);
        assertEquals(list.getString(R.string.message_list_text), ((TextView) empty).getText().toString());
        // Without letters, no mark-read call is made.
        assertEquals(null, app.request(READ));
        MessageTotalActivityTest.tap(list.findViewById(R.id.view_back));
        assertTrue(list.isFinishing());
    }
}
