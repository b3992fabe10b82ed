/*
 * Covers the login screen as Navigator.startLoginActivity opens it. The tests cover password
 * login, when the login button is enabled, and what happens on a refusal and on a failed request.
 * They also cover WeChat, Alipay and UnionPay quick login, and the phone-binding screen a quick
 * login can lead to. Every test stubs endpoints with app.answer before acting. It then checks the
 * sent bodies through app.request and the stored user in the AppUserInfoUitl singleton, which is
 * logged out afterwards. UnionPay sign-in runs through the static UPAuthStart hook, and
 * SdkReplyActivity turns the launched intent into a result.
 */
package com.app.shanghai.metro.ui.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.user.bind.BindPhoneActivity;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import com.alipay.mobile.framework.host.SdkReplyActivity;
import com.out.UPAuthStart;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Password and quick login, opened the way the mine tab opens it for a logged-out user. */
@RunWith(RobolectricTestRunner.class)
public class UserLoginActivityTest {
    /**
     * These are the endpoint keys the stubs and request lookups use. Each must equal the name the
     * screens send.
     */
    static final String LOGIN = "com.bangdao.metro.travel.user.login.post";
    static final String USER_INFO = "com.bangdao.metro.travel.user.getUserInfo.get";
    static final String SIGN = "com.bangdao.metro.travel.verification.alipayQuickLoginSign.post";
    static final String QUICK = "com.bangdao.metro.travel.user.quickLogin.post";
    static final String CODE = "com.bangdao.metro.travel.verification.mobileVerifCode.post";
    static final String BIND = "com.bangdao.metro.travel.user.quickLoginBind.post";

    @Rule
    public AppRule app = new AppRule();

    @After
    public void logout() {
        AppUserInfoUitl.getInstance().loginOut();
    }

