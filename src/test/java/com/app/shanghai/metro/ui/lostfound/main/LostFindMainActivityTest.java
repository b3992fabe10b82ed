/*
 * Checks the lost-and-found landing screen. It covers the paged category counts the screen loads,
 * the found-item dialog that leads to a dial intent, and the report and query entries, which
 * depend on login. The static open and confirmDialog helpers are also called by the report and
 * query tests, so those tests reach this screen and accept its dialogs the same way.
 * AppUserInfoUitl is a shared instance, so logout runs after every test.
 */
package com.app.shanghai.metro.ui.lostfound.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.lostfound.loss.LossActivity;
import com.app.shanghai.metro.ui.lostfound.queryorder.lossquery.LossQueryActivity;
import com.app.shanghai.metro.ui.messagetotal.MessageTotalActivityTest;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Lost and found: the categories page by page, and the entries to report, query and hand in. */
@RunWith(RobolectricTestRunner.class)
public class LostFindMainActivityTest {
    public static final String PAGE = "com.bangdao.metro.travel.receivethings.getAllApply";

    @Rule
    public AppRule app = new AppRule();

    @After
    public void logout() {
        AppUserInfoUitl.getInstance().loginOut();
    }

    public static LostFindMainActivity open(AppRule app) {
        // a home icon of type "native" names the screen's class
        return MessageTotalActivityTest.open(app, LostFindMainActivity.class,
                h -> Navigator.startNativePage(h, LostFindMainActivity.class.getName()));
    }

    /** Taps the sure button of the dialog the screen shows last. */
    public static void confirmDialog() {
        // Always reads the newest dialog, so the caller must have just tapped the entry that shows
        // it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        MessageTotalActivityTest.tap(dialog.findViewById(R.id.tv_sure));
    }

    @Test
    public void showsTheCategoriesPageByPageAndTheFoundDialogCallsTheCentre() {
        app.answer(PAGE, "{\"errCode\":\"9999\",\"pageCount\":\"2\",\"recordList\":"
                + "[{\"name\":\"证件\",\"value\":\"5\"},{\"name\":\"钱包\",\"value\":\"2\"}]}");
        LostFindMainActivity screen = open(app);
        assertEquals(screen.getString(R.string.test_lost_find), ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        // The first load asks for page 1 with ten records per page.
        assertTrue(app.request(PAGE), app.request(PAGE).contains("\"page\":1") && app.request(PAGE).contains("\"pageSize\":10"));
        // The first record sits at adapter position 1, not 0. The counts below subtract one item
        // from getItemCount so they count records only.
        android.view.View row = MessageTotalActivityTest.row(screen.recyclerView, 1);
        assertEquals("证件", ((TextView) row.findViewById(R.id.categoryName)).getText().toString());
        assertEquals("5", ((TextView) row.findViewById(R.id.categoryCount)).getText().toString());

        app.answer(PAGE, "{\"errCode\":\"9999\",\"pageCount\":\"2\",\"recordList\":[{\"name\":\"雨伞\",\"value\":\"1\"}]}");
        // Loading more asks for page 2 and appends its one record after the first two, giving 3.
        screen.onLoadMore();
        app.tick(1);
        assertTrue(app.request(PAGE).contains("\"page\":2"));
        assertEquals(3, screen.recyclerView.getAdapter().getItemCount() - 1);
        screen.onLoadMore(); // page 3 is past the page count: the list stays
        app.tick(1);
        assertEquals(3, screen.recyclerView.getAdapter().getItemCount() - 1);
        // Refresh starts over and replaces the list with the newest answer's single record instead
        // of appending it.
        screen.onRefresh();
        app.tick(1);
        assertEquals(1, screen.recyclerView.getAdapter().getItemCount() - 1);

        MessageTotalActivityTest.tap(screen.findViewById(R.id.tv_found));
        confirmDialog();
        // Accepting the found entry's dialog starts a dial intent with a tel: URI rather than
        // placing a call.
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-00000000", dial.getData().toString());
    }

    @Test
    public void reportingAndQueryingAskForALoginAndAFailedCallShowsItsMessage() {
        // The first page fails with code 1. Its message becomes the toast, and the list holds no
        // records.
        app.error(PAGE, 1, "服务繁忙");
        LostFindMainActivity screen = open(app);
        assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast());
        assertEquals(0, screen.recyclerView.getAdapter().getItemCount() - 1);

        MessageTotalActivityTest.tap(screen.findViewById(R.id.tv_loss));
        // Without a stored token, the report entry starts some screen other than the report form.
        assertNotEquals(LossActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        AppUserInfoUitl.getInstance().saveAuthToken("tok-1");
        MessageTotalActivityTest.tap(screen.findViewById(R.id.tv_loss));
        // Once logged in, the report entry shows a dialog that must be accepted first, while the
        // query entry opens its form directly.
        confirmDialog();
        assertEquals(LossActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        MessageTotalActivityTest.tap(screen.findViewById(R.id.tv_query));
        assertEquals(LossQueryActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
