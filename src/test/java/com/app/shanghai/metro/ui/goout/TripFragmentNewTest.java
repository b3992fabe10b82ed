/*
 * Drives the trip tab of MainActivity against canned notice and banner replies. The tab must show
 * or hide its notice bar, show the banner slider, fill start and end from picked points, and start
 * the route screen with a request built from them. open builds MainActivity, ticks so the startup
 * replies arrive, switches to tab 1 and ticks again, then searches the fragment manager for the
 * TripFragmentNew. pick imitates the point picker: it clicks a field and then posts a search
 * result on the default EventBus, so the field clicked last decides whether start or end receives
 * the point.
 */
package com.app.shanghai.metro.ui.goout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.bean.SearchPointBean;
import com.app.shanghai.metro.input.RoutePlaningReq;
import com.app.shanghai.metro.ui.line.LineListActivity;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.ui.recommendroute.RecommendRouteAct;
import com.app.shanghai.metro.ui.runtimelist.LineListRunActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The trip tab of the main screen: notices, banners, start and end pickers and the route button. */
@RunWith(RobolectricTestRunner.class)
public class TripFragmentNewTest {
    static final String NOTICES = "com.bangdao.metro.travel.notice.getNotices.get";
    static final String BANNERS = "com.bangdao.metro.travel.banner.appbanner.get";

    @Rule
    public AppRule app = new AppRule();

    /**
     * Kept so tests can read the activities the tab starts from the host's shadow.
     */
    MainActivity host;

    TripFragmentNew open() {
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the replies requested on startup arrive before the tab is switched.
        app.tick(1);
        host.selectTab(1);
        app.tick(1);
        // The fragment is found by type, because MainActivity adds it rather than the test.
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TripFragmentNew) {
                return (TripFragmentNew) fragment;
            }
        }
        // Fails the test outright when switching tabs produced no trip fragment.
        throw new AssertionError("no trip tab");
    }

    void pick(TripFragmentNew trip, View field, String name, String position) {
        trip.onClick(field);
        // The click has to come before the post, because the same payload fills whichever field
        // was clicked.
        EventBus.getDefault().post(new Payloads.SearchRequest(new SearchPointBean(name, position), "0001", false));
    }

    @Test
    public void showsNoticesAndBannersAndPlansFromTheChosenPoints() {
        app.answer(NOTICES, "{\"errCode\":\"9999\",\"noticeList\":[{\"remark\":\"2号线延误\"}]}")
                .answer(BANNERS, "{\"errCode\":\"9999\",\"bannerList\":[{\"showType\":\"ad\",\"showPosition\":\"middle\",\"imageUrl\":\"file:///a.png\",\"title\":\"活动\"}]}");
        TripFragmentNew trip = open();
        // The banner service was asked for during open, before the slider is checked.
        assertTrue(app.request(BANNERS) != null);
        assertEquals(View.VISIBLE, trip.tvNotice.getVisibility());
        assertTrue(trip.tvNotice.getText().toString().contains("2号线延误"));
        assertEquals(View.VISIBLE, trip.slideImageView.getVisibility());

        pick(trip, trip.mTvStartPos, "人民广场", "121.475,31.232");
        pick(trip, trip.tvEndPos, "徐家汇", "121.437,31.195");
        assertEquals("人民广场", trip.mTvStartPos.getText().toString());
        // Clicking the view with this id starts RecommendRouteAct, so it acts as the route button.
        trip.onClick(trip.getView().findViewById(604963087));
        Intent routes = shadowOf(host).getNextStartedActivity();
        assertEquals(RecommendRouteAct.class.getName(), routes.getComponent().getClassName());
        // Navigator reads the planning request back out of the intent: origin holds the start
        // point's position string and destinationName holds the end point's name.
        RoutePlaningReq req = Navigator.getRoutePlaningReq(routes);
        assertEquals("徐家汇", req.destinationName);
        assertEquals("121.475,31.232", req.origin);

        // the shortcut entries are named for what they open: the line list and the running information
        TextView lines = trip.getView().findViewById(R.id.trip_fragment_new_view_0335);
        assertEquals(trip.getString(R.string.trip_shortcut_3), lines.getText().toString());
        lines.performClick();
        assertEquals(LineListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Idles the main looper between the two shortcut clicks so that anything the first click
        // posted has run.
        ShadowLooper.idleMainLooper();
        TextView running = trip.getView().findViewById(R.id.trip_fragment_new_view_0337);
        assertEquals(trip.getString(R.string.trip_shortcut_4), running.getText().toString());
        running.performClick();
        assertEquals(LineListRunActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAnEndPointTheRouteIsRefused() {
        TripFragmentNew trip = open();
        pick(trip, trip.mTvStartPos, "人民广场", "121.475,31.232");
        trip.onClick(trip.getView().findViewById(604963087));
        // With only a start point picked, the route is refused with string resource 604570191.
        assertEquals(trip.getString(604570191), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noNoticesHideTheNoticeBar() {
        app.answer(NOTICES, "{\"errCode\":\"9999\",\"noticeList\":[]}");
        TripFragmentNew trip = open();
        // An empty noticeList, not a failed call, is what hides the bar.
        assertEquals(View.GONE, trip.tvNotice.getVisibility());
    }

    @Test
    public void aFailedNoticeCallShowsItsMessage() {
        // Makes the notice call fail with code 1002, and its message must reach a toast.
        app.error(NOTICES, 1002, "公告获取失败");
        open();
        assertTrue(ShadowToast.showedToast("公告获取失败"));
    }
}
