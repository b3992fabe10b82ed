/*
 * Tests the push settings screen against two endpoints: CONFIG supplies the initial switch states,
 * and SAVE receives every change. allowed and noDisturb travel as "1"/"0" strings in both
 * directions. startTime and endTime go with them, and the quiet-hours state is also written to the
 * local push_noDisturb property. Each toggle is followed by a tick, then the latest SAVE body is
 * read field by field.
 */
package com.app.shanghai.metro.ui.mine.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.utils.SharedPrefUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Push settings (no screen of the app starts it; it is opened directly): server config shown, changes saved. */
@RunWith(RobolectricTestRunner.class)
public class PushSettingActivityTest {
    static final String CONFIG = "com.bangdao.metro.travel.push.getPushConfig.get";
    static final String SAVE = "com.bangdao.metro.travel.push.pushConfig.post";

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void configIsShownAndQuietHoursAreSaved() {
        // With allowed "1" and noDisturb "0", the push switch must be on, the quiet-hours switch
        // off, and the time row GONE.
        app.answer(CONFIG, "{\"errCode\":\"9999\",\"allowed\":\"1\",\"noDisturb\":\"0\"}");
        app.answer(SAVE, "{\"errCode\":\"9999\"}");
        PushSettingActivity screen = Robolectric.buildActivity(PushSettingActivity.class).setup().get();
        app.tick(1);
        assertTrue(((CompoundButton) screen.findViewById(R.id.tg_is_push)).isChecked());
        assertFalse(((CompoundButton) screen.findViewById(R.id.tg_disturb)).isChecked());
        assertEquals(View.GONE, screen.findViewById(R.id.time_layout).getVisibility());

        ((CompoundButton) screen.findViewById(R.id.tg_disturb)).setChecked(true);
        app.tick(1);
        assertEquals("22:00", ((TextView) screen.findViewById(R.id.tv_start_time)).getText().toString());
        String sent = app.body(SAVE).toJSONString();
        assertEquals(sent, "1", app.body(SAVE).getString("allowed"));
        assertEquals(sent, "1", app.body(SAVE).getString("noDisturb"));
        assertEquals(sent, "22:00", app.body(SAVE).getString("startTime"));
        assertEquals(sent, "07:00", app.body(SAVE).getString("endTime"));
        assertEquals("1", SharedPrefUtils.getSpInstance().getProp(screen).get("push_noDisturb"));
    }

    @Test
    public void quietHoursTurnedOffAfterPushOnAreSaved() {
        // Push starts off and quiet hours on. Switching push on must send allowed 1. The later
        // save that turns quiet hours off must still send allowed 1, not the server's original 0.
        app.answer(CONFIG, "{\"errCode\":\"9999\",\"allowed\":\"0\",\"noDisturb\":\"1\",\"startTime\":\"22:00\",\"endTime\":\"07:00\"}");
        app.answer(SAVE, "{\"errCode\":\"9999\"}");
        PushSettingActivity screen = Robolectric.buildActivity(PushSettingActivity.class).setup().get();
        app.tick(1);
        ((CompoundButton) screen.findViewById(R.id.tg_is_push)).setChecked(true);
        app.tick(1);
        assertEquals("1", app.body(SAVE).getString("allowed"));

        ((CompoundButton) screen.findViewById(R.id.tg_disturb)).setChecked(false);
        app.tick(1);
        String sent = app.body(SAVE).toJSONString();
        assertEquals(sent, "1", app.body(SAVE).getString("allowed"));
        assertEquals(sent, "0", app.body(SAVE).getString("noDisturb"));
    }

    @Test
    public void failedConfigSaysWhy() {
        // When CONFIG fails, the server's own message text is the toast that must be shown.
        app.error(CONFIG, 1, "推送配置获取失败");
        Robolectric.buildActivity(PushSettingActivity.class).setup();
        app.tick(1);
        assertEquals("推送配置获取失败", ShadowToast.getTextOfLatestToast());
    }
}
