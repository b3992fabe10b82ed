/*
 * Tests the Songjiang bus code in the ticket tab, with ticket type 100004 and an auth token stored
 * before each test and cleared after. The code request is answered through AppRule. The drawn code
 * is checked through QrCodeBuilder's static details string and interval, which change as the
 * fragment draws. Failure replies are checked by the toasts they raise.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.bluetooth.qrcode.QrCodeBuilder;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.MetroQrUtils;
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

/** The Songjiang bus ride code in the ticket tab, once the bus is the chosen ticket type. */
@RunWith(RobolectricTestRunner.class)
public class SJBusTicketFragmentTest {
    static final String QR_CODE = "com.bangdao.metro.travel.user.getQrCodeOrRefresh.get";

    @Rule
    public AppRule app = new AppRule();

    @Before
    public void busTicket() {
        SharePreferenceUtils.getInstance(RuntimeEnvironment.getApplication());
        SharePreferenceUtils.putString("TicketType", "100004");
        AppUserInfoUitl.getInstance().saveAuthToken("token");
    }

    @After
    public void back() {
        SharePreferenceUtils.putString("TicketType", "");
        AppUserInfoUitl.getInstance().loginOut();
    }

    @Test
    public void codeIsDrawnAndRedrawnAtTheServersInterval() {
        // The refresh interval comes as the string 20. The factor is built by
        // MetroQrUtils.createFactor when the test runs, and the other fields are fixed hex
        // strings.
        app.answer(QR_CODE, "{\"errCode\":\"9999\",\"refreshInterval\":\"20\",\"processKey\":\"00112233445566778899AABBCCDDEEFF\","
                + "\"identification\":\"0A0B\",\"accountToken\":\"00112233445566778899\",\"accountCertCode\":\"0A0B0C0D\","
                + "\"channelMac\":\"01020304\",\"channelCode\":\"sj01\",\"cardType\":\"01\",\"serialNumber\":\"0001\","
                + "\"accountBalance\":1200,\"busCodeApplyNum\":3,\"factor\":\"" + MetroQrUtils.createFactor() + "\"}");
        MainActivity main = openTicketTab();
        // The code request must name SONGJIANG_BUS.
        assertTrue(app.request(QR_CODE).contains("SONGJIANG_BUS"));
        // The details start with the refresh count, which is 4 once the tab is open. After
        // tick(20), one server interval, it must be 5, showing one redraw per interval.
        assertTrue(QrCodeBuilder.getDetails(), QrCodeBuilder.getDetails().startsWith("refreshCount=4 "));
        assertEquals(20, QrCodeBuilder.qrInterval);
        app.tick(20);
        assertTrue(QrCodeBuilder.getDetails(), QrCodeBuilder.getDetails().startsWith("refreshCount=5 "));
    }

    @Test
    public void refusedAuthorizationAndFailedCallShowTheirMessages() {
        app.answer(QR_CODE, "{\"errCode\":\"5001\",\"errMsg\":\"未授权乘车码\"}");
        openTicketTab();
        assertTrue(ShadowToast.showedToast("未授权乘车码"));

        // The reopen uses a call error instead of a refusal, and its message must reach a toast
        // too.
        app.error(QR_CODE, 1, "乘车码服务繁忙");
        openTicketTab();
        assertTrue(ShadowToast.showedToast("乘车码服务繁忙"));
    }

    private MainActivity openTicketTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTicketTab();
        app.tick(1);
        // Asserting the fragment type here makes a wrong ticket type fail early, before the later
        // checks run.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_fl) instanceof SJBusTicketFragment);
        return main;
    }
}
