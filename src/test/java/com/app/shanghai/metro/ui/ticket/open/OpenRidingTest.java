/*
 * Walks a logged-in user who has not opened ride payment from the ticket tab's open panel into
 * OpenRidingActivity, and checks both ways through it. setUp saves a user with isOpenMetropay and
 * isCertBody set to "0", so the tab shows layOpen instead of a code. Each test sets the rule's
 * replies for the account, amount, trade and result calls before calling openFromTicketTab. The
 * first test follows the account set-up and first-ride route; the second follows the deposit route
 * through PayTask, whose test result tearDown clears.
 */
package com.app.shanghai.metro.ui.ticket.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.GetUserInfoRes;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Opening ride payment, as the ticket tab starts it for a user who has not opened it. */
@RunWith(RobolectricTestRunner.class)
public class OpenRidingTest {
    static final String SETUP = "com.bangdao.metro.travel.metropay.setUpAccount.post";
    static final String AMOUNTS = "com.bangdao.metro.travel.payConfig.amountsList.get";
    static final String TRADE = "com.bangdao.metro.travel.metropay.metroTradeCreate.post";
    static final String REFRESH = "com.bangdao.metro.travel.metropay.queryAlipayCreditSignResult.get";
    static final String RESULT = "com.bangdao.metro.travel.metropay.metroTradeResultUpload.post";

    @Rule
    public AppRule app = new AppRule();

    @Before
    public void setUp() {
        SharePreferenceUtils.getInstance(RuntimeEnvironment.getApplication());
        AppUserInfoUitl.getInstance().loginOut();
        SharePreferenceUtils.putString("TicketType", "");
        GetUserInfoRes user = new GetUserInfoRes();
        user.userMobile = "13800000000";
        // With "0" in both flags the tab shows the open panel that openFromTicketTab clicks, where
        // TicketTabTest's opened user gets the ride code.
        user.isOpenMetropay = "0";
        user.isCertBody = "0";
        AppUserInfoUitl.getInstance().saveAuthToken("token");
        AppUserInfoUitl.getInstance().saveUserInfo(user);
    }

    @After
    public void tearDown() {
        AppUserInfoUitl.getInstance().loginOut();
        // Clearing the test result returns PayTask to its cancelled answer for the next test.
        PayTask.setResultForTest(null);
    }

    /** The ticket tab's "open" panel and the screen it starts. */
    OpenRidingActivity openFromTicketTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTicketTab();
        app.tick(1);
        View open = main.findViewById(R.id.layOpen);
        // The panel is asserted visible before the click, so a failure here points at the tab and
        // not at the opening screen.
        assertEquals(View.VISIBLE, open.getVisibility());
        shadowOf(main).clearNextStartedActivities();
        open.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The started intent is only recorded, so the opening screen is built from it here and
        // then given a tick for its first calls.
        OpenRidingActivity screen = Robolectric.buildActivity(OpenRidingActivity.class, intent).setup().get();
        app.tick(1);
        return screen;
    }

    @Test
    public void openingSetsUpTheAccountThenShowsItOpened() {
        app.answer(SETUP, "{\"errCode\":\"9999\"}");
        app.answer(REFRESH, "{\"errCode\":\"9999\"}");
        OpenRidingActivity screen = openFromTicketTab();
        assertNotNull(app.request(SETUP));
        // set up, it goes on with the first ride, which the screen takes in again
        Intent firstRide = shadowOf(screen).getNextStartedActivity();
        assertEquals("metro.shanghai.app.com.firstride", firstRide.getData().getHost());
        screen.onNewIntent(firstRide);
        app.tick(1);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvTopupRechargeSuperForEnd).getVisibility());
        // The stored user's isCertBody has changed from the "0" saved in setUp to "1".
        assertEquals("1", AppUserInfoUitl.getInstance().getUserInfo().isCertBody);
    }

    @Test
    public void depositIsPaidThroughAlipayAndAFailedCallIsShown() {
        // A failing SETUP sends the screen to the deposit route and shows the message "no
        // account".
        app.error(SETUP, 1, "no account");
        app.answer(AMOUNTS, "{\"errCode\":\"9999\",\"amountsList\":[{\"configId\":\"c1\",\"amount\":\"20\","
                + "\"amountPayable\":\"20.00\",\"depositLabel\":\"deposit\"}]}");
        app.answer(TRADE, "{\"errCode\":\"9999\",\"orderStr\":\"order=1\"}");
        app.answer(RESULT, "{\"errCode\":\"9999\"}");
        OpenRidingActivity screen = openFromTicketTab();
        assertTrue(ShadowToast.showedToast("no account"));
        View next = screen.findViewById(R.id.tvNextButton);
        next.performClick();
        app.tick(1);
        // The first click loads AMOUNTS and shows amountPayable exactly as sent, "20.00".
        assertEquals("20.00", ((TextView) screen.findViewById(R.id.tvRechargeValue)).getText().toString());
        // the order is made for the shown amount; Alipay's answer is "cancelled" unless a test pays
        next.performClick();
        app.tick(1);
        assertTrue(app.request(TRADE).contains("\"configId\":\"c1\""));
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.pay_result_subscriber_text)));
        // A cancelled payment uploads nothing to RESULT.
        assertNull(app.request(RESULT));
        // With this paying result the same button now uploads RESULT. The toast nests amount "20",
        // not amountPayable "20.00", inside two format strings.
        PayTask.setResultForTest(Collections.singletonMap("resultStatus", "9000"));
        next.performClick();
        app.tick(1);
        assertNotNull(app.request(RESULT));
        assertTrue(ShadowToast.showedToast(String.format(screen.getString(R.string.verification_login_toast),
                String.format(screen.getString(R.string.pay_type_fragment_toast), "20"))));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvTopupRechargeSuperForEnd).getVisibility());
    }
}
