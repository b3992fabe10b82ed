/*
 * Tests the place search opened through Navigator.openPointPicker with "0002", and records each
 * pick the screen posts on EventBus as a Payloads.SearchRequest. When an auth token is saved, the
 * screen loads the user's collected places, and the home entry acts as a shortcut. Input tips are
 * passed straight to the presenter's onInputtipsResult, so each test chooses the tips and the
 * result code. A pick posts its point and closes the screen, and a typed pick is also kept as
 * history that the next open shows. The token is shared state, so logout after each test clears
 * it.
 */
package com.app.shanghai.metro.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.line.LineListActivityTest;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The place search the trip planner opens for a start or end point. */
@RunWith(RobolectricTestRunner.class)
public class SearchStationActivityTest {
    static final String COLLECTS = "com.bangdao.metro.travel.collection.getCollectionList.get";

    @Rule
    public AppRule app = new AppRule();

    /**
     * Every SearchRequest posted while this test is registered, in the order they were posted.
     */
    final List<Payloads.SearchRequest> picked = new ArrayList<>();

    @Subscribe
    public void onPicked(Payloads.SearchRequest request) {
        picked.add(request);
    }

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        AppUserInfoUitl.getInstance().loginOut();
    }

    @Test
    public void homeShortcutPostsTheSavedAddress() {
        // The token is saved before opening, so the screen is logged in when it asks for
        // collections.
        AppUserInfoUitl.getInstance().saveAuthToken("tok-1");
        // The entry with collectFlag 01 fills the home address, and its location string is posted
        // unchanged when the shortcut is tapped.
        app.answer(COLLECTS, "{\"errCode\":\"9999\",\"stationCollectList\":[{\"collectFlag\":\"01\",\"collectName\":\"张江家园\","
                + "\"location\":\"121.59,31.20\"}]}");
        SearchStationActivity search = open();
        assertEquals("张江家园", ((TextView) search.findViewById(R.id.textview_home_addr)).getText().toString());
        LineListActivityTest.tap(search.findViewById(R.id.item_search_home));
        assertEquals("121.59,31.20", picked.get(0).point.pointPosition);
        assertTrue(search.isFinishing());
    }

    @Test
    public void typedTextShowsTipsAndAPickIsPostedAndRemembered() {
        SearchStationActivity search = open();
        ((EditText) search.findViewById(R.id.et_search)).setText("人民广场");
        // Typing text hides the history block.
        assertEquals(View.GONE, search.findViewById(R.id.ll_history_record).getVisibility());
        Tip tip = new Tip();
        tip.setName("人民广场");
        tip.setAdcode("310101");
        tip.setDistrict("上海市黄浦区");
        tip.setAddress("人民大道");
        tip.setPostion(new LatLonPoint(31.23, 121.47));
        // This tip has an empty address and no position, and it is left out of the kept tips.
        Tip noPlace = new Tip();
        noPlace.setName("人民广场(公交站)");
        noPlace.setAddress("");
        search.presenter.onInputtipsResult(new ArrayList<>(java.util.Arrays.asList(tip, noPlace)), AMapException.CODE_AMAP_SUCCESS);
        app.tick(1);
        RecyclerView tips = search.findViewById(R.id.rv_tips);
        assertEquals(1, search.tips.size());
        // Only one tip is kept, yet it sits at adapter position 1, so the adapter has one row
        // before the tips.
        LineListActivityTest.tap(tips.findViewHolderForAdapterPosition(1).itemView);
        // LatLonPoint(31.23, 121.47) gives latitude first, and the posted position puts longitude
        // first: "121.47,31.23".
        assertEquals("121.47,31.23", picked.get(0).point.pointPosition);

        // Opening again shows the clear-history button, because the earlier pick was remembered.
        SearchStationActivity again = open();
        assertEquals(View.VISIBLE, again.findViewById(R.id.img_clear_history).getVisibility());
    }

    @Test
    public void emptySearchShowsTheNoResultNoteAndAFailedCallItsMessage() {
        AppUserInfoUitl.getInstance().saveAuthToken("tok-1");
        // The collection call fails, and its message is toasted as soon as the screen opens.
        app.error(COLLECTS, 1, "收藏加载失败");
        SearchStationActivity search = open();
        assertEquals("收藏加载失败", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.et_search)).setText("火星站");
        // Zero tips with a success code shows the status block, and its text names what was typed.
        search.presenter.onInputtipsResult(Collections.emptyList(), AMapException.CODE_AMAP_SUCCESS);
        assertEquals(View.VISIBLE, search.findViewById(R.id.rel_search_status).getVisibility());
        assertTrue(((TextView) search.findViewById(R.id.tv_search_status)).getText().toString().contains("火星站"));
    }

    private SearchStationActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openPointPicker(host, "0002");
        SearchStationActivity screen = Robolectric.buildActivity(SearchStationActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        app.tick(1);
        return screen;
    }
}