    /**
     * A bare Activity asks the Navigator to open login, and the captured intent builds the screen,
     * so whatever extras the Navigator adds are present. One tick runs the start-up work.
     */
    static UserLoginActivity open(AppRule app) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startLoginActivity(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, intent).setup().get();
        app.tick(1);
        return login;
    }

    @Test
    public void passwordLoginStoresTheUserAndCloses() {
        app.answer(LOGIN, "{\"errCode\":\"9999\",\"securityRes\":\"accept\",\"authToken\":\"tok-1\"}");
        app.answer(USER_INFO, "{\"errCode\":\"9999\",\"nickname\":\"小王\",\"userMobile\":\"13800000000\"}");
        UserLoginActivity login = open(app);
        ((EditText) login.findViewById(R.id.et_user_name)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_pass_word)).setText("abc12345");
        // The tick lets the work queued by the text changes run before the click.
        app.tick(1);
        login.findViewById(R.id.tv_login).performClick();
        app.tick(1);

        // The login body must hold both the phone number and the password. The token and nickname
        // checked next come from the two stubbed answers.
        assertTrue(app.request(LOGIN), app.request(LOGIN).contains("13800000000"));
        assertTrue(app.request(LOGIN).contains("abc12345"));
        assertEquals("tok-1", AppUserInfoUitl.getInstance().getAuthToken());
        assertEquals("小王", AppUserInfoUitl.getInstance().getUserInfo().nickname);
        assertTrue(login.isFinishing());
    }

    @Test
    public void emptyFieldsKeepLoginOffAndRefusalShowsTheMessage() {
        UserLoginActivity login = open(app);
        // The button stays disabled with both fields empty and with only the phone filled. It
        // turns on once both fields have text.
        assertFalse(login.findViewById(R.id.tv_login).isEnabled());
        ((EditText) login.findViewById(R.id.et_user_name)).setText("13800000000");
        app.tick(1);
        assertFalse(login.findViewById(R.id.tv_login).isEnabled());
        ((EditText) login.findViewById(R.id.et_pass_word)).setText("wrong");
        app.tick(1);
        assertTrue(login.findViewById(R.id.tv_login).isEnabled());

        // A refusal with errCode 1001 shows its errMsg as a toast, leaves the user logged out and
        // keeps the screen open.
        app.answer(LOGIN, "{\"errCode\":\"1001\",\"errMsg\":\"密码错误\"}");
        login.findViewById(R.id.tv_login).performClick();
        app.tick(1);
        assertTrue("the refusal is shown", ShadowToast.showedToast("密码错误"));
        assertFalse(AppUserInfoUitl.getInstance().isLogin());
        assertFalse(login.isFinishing());

        // app.error makes the login call fail with code 7 and "network". The test only checks that
        // nobody ends up logged in.
        app.error(LOGIN, 7, "network");
        login.findViewById(R.id.tv_login).performClick();
        app.tick(1);
        assertFalse(AppUserInfoUitl.getInstance().isLogin());
    }

    @Test
    public void alipayQuickLoginHandlesTheCancelledAnswer() {
        // Only the sign request is stubbed, and no AuthTask result is set. The flow therefore
        // stops at text_quick_login_fail after the sign request has gone out.
        app.answer(SIGN, "{\"errCode\":\"9999\",\"sign\":\"s1\"}");
        UserLoginActivity login = open(app);
        login.findViewById(R.id.tv_network_login).performClick();
        app.tick(1);
        assertTrue(app.request(SIGN) != null);
        assertEquals(login.getString(R.string.text_quick_login_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(AppUserInfoUitl.getInstance().isLogin());
    }

    @Test
    public void unionPayAndWechatQuickLogins() {
        app.answer(QUICK, "{\"errCode\":\"9999\",\"securityRes\":\"accept\",\"loginResultCode\":\"1\",\"authToken\":\"tok-u\"}");
        app.answer(USER_INFO, "{\"errCode\":\"9999\",\"nickname\":\"银联用户\"}");
        UserLoginActivity login = open(app);
        // The WeChat tap only shows the wechat_nustalled toast. Nothing else is asserted for
        // WeChat.
        login.findViewById(R.id.tv_wx_login).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(login.getString(R.string.wechat_nustalled), ShadowToast.getTextOfLatestToast());

        // With no UPAuthStart result, the returned sign-in sends no quick-login request.
        unionPay(login);
        assertNull("a cancelled UnionPay sign-in sends nothing", app.request(QUICK));

        // The map holds status_code "00" and authcode "up-code". The quick-login body is later
        // checked for that code and the "unionPay" channel name.
        Map<String, String> granted = new HashMap<>();
        granted.put("status_code", "00");
        granted.put("authcode", "up-code");
        UPAuthStart.setResultForTest(granted);
        // finally clears the static hook even if the call throws, so later tests never see this
        // grant.
        try {
            unionPay(login);
        } finally {
            UPAuthStart.setResultForTest(null);
        }
        assertTrue(app.request(QUICK), app.request(QUICK).contains("up-code") && app.request(QUICK).contains("unionPay"));
        assertEquals("tok-u", AppUserInfoUitl.getInstance().getAuthToken());
        assertTrue(login.isFinishing());
    }

    /** Taps the UnionPay entry and hands the sign-in SDK's answer back to the screen. */
    void unionPay(UserLoginActivity login) {
        // Pending main-thread work is run before the tap so the UnionPay entry responds to the
        // click.
        ShadowLooper.idleMainLooper();
        login.findViewById(R.id.rl_up_auth).performClick();
        // There is no null check here, so this expects the tap to start an activity for result
        // every time.
        ShadowActivity.IntentForResult sdk = shadowOf(login).getNextStartedActivityForResult();
        Activity reply = Robolectric.buildActivity(SdkReplyActivity.class, sdk.intent).setup().get();
        shadowOf(login).receiveResult(sdk.intent, shadowOf(reply).getResultCode(), shadowOf(reply).getResultIntent());
        // One tick lets the quick login and the user-info call finish.
        app.tick(1);
    }

    @Test
    public void quickLoginWithoutAPhoneBindsOne() {
        // This answer has loginResultCode "2" and a loginKey but no authToken. The screen then
        // opens BindPhoneActivity instead of logging in, and the loginKey must appear in the bind
        // body.
        app.answer(QUICK, "{\"errCode\":\"9999\",\"securityRes\":\"accept\",\"loginResultCode\":\"2\",\"loginKey\":\"key-9\"}");
        app.answer(CODE, "{\"errCode\":\"9999\"}");
        app.answer(BIND, "{\"errCode\":\"9999\",\"loginResultCode\":\"1\",\"authToken\":\"tok-b\"}");
        app.answer(USER_INFO, "{\"errCode\":\"9999\",\"nickname\":\"绑定用户\"}");
        UserLoginActivity login = open(app);
        Map<String, String> granted = new HashMap<>();
        granted.put("status_code", "00");
        granted.put("authcode", "up-code");
        UPAuthStart.setResultForTest(granted);
        try {
            unionPay(login);
        } finally {
            UPAuthStart.setResultForTest(null);
        }
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), intent.getComponent().getClassName());
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        app.tick(1);
        // A code request with the phone field empty shows phone_tips.
        bind.findViewById(R.id.tv_get_code).performClick();
        assertEquals(bind.getString(R.string.phone_tips), ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13600000000");
        ShadowLooper.idleMainLooper();
        bind.findViewById(R.id.tv_get_code).performClick();
        // 61 ticks cover the code request and its one-minute countdown.
        app.tick(61);
        assertTrue(app.request(CODE), app.request(CODE).contains("13600000000"));
        ((EditText) bind.findViewById(R.id.et_code)).setText("2468");
        app.tick(1);
        bind.findViewById(R.id.tv_submit).performClick();
        app.tick(1);
        String sent = app.request(BIND);
        // The bind request must carry the loginKey from quick login, the phone number, the code
        // and the "unionPay" channel. Its token is then stored and the bind screen finishes.
        assertTrue(sent, sent.contains("key-9") && sent.contains("13600000000") && sent.contains("2468") && sent.contains("unionPay"));
        assertEquals("tok-b", AppUserInfoUitl.getInstance().getAuthToken());
        assertTrue(bind.isFinishing());
    }
}
