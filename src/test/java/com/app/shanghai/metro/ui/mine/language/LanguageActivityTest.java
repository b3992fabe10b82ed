/*
 * Tests the language screen under Robolectric, both opened alone and reached the app's way from
 * the mine tab through settings. Choosing a row writes the "language" preference. Screens rebuilt
 * afterwards must show texts in that language, checked through Screens.texts. Before each test,
 * EventBus subscribers left by earlier tests' activities are unregistered; after it, the
 * preference is removed.
 */
package com.app.shanghai.metro.ui.mine.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.Screens;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.ui.mine.setting.SettingActivity;
import com.app.shanghai.metro.utils.AppLanguageUtils;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

/** Language choice, as the settings' language row opens it: the "language" preference and the texts shown. */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    @Rule
    public AppRule app = new AppRule();

    /** Screens earlier tests left open would recreate too: only this test's screens listen. */
    @Before
    public void onlyThisTestsScreensListen() throws Exception {
        // Reads the default bus's private subscriber map to find the activities still registered.
        java.lang.reflect.Field field = EventBus.class.getDeclaredField("typesBySubscriber");
        field.setAccessible(true);
        // The keys are copied first because unregistering changes the map during the loop.
        for (Object screen : new java.util.ArrayList<>(((java.util.Map<?, ?>) field.get(EventBus.getDefault())).keySet())) {
            if (screen instanceof android.app.Activity) {
                EventBus.getDefault().unregister(screen);
            }
        }
    }

    @After
    public void reset() {
        // The choice is stored in shared preferences, which would otherwise carry into the next
        // test.
        SharePreferenceUtils.remove("language");
    }

    @Test
    public void eachRowShowsItsNameAndCanBeTapped() {
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        java.util.List<String> shown = Screens.texts(screen);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList(screen.getString(R.string.language_follow_system), "中文", "English")));
        for (int row : new int[]{R.id.auto_view, R.id.zh_view, R.id.en_view}) {
            // A height above zero shows each row is laid out and so can take a tap.
            assertTrue(screen.findViewById(row).getHeight() > 0);
        }
    }

    @Test
    public void eachChoiceShowsItsLanguageFromTheSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.tick(1);
        main.selectTab(4);
        app.tick(1);
        // tv_about_info_2 is the mine tab's settings row, and map_view is the settings row that
        // opens the language screen.
        main.findViewById(R.id.tv_about_info_2).performClick();
        Intent settingsIntent = shadowOf(main).getNextStartedActivity();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, settingsIntent).setup().get();
        settings.findViewById(R.id.map_view).performClick();
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // With no stored choice, cb1, the follow-system mark, is shown.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cb1).getVisibility());

        screen.findViewById(R.id.zh_view).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("zh", SharePreferenceUtils.getString("language"));
        // A new settings screen is built from the same intent so it reads the new language while
        // being created. The version line confirms the whole screen switched.
        List<String> shown = Screens.texts(Robolectric.buildActivity(SettingActivity.class, settingsIntent).setup().get());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("语言", "版本 1.0.0")));
        shown = Screens.texts(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertTrue("bottom tabs from the layout: " + shown, shown.containsAll(Arrays.asList("出行", "我的")));

        LanguageActivity again = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // A fresh screen marks the stored zh choice with cb2.
        assertEquals(View.VISIBLE, again.findViewById(R.id.cb2).getVisibility());
        again.findViewById(R.id.en_view).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("en", AppLanguageUtils.getCurrentLanguage());
        shown = Screens.texts(Robolectric.buildActivity(SettingActivity.class, settingsIntent).setup().get());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Language", "Version 1.0.0")));
        shown = Screens.texts(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertTrue("bottom tabs from the layout: " + shown, shown.containsAll(Arrays.asList("Trip", "Mine")));

        again.findViewById(R.id.auto_view).performClick();
        ShadowLooper.idleMainLooper();
        // Following the system clears the choice: the stored value must be empty or missing, with
        // "null" treated as empty.
        assertEquals("following the system removes the choice", "", String.valueOf(SharePreferenceUtils.getString("language")).replace("null", ""));
    }
}
