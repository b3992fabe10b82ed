/*
 * Tests Alipay sign-in from the sign request through authorisation to quick login and an optional
 * identity check. login() answers the sign request and sets mNetStatus on the screen. It then taps
 * tv_login and advances the clock one tick so the queued requests and callbacks run. AuthTask and
 * VerifyIdentityService return whatever their static test hooks hold, and no hook value means no
 * grant. The endpoint constants are the keys app.answer stubs and app.request reads back. The
 * After hook clears both hooks and logs out of the AppUserInfoUitl singleton so no test inherits a
 * session.
 */
package com.app.shanghai.metro.ui.user.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alipay.mobile.verifyidentity.alipay.service.VerifyIdentityService;
import com.alipay.mobile.verifyidentity.data.VerifyIdentityResult;
import com.alipay.sdk.app.AuthTask;
import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Alipay sign-in (no screen of the app starts it; it is opened directly): sign, authorisation, quick login. */
@RunWith(RobolectricTestRunner.class)
public class AliPayLoginActivityTest {
    /**
     * Each key must match the endpoint name the screen calls exactly. Otherwise app.answer never
     * applies and app.request returns null.
     */
    static final String SIGN = "com.bangdao.metro.travel.verification.alipayQuickLoginSign.post";
    static final String QUICK = "com.bangdao.metro.travel.user.quickLogin.post";
    static final String USER_INFO = "com.bangdao.metro.travel.user.getUserInfo.get";
    static final String RISK = "com.bangdao.metro.travel.user.loginRiskConfirm.post";

    @Rule
    public AppRule app = new AppRule();

    @After
    public void reset() {
        AuthTask.setResultForTest(null);
        VerifyIdentityService.setResultForTest(null);
        AppUserInfoUitl.getInstance().loginOut();
    }

    AliPayLoginActivity login() {
        // The sign answer is stubbed before the screen is built, so it is in place when the tap
        // sends the request.
        app.answer(SIGN, "{\"errCode\":\"9999\",\"sign\":\"s1\"}");
        AliPayLoginActivity screen = Robolectric.buildActivity(AliPayLoginActivity.class).setup().get();
        // This is set directly on the screen before the tap, and every test here runs with it set
        // to true.
        screen.mNetStatus = true;
        screen.findViewById(R.id.tv_login).performClick();
        // One tick lets the sign request, the authorisation and any follow-up calls finish before
        // the caller asserts.
        app.tick(1);
        return screen;
    }

    @Test
    public void cancelledAuthorisationLogsNobodyIn() {
        AliPayLoginActivity screen = login();
        // With no AuthTask result set, the screen shows text_quick_login_fail. It never sends the
        // quick-login request, and nobody is logged in.
        assertEquals(screen.getString(R.string.text_quick_login_fail), ShadowToast.getTextOfLatestToast());
        assertNull(app.request(QUICK));
        assertFalse(AppUserInfoUitl.getInstance().isLogin());
    }

    static void grantAuthorisation() {
        Map<String, String> granted = new HashMap<>();
        // resultStatus together with the result query string is the map AuthTask hands back. The
        // auth_code "ali-code" is what the quick-login body is later checked for.
        granted.put("resultStatus", "9000");
        granted.put("result", "success=true&result_code=200&auth_code=ali-code");
        AuthTask.setResultForTest(granted);
    }

    @Test
    public void grantedAuthorisationLogsIn() {
        grantAuthorisation();
        // The authToken in this answer is what ends up in AppUserInfoUitl. The user-info answer is
        // stubbed too because the flow fetches it before the screen finishes.
        app.answer(QUICK, "{\"errCode\":\"9999\",\"securityRes\":\"accept\",\"loginResultCode\":\"1\",\"authToken\":\"tok-a\"}");
        app.answer(USER_INFO, "{\"errCode\":\"9999\",\"nickname\":\"支付宝用户\"}");
        AliPayLoginActivity screen = login();
        // The request body is passed as the failure message so a mismatch shows what was sent. The
        // body must carry both the auth code and the "alipay" channel name.
        assertTrue(app.request(QUICK), app.request(QUICK).contains("ali-code") && app.request(QUICK).contains("alipay"));
        assertEquals("tok-a", AppUserInfoUitl.getInstance().getAuthToken());
        assertTrue(screen.isFinishing());
    }

    /** A "validate" answer logs in only once the identity check passes and the risk is confirmed. */
    @Test
    public void validateAnswerLogsInOnlyAfterTheIdentityCheck() {
        grantAuthorisation();
        // A "validate" answer carries verify_id and security_id. The security_id "s1" is what the
        // risk-confirm body is checked for later.
        app.answer(QUICK, "{\"errCode\":\"9999\",\"securityRes\":\"validate\",\"verify_id\":\"v1\",\"security_id\":\"s1\"}");
        app.answer(RISK, "{\"errCode\":\"9999\",\"securityRes\":\"accept\",\"loginResultCode\":\"1\",\"authToken\":\"tok-v\"}");
        app.answer(USER_INFO, "{\"errCode\":\"9999\",\"nickname\":\"支付宝用户\"}");
        AliPayLoginActivity screen = login();
        // No identity result is set, so the check ends in the "用户取消" toast. No risk confirm is
        // sent, nobody is logged in and the screen stays open.
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast());
        assertNull(app.request(RISK));
        assertFalse(AppUserInfoUitl.getInstance().isLogin());
        assertFalse(screen.isFinishing());

        // With an identity result injected, tapping login again repeats the whole flow. This time
        // the risk confirm is sent, its token is stored and the screen finishes.
        VerifyIdentityService.setResultForTest(new VerifyIdentityResult("1000", "ok"));
        screen.findViewById(R.id.tv_login).performClick();
        app.tick(1);
        assertTrue(app.request(RISK), app.request(RISK).contains("s1"));
        assertEquals("tok-v", AppUserInfoUitl.getInstance().getAuthToken());
        assertTrue(screen.isFinishing());
    }
}
