package com.app.shanghai.metro.ui.ticket.sjbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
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

/** Opening the Songjiang bus code for a merchant: the contract must be accepted first. */
@RunWith(RobolectricTestRunner.class)
public class SJBusOpenActivityTest {
    static final String AUTH = "com.bangdao.metro.travel.interconnectHz.basicParam.post";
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
        AppUserInfoUitl.getInstance().loginOut();
    }

    @Test
    public void ningboOpenSendsTheOpenCardForItsMerchant() {
        app.answer(OPEN_CARD, "{\"errCode\":\"9999\"}").answer(CONSULT, "{\"errCode\":\"9999\"}");
        SJBusOpenActivity open = open("100005");
        open.cbContract.setChecked(true);
        LineListActivityTest.tap(open.tvOpen);
        app.tick(1);
        assertEquals("100005", app.body(OPEN_CARD).getString("merchantNo"));
        assertNull("the open is no status query", app.request(CONSULT));
        assertTrue(open.isFinishing());
    }

    @Test
    public void acceptedContractOpensTheBusCode() {
        SJBusOpenActivity open = open();
        assertFalse(open.tvOpen.isEnabled());
        open.cbContract.setChecked(true);
        assertTrue(open.tvOpen.isEnabled());
        app.answer(AUTH, "{\"errCode\":\"9999\",\"access_token\":\"t\",\"alipayUserId\":\"2088001\"}");
        LineListActivityTest.tap(open.tvOpen);
        app.tick(1);
        assertTrue(open.isFinishing());
    }

    @Test
    public void refusedAuthorizationAndFailedCallShowTheirMessages() {
        SJBusOpenActivity open = open();
        open.cbContract.setChecked(true);
        app.answer(AUTH, "{\"errCode\":\"5003\",\"errMsg\":\"支付宝未授权\"}");
        LineListActivityTest.tap(open.tvOpen);
        app.tick(1);
        assertEquals("支付宝未授权", ShadowToast.getTextOfLatestToast());
        assertFalse(open.isFinishing());

        app.error(AUTH, 1, "开通服务繁忙");
        LineListActivityTest.tap(open.tvOpen);
        app.tick(1);
        assertEquals("开通服务繁忙", ShadowToast.getTextOfLatestToast());
    }

    private SJBusOpenActivity open() {
        return open("100004");
    }

    private SJBusOpenActivity open(String merchant) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openQrPage(host, merchant);
        SJBusOpenActivity screen = Robolectric.buildActivity(SJBusOpenActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        app.tick(1);
        return screen;
    }
}
