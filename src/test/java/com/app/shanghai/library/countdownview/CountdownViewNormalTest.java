/*
 * Drives both countdown views on AppRule's clock. tick advances RxJava timers and the main looper
 * one second at a time, so the text and callbacks can be checked at exact seconds.
 */
package com.app.shanghai.library.countdownview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.app.shanghai.library.countdownview.config.CountdownConfigBuilder;
import com.app.shanghai.metro.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The train details' countdown: it shows the time left, calls back each interval and once at the end. */
@RunWith(RobolectricTestRunner.class)
public class CountdownViewNormalTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void countsDownCallsEachIntervalAndEndsOnce() {
        CountdownViewNormal view = new CountdownViewNormal(RuntimeEnvironment.getApplication());
        List<String> calls = new ArrayList<>();
        view.setOnCountdownEndListener(cv -> calls.add("end"));
        view.setOnCountdownIntervalListener(1000, (cv, remain) -> calls.add("tick"));
        view.start(65_000);
        assertEquals("01:05", view.getText().toString());
        app.tick(3);
        assertEquals("01:02", view.getText().toString());
        // Three one-second ticks give three interval calls and no end call yet.
        assertEquals(3, calls.size());
        app.tick(70);
        assertEquals("00:00", view.getText().toString());
        assertEquals("end", calls.get(calls.size() - 1));
        // indexOf finds the first "end", and that being the last index means end was called
        // exactly once and nothing came after it.
        assertEquals(calls.size() - 1, calls.indexOf("end"));
        assertFalse(view.isRunning());

        // stopped early: no end call
        calls.clear();
        view.start(5_000);
        view.stop();
        app.tick(6);
        assertEquals(0, calls.size());
    }

    @Test
    public void configChoosesTheUnitsShown() {
        CountdownView view = new CountdownView(RuntimeEnvironment.getApplication());
        List<String> ends = new ArrayList<>();
        view.setOnCountdownEndListener(cv -> ends.add("end"));
        view.start(61_000);
        view.dynamicShow(new CountdownConfigBuilder().setShowSecond(false).setShowMinute(true).build());
        // Showing 61 seconds in whole minutes gives 2, so a part minute rounds up.
        assertEquals("2分", view.getText().toString());
        view.dynamicShow(new CountdownConfigBuilder().setShowSecond(true).setShowMinute(false).build());
        // Without the minute unit, all 61 seconds go into the seconds field rather than 1 left
        // over after 60.
        assertEquals("61秒", view.getText().toString());
        // Starting at zero ends at once, without any tick.
        view.start(0);
        assertEquals(1, ends.size());
    }
}
