package com.app.shanghai.metro.ui.mine.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.Screens;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Language choice (no screen of the app starts it; it is opened directly): the "language" preference and the locale. */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    @Rule
    public AppRule app = new AppRule();

    /** Screens earlier tests left open would recreate too: only this test's screens listen. */
    @Before
    public void onlyThisTestsScreensListen() throws Exception {
        java.lang.reflect.Field field = EventBus.class.getDeclaredField("typesBySubscriber");
        field.setAccessible(true);
        for (Object screen : new java.util.ArrayList<>(((java.util.Map<?, ?>) field.get(EventBus.getDefault())).keySet())) {
            if (screen instanceof android.app.Activity) {
                EventBus.getDefault().unregister(screen);
            }
        }
    }

    @After
    public void reset() {
        SharePreferenceUtils.remove("language");
    }

    @Test
    public void eachRowShowsItsNameAndCanBeTapped() {
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        java.util.List<String> shown = Screens.texts(screen);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList(screen.getString(R.string.language_follow_system), "中文", "English")));
        for (int row : new int[]{R.id.auto_view, R.id.zh_view, R.id.en_view}) {
            assertTrue(screen.findViewById(row).getHeight() > 0);
        }
    }

    @Test
    public void choiceIsStoredMarkedAndApplied() {
        SharePreferenceUtils.getInstance(RuntimeEnvironment.getApplication());
        SharePreferenceUtils.putString("language", "zh");
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cb2).getVisibility());

        screen.findViewById(R.id.en_view).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("en", SharePreferenceUtils.getString("language"));
        assertEquals("en", AppLanguageUtils.getCurrentLanguage());
        LanguageActivity again = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.cb3).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.cb2).getVisibility());
        assertEquals("en", again.getResources().getConfiguration().locale.getLanguage());

        ShadowLooper.idleMainLooper();
        again.findViewById(R.id.auto_view).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("following the system removes the choice", "", String.valueOf(SharePreferenceUtils.getString("language")).replace("null", ""));
    }
}
