package com.app.shanghai.metro.ui.mine.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.bean.SearchPointBean;
import com.app.shanghai.metro.output.stationCollect;
import com.app.shanghai.metro.ui.mine.setting.SettingActivityTest;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Collections, opened from the mine tab: stations and lines listed, added, renamed and removed. */
@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {
    static final String LIST = "com.bangdao.metro.travel.collection.getCollectionList.get";
    static final String ADD = "com.bangdao.metro.travel.collection.collectStation.post";
    static final String MODIFY = "com.bangdao.metro.travel.collection.modCollection.post";
    static final String DELETE = "com.bangdao.metro.travel.collection.delCollection.post";

    @Rule
    public AppRule app = new AppRule();

    @After
    public void logout() {
        AppUserInfoUitl.getInstance().loginOut();
    }

    CollectionActivity open() {
        SettingActivityTest.login("1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startCollectionActivity(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        CollectionActivity screen = Robolectric.buildActivity(CollectionActivity.class, intent).setup().get();
        app.tick(1);
        return screen;
    }

    static String list(String stations) {
        return "{\"errCode\":\"9999\",\"stationCollectList\":[" + stations + "],"
                + "\"lineCollectList\":[{\"lineCollectId\":\"l1\",\"collectName\":\"上班\",\"collectDesc\":\"1,2\"}]}";
    }

    /** The collection rows, laid out at phone size so that their holders exist. */
    static RecyclerView laidOutRows(CollectionActivity screen) {
        RecyclerView rows = screen.findViewById(R.id.rv_content);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    static void pick(String name) {
        EventBus.getDefault().post(new Payloads.SearchRequest(new SearchPointBean(name, "121.4,31.2"), "0003", false));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void stationsAndLinesAreListedAddedRenamedAndRemoved() {
        app.answer(LIST, list("{\"stationCollectId\":\"s1\",\"collectName\":\"人民广场\",\"collectFlag\":\"01\"},"
                + "{\"stationCollectId\":\"s2\",\"collectName\":\"陕西南路\",\"collectFlag\":\"00\"}"));
        CollectionActivity screen = open();
        assertEquals("人民广场", ((TextView) screen.findViewById(R.id.tv_commonly_addr)).getText().toString());
        RecyclerView rows = screen.findViewById(R.id.rv_content);
        assertEquals(1, screen.stationCollects.size());
        assertEquals("陕西南路", screen.stationCollects.get(0).collectName);

        app.answer(ADD, "{\"errCode\":\"9999\"}");
        app.answer(MODIFY, "{\"errCode\":\"9999\"}");
        // as the header is wired, clear_from_title picks the destination slot
        screen.findViewById(R.id.clear_from_title).performClick();
        pick("徐家汇");
        assertTrue(app.request(ADD), app.request(ADD).contains("徐家汇") && app.request(ADD).contains("\"02\""));
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.btn_from_station).performClick();
        pick("静安寺");
        assertTrue("the start slot is renamed, not added again", app.request(MODIFY).contains("静安寺") && app.request(MODIFY).contains("s1"));

        // the destination slot now holds a saved station: clearing it removes that collection
        app.answer(LIST, list("{\"stationCollectId\":\"s3\",\"collectName\":\"徐家汇\",\"collectFlag\":\"02\"}"));
        EventBus.getDefault().post(new Payloads.LabelHolder(""));
        ShadowLooper.idleMainLooper();
        assertEquals("徐家汇", ((TextView) screen.findViewById(R.id.tv_collect_address)).getText().toString());
        app.answer(DELETE, "{\"errCode\":\"9999\"}");
        screen.findViewById(R.id.clear_to_title).performClick();
        app.tick(1);
        assertTrue(app.request(DELETE), app.request(DELETE).contains("s3"));
        assertEquals(screen.getString(R.string.request_hud_title_delete_success), ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.rl_line).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.empty_collect_layout).getVisibility());
        assertEquals("上班", screen.lineCollects.get(0).collectName);
    }

    @Test
    public void aReloadOnTheLineTabRefreshesTheStationTab() {
        app.answer(LIST, list("{\"stationCollectId\":\"s1\",\"collectName\":\"人民广场\",\"collectFlag\":\"01\"}"));
        CollectionActivity screen = open();
        screen.findViewById(R.id.rl_line).performClick();
        app.answer(LIST, list("{\"stationCollectId\":\"s2\",\"collectName\":\"陕西南路\",\"collectFlag\":\"00\"}"));
        EventBus.getDefault().post(new Payloads.LabelHolder(""));
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.rl_sation).performClick();
        RecyclerView rows = laidOutRows(screen);
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_commonly_addr)).getText().toString());
        assertEquals("陕西南路", ((stationCollect) ((StationCollectAdapter) rows.getAdapter()).getData().get(0)).collectName);
    }

    @Test
    public void aRowsDeleteButtonRemovesThatCollection() {
        app.answer(LIST, list("{\"stationCollectId\":\"s2\",\"collectName\":\"陕西南路\",\"collectFlag\":\"00\"}"));
        CollectionActivity screen = open();
        RecyclerView rows = laidOutRows(screen);
        app.answer(DELETE, "{\"errCode\":\"9999\"}");
        // the first row under the header
        rows.getChildAt(1).findViewById(R.id.contentLayout).performClick();
        app.tick(1);
        assertTrue(app.request(DELETE), app.request(DELETE).contains("s2"));
    }

    @Test
    public void emptyLinesShowTheEmptyLookAndFailuresSayWhy() {
        app.answer(LIST, "{\"errCode\":\"9999\",\"stationCollectList\":[],\"lineCollectList\":[]}");
        CollectionActivity screen = open();
        screen.findViewById(R.id.rl_line).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_collect_layout).getVisibility());

        app.error(ADD, 1, "收藏失败");
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.rl_sation).performClick();
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.btn_from_station).performClick();
        pick("龙阳路");
        app.tick(1);
        assertNotNull(app.request(ADD));
        assertEquals("收藏失败", ShadowToast.getTextOfLatestToast());
    }
}
