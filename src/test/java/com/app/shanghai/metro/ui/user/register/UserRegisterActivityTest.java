/*
 * Tests registration as opened from the login screen's tv_register link. The test keeps the login
 * screen in loginScreen because a successful registration is checked there: the login screen must
 * log the new user in and finish. type() sets a field and ticks so the register button's state
 * catches up before asserting. The After hook logs out and writes "0" under today's date key in
 * SharedPrefUtils, so no test starts with a value another test left there.
 */
package com.app.shanghai.metro.ui.user.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.user.login.UserLoginActivity;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.SharedPrefUtils;
import com.app.shanghai.library.util.DateUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Registration, opened from the login screen's register link. */
@RunWith(RobolectricTestRunner.class)
public class UserRegisterActivityTest {
    static final String CODE = "com.bangdao.metro.travel.verification.mobileVerifCode.post";
    static final String REGISTER = "com.bangdao.metro.travel.user.register.post";
    static final String LOGIN = "com.bangdao.metro.travel.user.login.post";
    static final String USER_INFO = "com.bangdao.metro.travel.user.getUserInfo.get";
    /**
     * This holds the login screen that opened registration, so the test can check it after
     * registration finishes.
     */
    UserLoginActivity loginScreen;

    @Rule
    public AppRule app = new AppRule();

    @After
    public void reset() {
        AppUserInfoUitl.getInstance().loginOut();
        // The key is the current date formatted as yyyy-MM-dd, and it is set back to "0" after
        // every test.
        SharedPrefUtils.getSpInstance().putProp(RuntimeEnvironment.getApplication(), DateUtil.getCurrentDate("yyyy-MM-dd"), "0");
    }

    UserRegisterActivity open() {
        // This is built without an intent, unlike the login tests that go through the Navigator.
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        loginScreen = login;
        login.findViewById(R.id.tv_register).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        UserRegisterActivity register = Robolectric.buildActivity(UserRegisterActivity.class, intent).setup().get();
        app.tick(1);
        return register;
    }

    void type(UserRegisterActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
        // The tick runs the work the text change queued, so enabled-state assertions see its
        // effect.
        app.tick(1);
    }

    @Test
    public void registerSendsTheCodeThenRegistersAndCloses() {
        app.answer(CODE, "{\"errCode\":\"9999\"}");
        app.answer(REGISTER, "{\"errCode\":\"9999\"}");
        app.answer(LOGIN, "{\"errCode\":\"9999\",\"securityRes\":\"accept\",\"authToken\":\"tok-2\"}");
        app.answer(USER_INFO, "{\"errCode\":\"9999\",\"nickname\":\"新用户\"}");
        UserRegisterActivity screen = open();
        type(screen, R.id.et_phone, "13900000001");
        screen.findViewById(R.id.tv_get_code).performClick();
        app.tick(1);
        assertTrue(app.request(CODE), app.request(CODE).contains("13900000001"));
        // The get-code button is disabled while counting down. After 61 more ticks it is enabled
        // again and shows verification_login_toast_0185.
        assertFalse(screen.findViewById(R.id.tv_get_code).isEnabled());
        app.tick(61);
        assertTrue(screen.findViewById(R.id.tv_get_code).isEnabled());
        assertEquals(screen.getString(R.string.verification_login_toast_0185),
                ((TextView) screen.findViewById(R.id.tv_get_code)).getText().toString());

        type(screen, R.id.et_code, "1234");
        type(screen, R.id.et_password, "abc123");
        screen.findViewById(R.id.tv_register).performClick();
        app.tick(1);
        String sent = app.request(REGISTER);
        // The register body must carry the phone number, the code and the password typed above.
        assertTrue(sent, sent.contains("13900000001") && sent.contains("1234") && sent.contains("abc123"));
        assertTrue(screen.isFinishing());
        // the login screen that opened registration logs the new user in
        String login = app.request(LOGIN);
        // The login screen's request holds the phone number and password that were typed on the
        // registration screen.
        assertTrue(login, login.contains("13900000001") && login.contains("abc123"));
        assertEquals("tok-2", AppUserInfoUitl.getInstance().getAuthToken());
        assertTrue(loginScreen.isFinishing());
    }

    @Test
    public void inputChecks() {
        UserRegisterActivity screen = open();
        screen.findViewById(R.id.tv_get_code).performClick();
        // With an empty phone field, the tap shows verification_login_toast_028e and requests no
        // code.
        assertEquals(screen.getString(R.string.verification_login_toast_028e), ShadowToast.getTextOfLatestToast());
        assertNull(app.request(CODE));

        type(screen, R.id.et_phone, "13900000001");
        type(screen, R.id.et_code, "123");
        type(screen, R.id.et_password, "abc123");
        // A 3-character code keeps the button off even with a valid password.
        assertFalse("code too short", screen.findViewById(R.id.tv_register).isEnabled());
        type(screen, R.id.et_code, "1234");
        type(screen, R.id.et_password, "abc12");
        // A 4-character code with a 5-character password also keeps it off.
        assertFalse("password too short", screen.findViewById(R.id.tv_register).isEnabled());
        type(screen, R.id.et_password, "abcdef");
        // A 4-character code and a 6-character password turn it on.
        assertTrue(screen.findViewById(R.id.tv_register).isEnabled());
        screen.findViewById(R.id.tv_register).performClick();
        // "abcdef" enables the button, but a click is still refused with user_register_toast and
        // sends nothing. The enabled state is not the whole check.
        assertEquals(screen.getString(R.string.user_register_toast), ShadowToast.getTextOfLatestToast());
        assertNull(app.request(REGISTER));

        // A refusal with errCode 2001 leaves the registration screen open.
        app.answer(REGISTER, "{\"errCode\":\"2001\",\"errMsg\":\"手机号已注册\"}");
        type(screen, R.id.et_password, "abc123");
        screen.findViewById(R.id.tv_register).performClick();
        app.tick(1);
        assertFalse(screen.isFinishing());
    }
}
