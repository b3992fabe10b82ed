/*
 * Tests the settings screen opened through Navigator.startSettingActivity, and provides the login
 * and confirm helpers that other mine-tab tests call. login writes a token and a GetUserInfoRes
 * into AppUserInfoUitl's shared instance. isOpenMetropay "1" must show the pay-set row and "0"
 * must hide it. Logout, cache clearing and payment all go through a dialog whose tv_sure button
 * confirm() clicks. The @After logout keeps stored login state out of the next test.
 */
package com.app.shanghai.metro.ui.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.GetUserInfoRes;
import com.app.shanghai.metro.ui.user.login.UserLoginActivity;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Settings as the mine tab opens it: logout, clear cache, pay set row. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    static final String LOGOUT = "com.bangdao.metro.travel.user.logout.post";

    @Rule
    public AppRule app = new AppRule();

    @After
    public void logout() {
        AppUserInfoUitl.getInstance().loginOut();
    }

    /**
     * Public and static so other test classes can log a user in. Only isOpenMetropay varies, taken
     * from metropay; the nickname, mobile, metropayType "metropay" and token "tok-1" are fixed.
     */
    public static void login(String metropay) {
        GetUserInfoRes user = new GetUserInfoRes();
        user.nickname = "小王";
        user.userMobile = "13800000000";
        user.isOpenMetropay = metropay;
        user.metropayType = "metropay";
        AppUserInfoUitl.getInstance().saveAuthToken("tok-1");
        AppUserInfoUitl.getInstance().saveUserInfo(user);
    }

    SettingActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startSettingActivity(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        app.tick(1);
        return screen;
    }

    /**
     * Idles first so a dialog posted by the preceding click is showing. assertNotNull gives a
     * clear failure when no dialog appeared, instead of a NullPointerException on findViewById.
     */
    public static void confirm() {
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.tv_sure).performClick();
    }

    @Test
    public void logoutAsksThenLogsOutAndCloses() {
        login("1");
        app.answer(LOGOUT, "{\"errCode\":\"9999\"}");
        SettingActivity screen = open();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lay_pay_set).getVisibility());
        // mNetStatus is a field set directly on the screen; it is forced true before the logout
        // click in both logout tests.
        screen.mNetStatus = true;
        screen.findViewById(R.id.tv_logon_out).performClick();
        // The click alone must not log out; the user stays logged in until the dialog is
        // confirmed.
        assertTrue(AppUserInfoUitl.getInstance().isLogin());
        confirm();
        app.tick(1);
        // The LOGOUT request text must include "appVersion":"1.0.0". After that the user must be
        // logged out and the screen finishing.
        assertTrue(app.request(LOGOUT), app.request(LOGOUT).contains("\"appVersion\":\"1.0.0\""));
        assertFalse(AppUserInfoUitl.getInstance().isLogin());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void failedLogoutKeepsTheUserAndSaysWhy() {
        // login("0") here also covers the hidden pay-set row. The failed LOGOUT must leave the
        // user logged in and the screen open.
        login("0");
        app.error(LOGOUT, 1, "退出失败");
        SettingActivity screen = open();
        assertEquals(View.GONE, screen.findViewById(R.id.lay_pay_set).getVisibility());
        screen.mNetStatus = true;
        screen.findViewById(R.id.tv_logon_out).performClick();
        confirm();
        app.tick(1);
        assertEquals("退出失败", ShadowToast.getTextOfLatestToast());
        assertTrue(AppUserInfoUitl.getInstance().isLogin());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void loggedOutHidesLogoutAndClearCacheEmptiesTheCache() throws Exception {
        // No login in this test, so the logout button must be GONE.
        SettingActivity screen = open();
        assertEquals(View.GONE, screen.findViewById(R.id.tv_logon_out).getVisibility());
        File junk = new File(screen.getCacheDir(), "junk.bin");
        // A 4096-byte file in the cache dir gives clear-cache something to remove. After
        // confirming, the file must be gone and clear_cache_done shown.
        java.nio.file.Files.write(junk.toPath(), new byte[4096]);
        screen.findViewById(R.id.tv_clear_cache).performClick();
        confirm();
        app.tick(1);
        assertFalse(junk.exists());
        assertEquals(screen.getString(R.string.clear_cache_done), ShadowToast.getTextOfLatestToast());

        // For a logged-out user, payment opens a confirm dialog, and confirming it must start
        // UserLoginActivity.
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.tv_payment).performClick();
        confirm();
        assertEquals("payment asks a logged-out user to log in", UserLoginActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
