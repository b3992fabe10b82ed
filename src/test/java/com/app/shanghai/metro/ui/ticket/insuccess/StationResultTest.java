/*
 * Checks the two screens Navigator opens after the gate: InSuccessActivity after entry and
 * OutSuccessActivity after exit. Each test asks Navigator to open a screen from a bare host
 * Activity and builds that screen from the intent the host recorded. It then advances the AppRule
 * clock so the screen's calls and timers run. Entry is checked for its arrival-time pager and
 * self-closing countdown; exit is checked for its banners, finish and cancel buttons, and the
 * rating dialog reached from an award.
 */
package com.app.shanghai.metro.ui.ticket.insuccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.willy.ratingbar.BaseRatingBar;
import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.Screens;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.ui.ticket.outsuccess.OutSuccessActivity;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The pages the ride opens after the gate: entered (arrival times, countdown) and left (awards, rating). */
@RunWith(RobolectricTestRunner.class)
public class StationResultTest {
    /**
     * API names used both to set the rule's replies and to read back the requests the screens
     * sent.
     */
    static final String RUN_TIME = "com.bangdao.metro.travel.runTime.stationRunTime.get";
    static final String MARKET = "com.bangdao.metro.travel.operationBanner.getAppMarketList.get";
    static final String SCORE = "com.bangdao.metro.travel.operationBanner.createTravelScore.post";

    @Rule
    public AppRule app = new AppRule();

    /**
     * A bare Activity that only gives Navigator a context to start from. Its shadow holds the
     * intent the result screen is built from.
     */
    Activity host;

    @Before
    public void setUp() {
        SharePreferenceUtils.getInstance(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * One run-time entry with a fixed current time; only the line number differs between the
     * entries a test builds.
     */
    static String runTime(String line) {
        return "{\"lineNo\":\"" + line + "\",\"currentTime\":\"08:00\"}";
    }

    @Test
    public void enteredPageShowsArrivalTimesAndClosesAfterItsCountdown() {
        app.answer(RUN_TIME, "{\"errCode\":\"9999\",\"myStationRunTimeModelList\":[{\"stationRunTimes\":["
                + runTime("1") + "," + runTime("2") + "," + runTime("8") + "]}]}");
        Navigator.toEnterStationResult(host, "People's Square");
        Intent intent = shadowOf(host).getNextStartedActivity();
        InSuccessActivity in = Robolectric.buildActivity(InSuccessActivity.class, intent).setup().get();
        app.tick(1);
        assertTrue(((TextView) in.findViewById(R.id.tv_in_stationName)).getText().toString().contains("People's Square"));
        // The arrival-time request must carry the station name that was handed to Navigator.
        assertTrue(app.request(RUN_TIME).contains("People's Square"));
        // two run times a page: three give two pages
        assertEquals(2, ((ViewPager) in.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertFalse(in.isFinishing());
        // The tick(1) above and these 100 make 101 ticks, after which the counter reads 199, so it
        // started at 300. 199 more ticks bring the total to 300, and the screen finishes.
        app.tick(100);
        assertEquals(in.getString(R.string.time_second, "199"), ((TextView) in.findViewById(R.id.tv_second)).getText().toString());
        app.tick(199);
        assertTrue(in.isFinishing());
    }

    @Test
    public void failedArrivalTimesLeaveThePagerEmpty() {
        // When the call fails, no adapter is set at all; an empty adapter would fail the
        // assertNull below.
        app.error(RUN_TIME, 1, "busy");
        Navigator.toEnterStationResult(host, "People's Square");
        InSuccessActivity in = Robolectric.buildActivity(InSuccessActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        app.tick(1);
        assertNull(((ViewPager) in.findViewById(R.id.viewPager)).getAdapter());
    }

    @Test
    public void leftPageShowsItsBannersAndOpensTheOneTapped() {
        app.answer("com.bangdao.metro.travel.banner.iconBanner.get", "{\"errCode\":\"9999\",\"bannerList\":["
                + "{\"title\":\"Coffee\",\"imageUrl\":\"https://img.example/1.png\",\"clickUrl\":\"https://coffee.example/\"},"
                + "{\"title\":\"Books\",\"imageUrl\":\"https://img.example/2.png\",\"clickUrl\":\"https://books.example/\"}]}");
        Navigator.toExitStationResult(host, "People's Square");
        OutSuccessActivity out = Robolectric.buildActivity(OutSuccessActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        app.tick(1);
        Screens.texts(out);
        ConvenientBanner banner = out.findViewById(R.id.img_info);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // A positive height shows that the banner was given room in the layout, not only made
        // visible.
        assertTrue(banner.getHeight() > 0);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        pages.setCurrentItem(pages.getCurrentItem() + 1, false);
        Screens.texts(out);
        View page = null;
        // page stays null if no child sits at the scroll offset, and the click below would then
        // throw.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) {
                page = pages.getChildAt(i);
            }
        }
        page.performClick();
        // The link arrives under the extra key "url", and it must be the second banner's clickUrl.
        assertEquals("https://books.example/", shadowOf(out).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void leftPageFinishGoesHomeAndCancelCloses() {
        Navigator.toExitStationResult(host, "People's Square");
        OutSuccessActivity out = Robolectric.buildActivity(OutSuccessActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        app.tick(1);
        List<String> shown = Screens.texts(out);
        // The list of every text on screen is the failure message, so a missing label is easy to
        // see.
        assertTrue(shown.toString(), shown.contains(out.getString(R.string.finish)) && shown.contains(out.getString(R.string.cancel)));
        // tv_right_title starts MainActivity but leaves this screen open; tv_left_title only
        // finishes it.
        out.findViewById(R.id.tv_right_title).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());
        assertFalse(out.isFinishing());
        out.findViewById(R.id.tv_left_title).performClick();
        assertTrue(out.isFinishing());
    }

    @Test
    public void leftPageRatesTheRideFromItsAward() {
        // A single award item is enough to give recy_award one row, and tapping that row opens the
        // score dialog.
        app.answer(MARKET, "{\"errCode\":\"9999\",\"marketInfoList\":[{\"title\":\"Rate your ride\",\"btnType\":\"native\",\"btnUrl\":\"0022\"}]}");
        app.answer(SCORE, "{\"errCode\":\"9999\"}");
        Navigator.toExitStationResult(host, "People's Square");
        OutSuccessActivity out = Robolectric.buildActivity(OutSuccessActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        app.tick(1);
        RecyclerView awards = out.findViewById(R.id.recy_award);
        assertEquals(1, awards.getAdapter().getItemCount());
        // The RecyclerView is measured and laid out by hand so that getChildAt(0) returns a row
        // that can be clicked.
        awards.measure(0, 0);
        awards.layout(0, 0, 1080, 400);
        awards.getChildAt(0).performClick();
        Dialog score = ShadowDialog.getLatestDialog();
        // four stars tapped
        BaseRatingBar stars = score.findViewById(R.id.rating_bar);
        stars.measure(0, 0);
        stars.layout(0, 0, stars.getMeasuredWidth(), stars.getMeasuredHeight());
        // Index 3 is the fourth star. The touch goes to the middle of its width, at y 5, so it
        // cannot land on a neighbouring star's edge.
        float x = stars.getChildAt(3).getLeft() + stars.getChildAt(3).getWidth() / 2f;
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
        score.findViewById(R.id.score_save).performClick();
        app.tick(1);
        assertNotNull(app.request(SCORE));
        // The score must appear in the request as the bare number 4, not as a quoted string.
        assertTrue(app.request(SCORE).contains("\"score\":4"));
    }
}
