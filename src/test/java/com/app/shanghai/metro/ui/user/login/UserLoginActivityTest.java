package com.app.shanghai.metro.ui.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Password and quick login, opened the way the mine tab opens it for a logged-out user. */
@RunWith(RobolectricTestRunner.class)
public class UserLoginActivityTest {
    static final String LOGIN = "com.bangdao.metro.travel.user.login.post";
    static final String USER_INFO = "com.bangdao.metro.travel.user.getUserInfo.get";
    static final String SIGN = "com.bangdao.metro.travel.verification.alipayQuickLoginSign.post";

    @Rule
    public AppRule app = new AppRule();

    @After
    public void logout() {
        AppUserInfoUitl.getInstance().loginOut();
    }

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
        app.tick(1);
        login.findViewById(R.id.tv_login).performClick();
        app.tick(1);

        assertTrue(app.request(LOGIN), app.request(LOGIN).contains("13800000000"));
        assertTrue(app.request(LOGIN).contains("abc12345"));
        assertEquals("tok-1", AppUserInfoUitl.getInstance().getAuthToken());
        assertEquals("小王", AppUserInfoUitl.getInstance().getUserInfo().nickname);
        assertTrue(login.isFinishing());
    }

    @Test
    public void emptyFieldsKeepLoginOffAndRefusalShowsTheMessage() {
        UserLoginActivity login = open(app);
        assertFalse(login.findViewById(R.id.tv_login).isEnabled());
        ((EditText) login.findViewById(R.id.et_user_name)).setText("13800000000");
        app.tick(1);
        assertFalse(login.findViewById(R.id.tv_login).isEnabled());
        ((EditText) login.findViewById(R.id.et_pass_word)).setText("wrong");
        app.tick(1);
        assertTrue(login.findViewById(R.id.tv_login).isEnabled());

        app.answer(LOGIN, "{\"errCode\":\"1001\",\"errMsg\":\"密码错误\"}");
        login.findViewById(R.id.tv_login).performClick();
        app.tick(1);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(AppUserInfoUitl.getInstance().isLogin());
        assertFalse(login.isFinishing());

        app.error(LOGIN, 7, "network");
        login.findViewById(R.id.tv_login).performClick();
        app.tick(1);
        assertFalse(AppUserInfoUitl.getInstance().isLogin());
    }

    @Test
    public void alipayQuickLoginHandlesTheCancelledAnswer() {
        app.answer(SIGN, "{\"errCode\":\"9999\",\"sign\":\"s1\"}");
        UserLoginActivity login = open(app);
        login.findViewById(R.id.tv_network_login).performClick();
        app.tick(1);
        assertTrue(app.request(SIGN) != null);
        assertEquals(login.getString(R.string.text_quick_login_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(AppUserInfoUitl.getInstance().isLogin());
    }
}
