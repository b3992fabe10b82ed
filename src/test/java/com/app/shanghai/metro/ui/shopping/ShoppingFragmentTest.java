package com.app.shanghai.metro.ui.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The shopping (discovery) tab of the main screen: the page address it asks for, without a location fix. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingFragmentTest {
    static final String GET_URL = "com.bangdao.metro.travel.systemConfig.getUrl.get";

    @Rule
    public AppRule app = new AppRule();

    ShoppingFragment open() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.tick(1);
        host.selectTab(3);
        app.tick(1);
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShoppingFragment) {
                return (ShoppingFragment) fragment;
            }
        }
        throw new AssertionError("no shopping tab");
    }

    @Test
    public void discoveryPageAddressIsFetchedAndKept() {
        app.answer(GET_URL, "{\"errCode\":\"9999\",\"configUrl\":\"https://found.example/index.html\"}");
        open();
        assertTrue(app.request(GET_URL).contains("discovery"));
        assertEquals("https://found.example/index.html", SharePreferenceUtils.getString("foundUrl"));
    }

    @Test
    public void failedFetchSaysWhy() {
        app.error(GET_URL, 1, "页面地址获取失败");
        open();
        ShadowLooper.idleMainLooper();
        assertEquals("页面地址获取失败", ShadowToast.getTextOfLatestToast());
    }
}
