/*
 * Screen shown after a successful station entry. It displays the station name, a strip of banner
 * ads, a countdown that closes the screen at zero, and a swipeable pager of arrival times for the
 * station. initData reads the station name and the entry source, then asks the presenter for
 * ticket info and run times. The presenter answers through the InSuccessView callbacks, chiefly
 * showBannerAds, showCountdown and showStationRunTimes. When the run times come back empty, a
 * second request through StationLinesCallback builds the same kind of pager from station models.
 * The presenter is attached in setPresenter and detached in onDestroy, and banner auto-paging
 * follows onResume and onPause.
 */
package com.app.shanghai.metro.ui.ticket.insuccess;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.library.guide.ScreenUtil;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.bean.HtmlBean;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.StationRunTime;
import com.app.shanghai.metro.output.StationRunTimeModelList;
import com.app.shanghai.metro.output.TMarketModel;
import com.app.shanghai.metro.output.TravelScoreTag;
import com.app.shanghai.metro.ticket.AppDataStore;
import com.app.shanghai.metro.utils.MobUtil;
import com.app.shanghai.metro.utils.PositionUtil;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class InSuccessActivity extends BaseActivity implements InSuccessContract.InSuccessView {
    @BindView(R.id.tv_in_stationName)
    TextView tvInStationName;
    @BindView(R.id.img_info)
    ConvenientBanner imgInfo;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.circle_indicator)
    CircleIndicator circleIndicator;
    @BindView(R.id.iv_dot)
    ImageView ivDot;
    /**
     * Read once in initData and passed to every arrival-time page; StationLinesCallback also reads
     * it.
     */
    String stationName;

    /**
     * Must be non-null by the time setPresenter runs, because it is dereferenced there without a
     * check.
     */
    public InSuccessPresenter presenter;

    public InSuccessActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_in_success;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }


    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.travel));
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
        // Dot width, height and margin are given in dp and converted to pixels for the current
        // density. The white drawable is the selected dot and the gray one the unselected dot.
        circleIndicator.configureIndicator(DensityUtil.dp2px(this, 5.0F), DensityUtil.dp2px(this, 5.0F), DensityUtil.dp2px(this, 3.0F),
                R.animator.indicator_animator, R.animator.indicator_animator_reverse,
                R.drawable.shape_circle_white_small_bg, com.app.shanghai.library.R.drawable.shape_circle_gray_small_bg);
    }

    @Override
    public void initData() {
        stationName = Navigator.getStationName(this);
        tvInStationName.setText(String.format(getString(R.string.please_scan), stationName));
        // The entry source code is shortened before it goes to the presenter. "9001" and "9002"
        // both become "CF", and any other code of two or more characters keeps its first two (for
        // example, "2145" becomes "21"). A one-character, empty or null value passes through
        // unchanged.
        String from = AppDataStore.getInstance(this).getInNumber();
        if (!TextUtils.isEmpty(from)) {
            if ("9001".equals(from) || "9002".equals(from)) {
                from = "CF";
            } else {
                if(from.length() > 1){
                    from = from.substring(0,2);
                }
            }
        }

        // Ticket info and run times are requested separately, and each result arrives later
        // through its own view callback.
        presenter.fetchTicketInfo(from, "in_station", stationName);

        presenter.loadStationRunTimes(stationName);

    }

    @Override
    public void showBannerAds(List<BannerAd> bannerAds) {
        // A null or empty list leaves the banner as laid out, with its visibility untouched.
        if (bannerAds != null && bannerAds.size() > 0) {
            // Width -1 means match-parent, and the height keeps a fixed ratio to the screen width.
            // On a 1080-pixel-wide screen it is 1080 / 5.45 ≈ 198.2, truncated to 198 pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, (int) (ScreenUtil.getScreenWidth((Context) this) / 5.45));
            imgInfo.setLayoutParams(params);
            imgInfo.setVisibility(View.VISIBLE);
            List<String> imgs = new ArrayList<>();
            for (BannerAd bannerAd : bannerAds) {
                imgs.add(bannerAd.imageUrl);
            }
            // Only the image URLs go to the widget. The full BannerAd list goes to the click
            // listener, so a page index maps back to its ad. Looping is turned on only when there
            // are at least two images.
            imgInfo.setPages(new BannerHolderCreator(this), imgs).setPageIndicator(new int[]{com.app.shanghai.library.R.drawable.banner_normal, com.app.shanghai.library.R.drawable.banner_position}).
                    setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setOnItemClickListener(BannerClickListener.create(this, bannerAds)).setCanLoop(imgs.size() > 1);
        }
    }

    /**
     * A click URL takes priority: it opens that URL under the ad title and logs an event named by
     * the title plus the position text from PositionUtil. Without a URL, non-empty tiny content
     * opens as an HTML page under the tiny title. With neither, the click does nothing. position
     * must be a valid index into banners.
     */
    void onBannerClicked(List banners, int position) {
        if (!TextUtils.isEmpty(((BannerAd) banners.get(position)).clickUrl)) {
            Navigator.openUrl(this, ((BannerAd) banners.get(position)).title, ((BannerAd) banners.get(position)).clickUrl);
            MobUtil.onInSuccessEvent(this, ((BannerAd) banners.get(position)).title + PositionUtil.getPosition(position));
        } else {
            if (!TextUtils.isEmpty(((BannerAd) banners.get(position)).tinyContent)) {
                Navigator.openHtml(this, new HtmlBean(((BannerAd) banners.get(position)).tinyTitle, ((BannerAd) banners.get(position)).tinyContent));
            }
        }
    }

    @Override
    public void showCountdown(long count) {
        // The count is shown as text, and a count of exactly zero closes the screen.
        tvSecond.setText(String.format(getString(R.string.time_second), count + ""));
        if (count == 0) {
            finish();
        }

    }

    @Override
    public void showTravelScoreTags(List<TravelScoreTag> data) {

    }

    @Override
    public void showBanners(ArrayList<BannerAd> banners) {

    }

    @Override
    public void showMarketModels(List<TMarketModel> models) {

    }

    @Override
    public void showStationRunTimes(List<StationRunTimeModelList> datas) {
        // Only the first entry of datas is used; a null or empty datas changes nothing.
        if (datas != null) {
            if (datas.size() > 0) {
                List<StationRunTime> stationRunTimes = datas.get(0).stationRunTimes;
                if (stationRunTimes != null && stationRunTimes.size() > 0) {
                    ivDot.setVisibility(View.VISIBLE);
                    int res = 0;
                    // The page count is the number of run times divided by two, rounded up. 4 run
                    // times give 2 pages, and 5 give 2 + 1 = 3, with the last page holding one
                    // row.
                    if (stationRunTimes.size() % 2 == 0) {
                        res = stationRunTimes.size() / 2;
                    } else {
                        res = stationRunTimes.size() / 2 + 1;

                    }

                    List<Fragment> fragments = new ArrayList<>();
                    for (int i = 0; i < res; i++) {
                        // Every page receives the whole list plus its own index, and shows rows
                        // index*2 and index*2+1.
                        fragments.add(ArriveTimeFragment.newInstanceFromRunTimes(stationRunTimes, i, stationName));
                    }
                    FragAdapter adapter = new FragAdapter(getSupportFragmentManager(), fragments);
                    viewPager.setAdapter(adapter);
                    // The dot indicator is attached only when there are two or more pages.
                    if (fragments.size() > 1) {
                        circleIndicator.setViewPager(viewPager);
                    }
                } else {
                    // With no run times, the station's line data is requested instead, and
                    // StationLinesCallback builds the pages from that response.
                    presenter.requestStationSimple(stationName, new StationLinesCallback(this));
                }
            }
        }
    }

    /**
     * Serves the pre-built fragment list in order; the page count is fixed when the adapter is
     * constructed.
     */
    public class FragAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public FragAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }

    /**
     * Both ids share this handler; the help case opens a fixed page with no title.
     */
    @OnClick({R.id.close, R.id.help})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.help:
                Navigator.openUrl(this, null, "http://pages.example/p/q/j7ixe06d/pages/home/indexriqtg3s4h2.html");
                break;
        }
    }

    @Override
    public void showToast2(String msg) {
        showMsg(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Banner pages advance automatically every 3000 ms while the screen is resumed and stop in
        // onPause. The analytics session is paired the same way.
        imgInfo.startTurning(3000L);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        imgInfo.stopTurning();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter, pairing the attach in setPresenter.
        presenter.detachView();
    }
}
