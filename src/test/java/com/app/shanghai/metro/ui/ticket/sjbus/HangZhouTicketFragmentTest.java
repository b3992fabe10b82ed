/*
 * Drives the Hangzhou ride code in the main screen's ticket tab under Robolectric. App requests
 * are answered through AppRule, and the Alipay code action through InsideOperationService's test
 * result. Before each test the setup stores ticket type 100006 and an auth token. After each test
 * the teardown clears the test result, the ticket type and the sign-in, so every test starts from
 * the same state. Each check opens a fresh MainActivity, switches to the ticket tab and looks for
 * the toast the fragment raises.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.ResultCode;
import com.alipay.android.phone.inside.service.InsideOperationService;
import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.R;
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

/** The Hangzhou ride code in the ticket tab: authorization, the code from the Alipay action, its refresh. */
@RunWith(RobolectricTestRunner.class)
public class HangZhouTicketFragmentTest {
    static final String AUTH = "com.bangdao.metro.travel.interconnectHz.basicParam.post";

    @Rule
    public AppRule app = new AppRule();

    @Before
    public void hangzhouTicket() {
        SharePreferenceUtils.getInstance(RuntimeEnvironment.getApplication());
        SharePreferenceUtils.putString("TicketType", "100006");
        AppUserInfoUitl.getInstance().saveAuthToken("token");
    }

    @After
    public void back() {
        InsideOperationService.setResultForTest(null);
        SharePreferenceUtils.putString("TicketType", "");
        AppUserInfoUitl.getInstance().loginOut();
    }

    @Test
    public void authorizedCodeIsShownAndAskedForAgainWhenItsTimeIsUp() {
        // Both the authorization reply and the code result are set before the tab opens, because
        // openTicketTab builds the activity and runs one tick straight away.
        app.answer(AUTH, "{\"errCode\":\"9999\",\"access_token\":\"hz-token\",\"alipayUserId\":\"2088001\"}");
        InsideOperationService.setResultForTest(new OperationResult(new ResultCode("bus_gen_code_9000", "成功"),
                "{\"cardCode\":\"HZ0123456789\",\"cardConfig\":{\"QR_AR_SEC\":30,\"QR_MR_SEC\":5}}"));
        openTicketTab();

        // The reply is swapped only after the code is shown. The toast expected after tick(30) can
        // then only come from a second authorization call, made when the code's QR_AR_SEC of 30
        // runs out.
        app.answer(AUTH, "{\"errCode\":\"5003\",\"errMsg\":\"杭州乘车码授权已撤销\"}");
        app.tick(30);
        assertTrue(ShadowToast.showedToast("杭州乘车码授权已撤销"));
    }

    @Test
    public void refusedAuthorizationAndFailedCallShowTheirMessages() {
        app.answer(AUTH, "{\"errCode\":\"5003\",\"errMsg\":\"未开通杭州乘车码\"}");
        openTicketTab();
        assertTrue(ShadowToast.showedToast("未开通杭州乘车码"));

        // The same flow is repeated with an error instead of a refused reply, and a new activity
        // is opened so the call is made again.
        app.error(AUTH, 1, "杭州服务繁忙");
        openTicketTab();
        assertTrue(ShadowToast.showedToast("杭州服务繁忙"));
    }

    /**
     * The result is cast to HangZhouTicketFragment, so a different fragment in content_fl fails
     * here with a ClassCastException.
     */
    private HangZhouTicketFragment openTicketTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTicketTab();
        app.tick(1);
        return (HangZhouTicketFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_fl);
    }
}
