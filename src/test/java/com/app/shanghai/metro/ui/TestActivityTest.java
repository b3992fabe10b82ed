package com.app.shanghai.metro.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.main.CityChooseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The developer screen's buttons open their screens. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void theCityButtonOpensTheCityChoice() {
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        test.findViewById(R.id.btn_city).performClick();
        Intent next = shadowOf(test).getNextStartedActivity();
        assertEquals(CityChooseActivity.class.getName(), next.getComponent().getClassName());
        CityChooseActivity city = Robolectric.buildActivity(CityChooseActivity.class, next).setup().get();
        assertEquals("Choose a city", ((TextView) city.findViewById(R.id.tv_title)).getText().toString());
    }
}
