/*
 * Tests SJBusOpenActivity, reached either from the ticket tab's ticket-type row or through
 * Navigator.openQrPage for a given merchant. A signed-in metropay user is saved before each test,
 * and after each test the user is signed out and the Alipay test result cleared. The contract
 * checkbox gates the open button. On the Alipay path the screen fetches auth data and runs the
 * Alipay authorisation through InsideOperationService. Only then does it send the authorization
 * request, mark the user as opened and finish. For merchant 100005 the open sends the open-card
 * request instead.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.ResultCode;
import com.alipay.android.phone.inside.service.InsideOperationService;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.QrMarchant;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.output.GetUserInfoRes;
import com.app.shanghai.metro.ui.line.LineListActivityTest;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import org.junit.After;
import org.junit.Before;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Opening the Songjiang bus code for a merchant: the contract must be accepted, then Alipay authorise it. */
@RunWith(RobolectricTestRunner.class)
public class SJBusOpenActivityTest {
    /**
     * These request names are answered or inspected through AppRule; CONSULT is kept so the Ningbo
     * test can show that it is never sent.
     */
    static final String AUTH = "com.bangdao.metro.travel.interconnectHz.basicParam.post";
    static final String AUTH_DATA = "com.bangdao.metro.travel.interconnectHz.authParam.get";
    static final String OPEN_CARD = "com.bangdao.metro.travel.interconnect.openCard.post";
    static final String CONSULT = "com.bangdao.metro.travel.interconnect.qrCodeConsult.get";

    @Rule
    public AppRule app = new AppRule();

    /** A signed-in user paying by Alipay reaches this screen from the ticket tab's merchant list. */
    @Before
    public void signedIn() {
        GetUserInfoRes user = new GetUserInfoRes();
        user.userMobile = "13800000000";
        user.metropayType = "metropay";
        AppUserInfoUitl.getInstance().saveAuthToken("token");
        AppUserInfoUitl.getInstance().saveUserInfo(user);
    }

    @After
    public void signedOut() {
        InsideOperationService.setResultForTest(null);
        AppUserInfoUitl.getInstance().loginOut();
    }

    /** The Ningbo open (merchant 100005) sends the open-card request, not the status query. */
    @Test
    public void ningboOpenSendsTheOpenCardForItsMerchant() {
        // CONSULT is answered too, so a wrongly sent status query would not break the flow and is
        // caught only by the later null check.
        app.answer(OPEN_CARD, "{\"errCode\":\"9999\"}").answer(CONSULT, "{\"errCode\":\"9999\"}");
        SJBusOpenActivity open = open("100005");
        open.cbContract.setChecked(true);
        LineListActivityTest.tap(open.tvOpen);
        app.tick(1);
        // The open-card body must carry the merchant that was passed to open.
        assertEquals("100005", app.body(OPEN_CARD).getString("merchantNo"));
        assertNull("the open is no status query", app.request(CONSULT));
        assertTrue(open.isFinishing());
    }

    /** The Alipay open runs the Alipay authorisation: cancelled there, nothing is opened. */
    @Test
    public void acceptedContractOpensTheBusCodeOnlyThroughTheAlipayAuthorisation() {
        SJBusOpenActivity open = open();
        // The open button stays disabled until the contract is checked.
        assertFalse(open.tvOpen.isEnabled());
        open.cbContract.setChecked(true);
        assertTrue(open.tvOpen.isEnabled());
        app.answer(AUTH_DATA, "{\"errCode\":\"9999\",\"result\":\"biz-data\"}");
        app.answer(AUTH, "{\"errCode\":\"9999\",\"access_token\":\"t\",\"alipayUserId\":\"2088001\"}");
        LineListActivityTest.tap(open.tvOpen);
        // No Alipay result is set yet, so the authorisation ends with the cancel message. The
        // authorization request must not go out, and the user must stay unopened.
        app.tick(1);
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast());
        assertNull(app.request(AUTH));
        assertNull(AppUserInfoUitl.getInstance().getUserInfo().isOpenSjBusAlipay);
        assertFalse(open.isFinishing());

        // A bus_auth_9000 result with an auth_code of ac1 lets the second tap complete. The auth
        // code reaches the AUTH request, isOpenSjBusAlipay becomes 1 and the screen finishes.
        InsideOperationService.setResultForTest(new OperationResult(new ResultCode("bus_auth_9000", "成功"),
                "{\"result\":\"auth_code=ac1&user_id=2088001\"}"));
        LineListActivityTest.tap(open.tvOpen);
        app.tick(1);
        assertTrue(app.request(AUTH), app.request(AUTH).contains("ac1"));
        assertEquals("1", AppUserInfoUitl.getInstance().getUserInfo().isOpenSjBusAlipay);
        assertTrue(open.isFinishing());
    }

    @Test
    public void refusedAuthorizationAndFailedCallShowTheirMessages() {
        SJBusOpenActivity open = open();
        open.cbContract.setChecked(true);
        // A 5003 refusal of the auth data shows its errMsg and keeps the screen open; a call error
        // with code 1 then shows its own message in the same way.
        app.answer(AUTH_DATA, "{\"errCode\":\"5003\",\"errMsg\":\"支付宝未授权\"}");
        LineListActivityTest.tap(open.tvOpen);
        app.tick(1);
        assertEquals("支付宝未授权", ShadowToast.getTextOfLatestToast());
        assertFalse(open.isFinishing());

        app.error(AUTH_DATA, 1, "开通服务繁忙");
        LineListActivityTest.tap(open.tvOpen);
        app.tick(1);
        assertEquals("开通服务繁忙", ShadowToast.getTextOfLatestToast());
    }

    /** From the ticket tab's ticket-type choice, for the current type (100002 by default). */
    private SJBusOpenActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTicketTab();
        app.tick(1);
        // Earlier starts are cleared so that getNextStartedActivity returns the one started by the
        // ticket-type row.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.layChooseTicketType).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("100002", ((QrMarchant) Navigator.getExtraData(next)).merchantId);
        // The screen is built from the captured intent, so it sees the same extras the app would
        // pass.
        SJBusOpenActivity screen = Robolectric.buildActivity(SJBusOpenActivity.class, next).setup().get();
        app.tick(1);
        return screen;
    }

    private SJBusOpenActivity open(String merchant) {
        // A bare Activity serves only as the starter; the intent that openQrPage starts is read
        // back from its shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openQrPage(host, merchant);
        SJBusOpenActivity screen = Robolectric.buildActivity(SJBusOpenActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        app.tick(1);
        return screen;
    }
}
