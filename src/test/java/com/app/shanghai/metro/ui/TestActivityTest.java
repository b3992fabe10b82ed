/*
 * Robolectric tests for the developer screen. One button leads to the city choice, and another
 * leads to the RPC test screen, whose own button must send a single banner request. AppRule
 * supplies the server answers by method name and is also read back for the request sent under that
 * name.
 */
package com.app.shanghai.metro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.main.CityChooseActivity;
import com.app.shanghai.metro.ui.test.TestRpcActivity;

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
        // The started Intent is taken from the activity's shadow and built with setup, so the city
        // screen runs its full create, start and resume path on it.
        test.findViewById(R.id.btn_city).performClick();
        Intent next = shadowOf(test).getNextStartedActivity();
        assertEquals(CityChooseActivity.class.getName(), next.getComponent().getClassName());
        CityChooseActivity city = Robolectric.buildActivity(CityChooseActivity.class, next).setup().get();
        assertEquals("Choose a city", ((TextView) city.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theRpcTestSendsOneBannerRequest() throws InterruptedException {
        // Method name under which AppRule matches the stubbed answer and stores the outgoing
        // request.
        String banner = "com.bangdao.metro.travel.banner.appbanner.get";
        app.answer(banner, "{\"errCode\":\"9999\",\"bannerList\":[{\"title\":\"a\"},{\"title\":\"b\"}]}");
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        test.findViewById(R.id.btn_rpc_test).performClick();
        // Screens.started also checks the application's shadow, so this passes whether the screen
        // was started from the activity or from the application context.
        TestRpcActivity rpc = Screens.started(test, TestRpcActivity.class);
        assertTrue(Screens.texts(rpc).contains(rpc.getString(R.string.test_rpc_test)));

        rpc.findViewById(R.id.btn_rpc).performClick();
        // the request goes out on a thread of its own
        for (int i = 0; i < 100 && (app.request(banner) == null || !app.request(banner).contains("notice")); i++) {
            Thread.sleep(50);
        }
        // The request is passed as the failure message, so a failed assert shows what was actually
        // sent. The four kinds must appear joined by "|" in this order.
        assertTrue(String.valueOf(app.request(banner)), app.request(banner).contains("banner|ad|special|notice"));
    }
}
