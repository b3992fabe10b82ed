/*
 * Checks that the Hangzhou interconnect screen refuses its card buttons until an auth result with
 * a token and user id has been loaded. Each test builds the activity and gives the AppRule a
 * canned reply for the auth service. It then drives the presenter with an auth code and ticks the
 * rule once so the reply arrives. Finally it taps a button and reads the latest toast.
 */
package com.app.shanghai.metro.ui.citymetro.hangzhou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.line.LineListActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Hangzhou interconnect screen: its card buttons wait for the token and user id of the auth result. */
@RunWith(RobolectricTestRunner.class)
public class HangzhouActivityTest {
    /**
     * Service name that the rule matches canned replies and recorded requests against.
     */
    static final String AUTH = "com.bangdao.metro.travel.interconnectHz.basicParam.post";

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void cardButtonsNeedTheAuthResult() {
        HangzhouActivity hangzhou = Robolectric.buildActivity(HangzhouActivity.class).setup().get();
        // Tapped before any auth code has been loaded, so no token is held yet.
        LineListActivityTest.tap(hangzhou.findViewById(R.id.button4));
        assertEquals("未授权", ShadowToast.getTextOfLatestToast());

        app.answer(AUTH, "{\"errCode\":\"9999\",\"access_token\":\"hz-token\",\"alipayUserId\":\"2088001\"}");
        // The presenter sends the auth code, but no result exists until the following tick
        // delivers the reply.
        hangzhou.presenter.loadAuthCode("auth-1");
        app.tick(1);
        // The recorded auth request must carry the code handed to the presenter.
        assertTrue(app.request(AUTH).contains("auth-1"));
        LineListActivityTest.tap(hangzhou.findViewById(R.id.button4));
        // the card list runs as an Alipay action, which the user cancelled here
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedAuthorizationShowsItsMessage() {
        HangzhouActivity hangzhou = Robolectric.buildActivity(HangzhouActivity.class).setup().get();
        // An errCode other than 9999 is a refusal, and its errMsg is what the toast shows.
        app.answer(AUTH, "{\"errCode\":\"5003\",\"errMsg\":\"未开通杭州乘车码\"}");
        hangzhou.presenter.loadAuthCode("auth-1");
        app.tick(1);
        assertEquals("未开通杭州乘车码", ShadowToast.getTextOfLatestToast());
        // After a refused reply, button2 gets the same unauthorised toast that button4 gets before
        // any reply.
        LineListActivityTest.tap(hangzhou.findViewById(R.id.button2));
        assertEquals("未授权", ShadowToast.getTextOfLatestToast());
    }
}
