/*
 * Tests the shopping tab of the main screen. Each test builds MainActivity, selects tab 3 and
 * finds the ShoppingFragment among the support fragments. The tests check four things: the page
 * address call and where its result is stored, the discount call that a current-location fix
 * triggers, applying one discount, and the station picker flow that sets the place's name. The
 * rule answers each call by name, or fails it so that the fragment's toast can be checked.
 */
package com.app.shanghai.metro.ui.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.ui.Screens;
import com.app.shanghai.metro.ui.choicestation.ChoiceStationActivity;
import com.app.shanghai.metro.ui.choicestation.ChoiceStationActivityTest;
import com.app.shanghai.metro.ui.line.LineListActivityTest;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.ui.mine.setting.SettingActivityTest;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The shopping (discovery) tab of the main screen: the page address it asks for, and the discounts near a fix. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingFragmentTest {
    /**
     * Call names the rule answers or records: the page address, the discounts near a point, and
     * applying one discount.
     */
    static final String GET_URL = "com.bangdao.metro.travel.systemConfig.getUrl.get";
    static final String DISCOUNTS = "com.bangdao.metro.travel.discount.get.discount";
    static final String APPLY = "com.bangdao.metro.travel.discount.apply.item.get";

    @Rule
    public AppRule app = new AppRule();

    /**
     * Ticks after building and after selecting the tab, then idles the main looper, so that the
     * tab's fragment transaction and first calls have run before the fragment is looked up.
     */
    ShoppingFragment open() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.tick(1);
        host.selectTab(3);
        app.tick(1);
        ShadowLooper.idleMainLooper();
        // The tab's fragment is found by its type among the attached fragments, and the test fails
        // with "no shopping tab" if it is missing.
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
        // The address request names the "discovery" page, and the configUrl it gets back is kept
        // in preferences under "foundUrl".
        assertTrue(app.request(GET_URL).contains("discovery"));
        assertEquals("https://found.example/index.html", SharePreferenceUtils.getString("foundUrl"));
    }

    @Test
    public void discountsNearTheFixAreAskedForAndOneIsApplied() {
        // Applying a discount happens as a logged-in user. The login is undone at the end, so
        // later tests start logged out.
        SettingActivityTest.login("1");
        app.answer(DISCOUNTS, "{\"errCode\":\"9999\",\"discountList\":[{\"itemId\":\"i1\",\"shopId\":\"s1\",\"itemName\":\"咖啡\","
                + "\"type\":\"exchange\"},{\"itemId\":\"i2\",\"shopId\":\"s2\",\"itemName\":\"面包\",\"type\":\"exchange\"}]}");
        app.answer(APPLY, "{\"errCode\":\"9999\"}");
        ShoppingFragment shopping = open();
        // the station picker's "current location" entry, then the phone's fix
        Station here = new Station();
        here.stName = shopping.getString(604570154);
        // The picked station reaches the fragment as an EventBus post on the default bus, as the
        // picker would send it.
        EventBus.getDefault().post(new Payloads.StationHolder(here));
        // The fix's longitude and latitude are sent as strings, "121.47" and "31.23", together
        // with a radius of "100".
        ChoiceStationActivityTest.locate(121.47, 31.23);
        assertEquals("121.47", app.body(DISCOUNTS).getString("longitude"));
        assertEquals("31.23", app.body(DISCOUNTS).getString("latitude"));
        assertEquals("100", app.body(DISCOUNTS).getString("radius"));

        // Adapter position 2 holds the second discount, as the i2/s2 assertions show, so one row
        // comes before the discounts.
        LineListActivityTest.tap(LineListActivityTest.row(shopping.recyclerView, 2).findViewById(R.id.actionButton));
        app.tick(1);
        assertEquals("i2", app.body(APPLY).getString("itemId"));
        assertEquals("s2", app.body(APPLY).getString("shopId"));
        AppUserInfoUitl.getInstance().loginOut();
    }

    /** The tab's station entry opens the station picker, and the picked station names the discounts' place. */
    @Test
    public void aPickedStationNamesTheDiscountsPlace() {
        // The picker's nearby-station call returns two stations, and the first of them is the one
        // picked later.
        app.answer("com.bangdao.metro.travel.station.nearbyStation.get", "{\"errCode\":\"9999\",\"stList\":["
                + "{\"stNo\":\"0112\",\"stName\":\"人民广场\",\"pinyin\":\"renminguangchang\",\"lines\":\"1,2,8\"},"
                + "{\"stNo\":\"0113\",\"stName\":\"黄陂南路\",\"pinyin\":\"huangpinanlu\",\"lines\":\"1\"}]}");
        ShoppingFragment shopping = open();
        LineListActivityTest.tap(shopping.getView().findViewById(604963609));
        Intent pick = shadowOf(shopping.getActivity()).getNextStartedActivity();
        // The tab's station entry has to start ChoiceStationActivity, which is checked before the
        // picker is built from the same intent.
        assertEquals("the injected picker", ChoiceStationActivity.class.getName(), pick.getComponent().getClassName());
        ChoiceStationActivity picker = Robolectric.buildActivity(ChoiceStationActivity.class, pick).setup().get();
        app.tick(1);
        // The picker asks for nearby stations only once it has a fix.
        ChoiceStationActivityTest.locate(121.47, 31.23);
        Screens.texts(picker);
        ((RecyclerView) picker.findViewById(R.id.rcv_station_recycler_view)).findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(picker.isFinishing());
        assertEquals("人民广场", shopping.mTvPosition.getText().toString());
    }

    @Test
    public void failedFetchSaysWhy() {
        // The address call fails with code 1, and after the looper idles its message shows as the
        // latest toast.
        app.error(GET_URL, 1, "页面地址获取失败");
        open();
        ShadowLooper.idleMainLooper();
        assertEquals("页面地址获取失败", ShadowToast.getTextOfLatestToast());
    }
}
