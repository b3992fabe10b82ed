/*
 * Runs the change-password screen under Robolectric, starting it from the intent that
 * Navigator.toSetPassword puts on a bare host activity, so the screen gets the same extras it gets
 * in the app. Each test logs a user in, fills the old, new and confirm fields, clicks submit, and
 * then checks three things: what was recorded for MODIFY, the latest toast, and whether the screen
 * finishes. The @After logout clears the shared login so it does not carry into the next test.
 */
package com.app.shanghai.metro.ui.mine.modify;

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
import com.app.shanghai.metro.ui.mine.setting.SettingActivityTest;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Modify password, opened the way account management opens it. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPwdActivityTest {
    static final String MODIFY = "com.bangdao.metro.travel.user.modifyPassword.post";

    @Rule
    public AppRule app = new AppRule();

    @After
    public void logout() {
        AppUserInfoUitl.getInstance().loginOut();
    }

    /**
     * The intent is taken from the host's started-activity queue instead of being built by hand,
     * so a change to what Navigator puts in it is still covered. app.tick(1) follows setup, as it
     * follows every fill and click below, before any view is read.
     */
    ModifyPwdActivity open() {
        SettingActivityTest.login("1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.toSetPassword(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ModifyPwdActivity screen = Robolectric.buildActivity(ModifyPwdActivity.class, intent).setup().get();
        app.tick(1);
        return screen;
    }

    void fill(ModifyPwdActivity screen, String old, String pwd, String check) {
        ((EditText) screen.findViewById(R.id.et_old_pwd)).setText(old);
        ((EditText) screen.findViewById(R.id.et_new_pwd)).setText(pwd);
        ((EditText) screen.findViewById(R.id.et_check_pwd)).setText(check);
        app.tick(1);
    }

    void submit(ModifyPwdActivity screen) {
        screen.findViewById(R.id.tv_submit).performClick();
        app.tick(1);
    }

    @Test
    public void changeSendsOldAndNewPasswordsAndCloses() {
        // errCode 9999 is the reply this test treats as success, since it then expects the request
        // to carry both passwords and the screen to finish.
        app.answer(MODIFY, "{\"errCode\":\"9999\"}");
        ModifyPwdActivity screen = open();
        fill(screen, "old123", "new456", "new456");
        submit(screen);
        String sent = app.request(MODIFY);
        assertTrue(sent, sent.contains("old123") && sent.contains("new456"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void inputChecksAndRefusal() {
        ModifyPwdActivity screen = open();
        // "new45" has five characters and must leave submit disabled. The six-character values in
        // the later fills get past this check and reach the other rules.
        fill(screen, "old123", "new45", "new45");
        assertFalse("short password", screen.findViewById(R.id.tv_submit).isEnabled());

        // A confirm value that differs from the new one gives modify_pwd_toast, and an all-letter
        // "abcdef" gives user_register_toast. Neither attempt may reach the server, which the
        // assertNull below checks for both at once.
        fill(screen, "old123", "new456", "new457");
        submit(screen);
        assertEquals(screen.getString(R.string.modify_pwd_toast), ShadowToast.getTextOfLatestToast());
        fill(screen, "old123", "abcdef", "abcdef");
        submit(screen);
        assertEquals(screen.getString(R.string.user_register_toast), ShadowToast.getTextOfLatestToast());
        assertNull(app.request(MODIFY));

        // Once MODIFY is set to fail with code 1, its message text must appear as the toast and
        // the screen must stay open.
        app.error(MODIFY, 1, "旧密码错误");
        fill(screen, "old123", "new456", "new456");
        submit(screen);
        assertEquals("旧密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
