/*
 * Drives the home tab of MainActivity against canned notice, info, banner and icon replies.
 * openHome stores page=1 in SharePreferenceUtils before building MainActivity, ticks once so the
 * startup replies arrive, and fetches the fragment by the tag at index 0 of R.array.main_tab.
 * Banners are split by showPosition: top and special_bottom ads fill two pagers, middle specials
 * fill the recycler behind a spacer, and pop opens a dialog unless a first-time banner is already
 * marked as shown. Icons open either a native screen or a web page with their url.
 */
package com.app.shanghai.metro.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.Screens;
import com.app.shanghai.metro.ui.activities.H5ActivitiesActivity;
import com.app.shanghai.metro.ui.infolist.InfoListAct;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.utils.SharePreferenceUtils;
import com.app.shanghai.metro.utils.SharedPrefUtils;
import com.tmall.ultraviewpager.UltraViewPagerView;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home tab as MainActivity opens it. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentNewTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void showsTheNoticesAndInfos() {
        app.answer("com.bangdao.metro.travel.notice.getNotices.get",
                "{\"errCode\":\"9999\",\"noticeList\":[{\"remark\":\"2号线延误\"}]}");
        app.answer("com.bangdao.metro.travel.info.appInfo.get",
                "{\"errCode\":\"9999\",\"infoList\":[{\"infoTitle\":\"新站开通\"},{\"infoTitle\":\"票价调整\"}]}");
        HomeFragmentNew home = openHome();
        assertEquals(View.VISIBLE, home.noticeView.getVisibility());
        assertTrue(home.noticeView.getText().toString().contains("2号线延误"));
        // the header (banners, icons, notices) and the two infos
        assertEquals(3, home.recyInfo.getAdapter().getItemCount());
    }

    @Test
    public void bannersAndInfoRowsAreLaidOut() {
        // Seven banners spread over four positions; only the first top banner and the pop banner
        // have a click url.
        app.answer("com.bangdao.metro.travel.banner.appbanner.get", "{\"errCode\":\"9999\",\"bannerList\":["
                + "{\"title\":\"顶部一\",\"showPosition\":\"top\",\"showType\":\"ad\",\"clickUrl\":\"https://a.example/\"},"
                + "{\"title\":\"顶部二\",\"showPosition\":\"top\",\"showType\":\"ad\"},"
                + "{\"title\":\"专题一\",\"showPosition\":\"middle\",\"showType\":\"special\"},"
                + "{\"title\":\"专题二\",\"showPosition\":\"middle\",\"showType\":\"special\"},"
                + "{\"title\":\"腰部一\",\"showPosition\":\"special_bottom\",\"showType\":\"ad\"},"
                + "{\"title\":\"腰部二\",\"showPosition\":\"special_bottom\",\"showType\":\"ad\"},"
                + "{\"title\":\"弹窗\",\"showPosition\":\"pop\",\"clickUrl\":\"https://pop.example/\"}]}");
        app.answer("com.bangdao.metro.travel.info.appInfo.get",
                "{\"errCode\":\"9999\",\"infoList\":[{\"infoTitle\":\"新站开通\"},{\"infoTitle\":\"票价调整\"}]}");
        HomeFragmentNew home = openHome();
        List<String> texts = Screens.texts(home.getActivity());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("新站开通", "票价调整")));
        // Two top and two special_bottom banners, so each pager's real count is 2.
        assertEquals(2, ((UltraViewPagerView) home.topBannerPager.getViewPager()).getRealCount());
        assertEquals(2, ((UltraViewPagerView) home.waistBannerPager.getViewPager()).getRealCount());
        // the spacer and the two special banners
        assertEquals(3, home.bannerRecycler.getAdapter().getItemCount());
        // At least two rows are laid out, so the recycler is bound and not just counted.
        assertTrue(home.bannerRecycler.getChildCount() >= 2);
        // the pop banner's dialog, laid out, opens its page when tapped
        Dialog pop = ShadowDialog.getLatestDialog();
        // The pop dialog's decor view is measured and laid out by hand within 1080 by 1920, so the
        // image has a size before it is clicked.
        View popRoot = pop.getWindow().getDecorView();
        popRoot.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        popRoot.layout(0, 0, popRoot.getMeasuredWidth(), popRoot.getMeasuredHeight());
        // Clears the activities started earlier so the next one read belongs to the pop click.
        shadowOf(home.getActivity()).clearNextStartedActivities();
        pop.findViewById(R.id.img_banner).performClick();
        assertEquals("https://pop.example/", shadowOf(home.getActivity()).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void aFirstTimePopBannerAlreadyShownStaysHidden() {
        // Marks the pop banner, stored under its title 弹窗, as already shown with "1".
        SharedPrefUtils.getSpInstance().putProp(RuntimeEnvironment.getApplication(), "弹窗", "1");
        app.answer("com.bangdao.metro.travel.banner.appbanner.get", "{\"errCode\":\"9999\",\"bannerList\":["
                + "{\"title\":\"弹窗\",\"showPosition\":\"pop\",\"displayRule\":\"first\",\"clickUrl\":\"https://pop.example/\"}]}");
        HomeFragmentNew home = openHome();
        // The dialog may never have been built, so either a null dialog or one that is not showing
        // passes.
        assertTrue(home.popDialog == null || !home.popDialog.isShowing());
    }

    @Test
    public void iconsOpenTheirScreens() {
        // The native icon's path .infolist.InfoListAct leads to InfoListAct, while the web icon's
        // fowardUrl is the url passed on.
        app.answer("com.bangdao.metro.travel.icon.appIcon.get", "{\"errCode\":\"9999\",\"iconList\":["
                + "{\"iconTitle\":\"资讯\",\"iconType\":\"native\",\"fowardUrl\":\".infolist.InfoListAct\"},"
                + "{\"iconTitle\":\"活动\",\"iconType\":\"web\",\"fowardUrl\":\"https://act.example/\"}]}");
        HomeFragmentNew home = openHome();
        Activity main = home.getActivity();
        assertEquals(2, home.iconRowTop.getChildCount());
        // The empty body is deliberate: each call pops one started intent until none remain.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the start's own screens are passed over
        }

        home.iconRowTop.getChildAt(0).performClick();
        assertEquals(InfoListAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        home.iconRowTop.getChildAt(1).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(H5ActivitiesActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://act.example/", web.getStringExtra("url"));
    }

    /** The home tab of a MainActivity started with the display setting "home first". */
    private HomeFragmentNew openHome() {
        // Initialises the preference store with the application before putInt, which is called
        // without a context.
        SharePreferenceUtils.getInstance(RuntimeEnvironment.getApplication());
        SharePreferenceUtils.putInt("page", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.tick(1);
        // The fragment is looked up by the first entry of main_tab, so the lookup depends on that
        // string.
        return (HomeFragmentNew) main.getSupportFragmentManager().findFragmentByTag(main.getResources().getStringArray(R.array.main_tab)[0]);
    }
}
