/*
 * Tests the balance refund screen, opened through the intent that Navigator.toBalanceDetail
 * builds, against a fake server that answers by operation name. The open helper sets the balance
 * and marketing amounts, starts the screen and presses refund, so every test begins at the dialog
 * that press raises. The tests check which message that dialog shows and that a refund request
 * goes out only after confirmation. They also check how the screen handles success, a failed call
 * and the account recheck that follows. The login is kept between tests, so each test logs out
 * afterwards to keep its login from reaching the next test.
 */
package com.app.shanghai.metro.ui.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.MetroPayAccountInfo;
import com.app.shanghai.metro.ui.Screens;
import com.app.shanghai.metro.ui.refund.detail.ReFundDetailActivity;
import com.app.shanghai.metro.ui.mine.setting.SettingActivityTest;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Balance refund, opened with the account the balance screen's details entry hands on. */
@RunWith(RobolectricTestRunner.class)
public class ReFundActivityTest {
    /**
     * Operation names that the fake server uses to key canned answers and recorded requests.
     */
    static final String REFUND = "com.bangdao.metro.travel.metropay.refundBalance.post";
    static final String ACCOUNT = "com.bangdao.metro.travel.metropay.getAccountInfo.post";
    static final String QUERY = "com.bangdao.metro.travel.metropay.refundQuery.post";

    @Rule
    public AppRule app = new AppRule();

    @After
    public void logout() {
        AppUserInfoUitl.getInstance().loginOut();
    }

    /**
     * The account reaches the screen through a real Navigator intent, so the test also covers the
     * extras that the balance screen hands on. The state is always NORMAL, so only the two amounts
     * and the login vary between calls.
     */
    ReFundActivity open(String balance, String marketing) {
        MetroPayAccountInfo info = new MetroPayAccountInfo();
        info.accountBalance = balance;
        info.markertingAmount = marketing;
        info.accountState = "NORMAL";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.toBalanceDetail(host, info);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ReFundActivity screen = Robolectric.buildActivity(ReFundActivity.class, intent).setup().get();
        // The tick comes before the click and the looper is idled after it, so the dialog exists
        // by the time callers read its message.
        app.tick(1);
        screen.findViewById(R.id.refund_button).performClick();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /**
     * Returns the message text of the most recently shown dialog, which is the one the last refund
     * press raised.
     */
    static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString();
    }

    @Test
    public void refundGuideInTheTitleBarOpensTheGuide() {
        SettingActivityTest.login("1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.toBalanceDetail(host, new MetroPayAccountInfo());
        ReFundActivity screen = Screens.started(host, ReFundActivity.class);
        assertTrue(Screens.texts(screen).contains(screen.getString(R.string.re_fund_right)));
        screen.findViewById(R.id.tv_right_title).performClick();
        // Unlike get, peek leaves the started intent queued, so Screens.started on the next line
        // can still use it.
        assertEquals(ReFundDetailActivity.class.getName(), shadowOf(screen).peekNextStartedActivity().getComponent().getClassName());
        ReFundDetailActivity guide = Screens.started(screen, ReFundDetailActivity.class);
        assertTrue(Screens.texts(guide).contains(guide.getString(R.string.str_302)));
        app.tick(1);
        // The guide screen queries the refund rules after a tick, and the request is only checked
        // for containing "balance".
        assertTrue(app.request(QUERY).contains("balance"));
    }

    @Test
    public void applyAsksThenRefundsAndCloses() {
        SettingActivityTest.login("1");
        // The canned refund answer carries the same errCode that the success answers in these
        // tests use.
        app.answer(REFUND, "{\"errCode\":\"9999\"}");
        ReFundActivity screen = open("10.00", "0");
        assertEquals(screen.getString(R.string.re_fund_msg_00c7), dialogMessage());
        // The dialog has only asked for confirmation so far, so no refund call has been made yet.
        assertNull(app.request(REFUND));
        SettingActivityTest.confirm();
        app.tick(1);
        assertNotNull(app.request(REFUND));
        assertEquals(screen.getString(R.string.re_fund_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void expiredLoginAndNoBalanceOnlyExplain() {
        // No user is logged in for this first open, so the expired-login message shows. Every open
        // after the login gets the no-balance message instead.
        ReFundActivity screen = open("10.00", "0");
        assertEquals(screen.getString(R.string.re_fund_msg_00c6), dialogMessage());

        SettingActivityTest.login("1");
        screen = open("0", "0");
        assertEquals(screen.getString(R.string.re_fund_msg_00c8), dialogMessage());
        // A balance equal to the marketing amount gets the same no-balance message as a zero
        // balance.
        screen = open("3.00", "3.00");
        assertEquals(screen.getString(R.string.re_fund_msg_00c8), dialogMessage());
        // None of the three dialogs leads to a refund call, because they only explain.
        assertNull(app.request(REFUND));
    }

    @Test
    public void failedRefundSaysWhyAndRechecksTheAccount() {
        SettingActivityTest.login("1");
        // The failed call's message is what the screen toasts. The account is then queried again,
        // and while the account still reports NORMAL the screen stays open.
        app.error(REFUND, 1, "退款失败");
        app.answer(ACCOUNT, "{\"errCode\":\"9999\",\"metroPayAccountInfo\":{\"accountState\":\"NORMAL\"}}");
        ReFundActivity screen = open("10.00", "0");
        SettingActivityTest.confirm();
        app.tick(1);
        assertEquals("退款失败", ShadowToast.getTextOfLatestToast());
        assertNotNull(app.request(ACCOUNT));
        assertFalse(screen.isFinishing());

        // The refund fails in the same way, but this time the recheck reports the account as
        // FROZED.
        app.answer(ACCOUNT, "{\"errCode\":\"9999\",\"metroPayAccountInfo\":{\"accountState\":\"FROZED\"}}");
        screen = open("10.00", "0");
        SettingActivityTest.confirm();
        app.tick(1);
        assertTrue("a frozen account means the refund went through", screen.isFinishing());
    }
}
