/*
 * Covers the info list opened through Navigator.startInfoList. The types reply yields one tab per
 * codeValue, and selecting a tab requests its page of infos. open launches the list from the
 * intent recorded by a plain activity and ticks once for the first replies. tab clicks a tab view
 * inside the TabLayout's first child and ticks again. A row with an infoUrl opens
 * H5ActivitiesActivity with that url. A failed call toasts the server_connect_failed text, and a
 * refused reply toasts its errMsg.
 */
package com.app.shanghai.metro.ui.infolist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.activities.H5ActivitiesActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The info list as the home tab's "more" opens it: tabs by type, a page each, errors. */
@RunWith(RobolectricTestRunner.class)
public class InfoListActTest {
    private static final String TYPES = "com.bangdao.metro.travel.info.infoTypeList.get";
    private static final String INFOS = "com.bangdao.metro.travel.info.appInfo.get";

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void listsTheInfosOfEachTypeAndOpensOne() {
        app.answer(TYPES, "{\"errCode\":\"9999\",\"infoTypeList\":[{\"codeValue\":\"01\",\"codeName\":\"新闻\"},"
                + "{\"codeValue\":\"02\",\"codeName\":\"公告\"}]}");
        app.answer(INFOS, "{\"errCode\":\"9999\",\"totalPage\":\"2\",\"infoList\":[{\"infoTitle\":\"停运\","
                + "\"infoUrl\":\"https://info.example/1\"}]}");
        InfoListAct list = open();
        // The first tab is requested with type code 01, page 1 and a limit of 5.
        assertEquals("01", app.body(INFOS).getString("infoTypeCode"));
        assertEquals("1", app.body(INFOS).getString("page"));
        assertEquals("5", app.body(INFOS).getString("limit"));
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        // A totalPage of 2 adds no rows; only the one info from page 1 is shown.
        assertEquals(1, recycler.getAdapter().getItemCount());

        tab(list, 1);
        // Selecting tab 1 requests infos of type code 02.
        assertTrue(app.request(INFOS).contains("\"02\""));
        assertEquals(1, recycler.getAdapter().getItemCount());

        // Measuring and laying out make the recycler bind a view holder for position 0, so its
        // item can be clicked.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent web = shadowOf(list).getNextStartedActivity();
        assertEquals(H5ActivitiesActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://info.example/1", web.getStringExtra("url"));
    }

    @Test
    public void aFailedOrRefusedPageShowsItsMessage() {
        app.answer(TYPES, "{\"errCode\":\"9999\",\"infoTypeList\":[{\"codeValue\":\"01\",\"codeName\":\"新闻\"},"
                + "{\"codeValue\":\"02\",\"codeName\":\"公告\"}]}");
        // Code 3001 fails the call outright, and the toast shows the generic connection text
        // rather than "timeout".
        app.error(INFOS, 3001, "timeout");
        InfoListAct list = open();
        assertEquals(list.getString(R.string.server_connect_failed), ShadowToast.getTextOfLatestToast());

        // Deletes the service's .error.json under app.dir() so that the next answer is what the
        // following call gets.
        new java.io.File(app.dir(), INFOS + ".error.json").delete();
        // errCode 1001 is a reply that arrives but is refused, so its errMsg is toasted.
        app.answer(INFOS, "{\"errCode\":\"1001\",\"errMsg\":\"服务繁忙\"}");
        tab(list, 1);
        assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast());
    }

    private InfoListAct open() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startInfoList(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        InfoListAct list = Robolectric.buildActivity(InfoListAct.class, intent).setup().get();
        app.tick(1);
        return list;
    }

    private void tab(InfoListAct list, int position) {
        ((ViewGroup) ((ViewGroup) list.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(position).performClick();
        app.tick(1);
    }
}
