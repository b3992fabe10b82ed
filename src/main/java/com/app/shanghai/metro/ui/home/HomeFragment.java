/*
 * Builds the home screen: a pull-to-refresh RecyclerView of info rows whose header view holds a
 * top banner, two icon rows, a scrolling notice, a horizontal banner list, a middle banner and a
 * bottom banner. The presenter pushes data in through the View2 callbacks (showBanners, showIcons,
 * showInfos and the rest), which fill or hide each section and usually stop the refresh spinner.
 * Each show* callback keeps its list in a field, so the click handlers can turn a page or row
 * position back into the matching ad, icon or info. Clicks are routed to Navigator as a web page
 * when a URL is present, otherwise as an HTML page built from tinyTitle/tinyContent, and some are
 * also logged through MobUtil. createPresenter dereferences the injected presenter, so initData
 * must run before it, and initViews must build the header before any show* callback or lifecycle
 * hook touches its views.
 */
package com.app.shanghai.metro.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.library.guide.ScreenUtil;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.library.util.ImageLoader;
import com.app.shanghai.library.widget.ScrollTextView;
import com.app.shanghai.library.widget.VeticalDivider;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R2;
import com.app.shanghai.metro.acache.ACache;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseFragment;
import com.app.shanghai.metro.bean.HtmlBean;
import com.app.shanghai.metro.di.DataServiceComponent;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.Icon;
import com.app.shanghai.metro.output.Info;
import com.app.shanghai.metro.output.Notice;
import com.app.shanghai.metro.output.StationRunTimeModelList;
import com.app.shanghai.metro.output.WeatherResp;
import com.app.shanghai.metro.ui.arrivalreminding.dialog.RunInfoDialog;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.utils.MobUtil;
import com.app.shanghai.metro.utils.SharedPrefUtils;
import com.app.shanghai.metro.utils.TimeCountUtil;
import com.app.shanghai.metro.widget.PopBannerDialog;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements HomeContract2.View2{

    RecyclerView mainRecycler;

    HomePresenter2 presenter;

    @BindView(R2.id.mPullToRefresh)
    PullToRefreshLayout mPullToRefresh;

    private ACache cache;

    /**
     * Stays false until the first loadData call, so the presenter is told it is not refreshing
     * exactly once, on the initial load.
     */
    boolean dataLoaded = false;

    //顶部Banner
    private ConvenientBanner<String> topBanner;
    /**
     * Kept after showBanners so onTopBannerClick can map a banner page position to its ad.
     */
    private ArrayList<BannerAd> topBannerList;
    private FrameLayout topBannerContainer;

    //图标
    private ArrayList<Icon> iconList;
    private LinearLayout firstIconRow;
    private LinearLayout secondIconRow;

    private ScrollTextView noticeText;

    /**
     * Stays unassigned until showInfos receives a non-empty list; onInfoItemClick indexes into it
     * directly.
     */
    private ArrayList<Info> infoList;
    private BaseQuickAdapter<Info, BaseViewHolder> infoAdapter;
    private FrameLayout infoContainer;

    private RecyclerView bannerRecycler;
    private BaseQuickAdapter<BannerAd, BaseViewHolder> bannerAdapter;
    private ConvenientBanner bottomBanner;
    private ArrayList<BannerAd> bottomBannerList;
    private LinearLayout middleLayout;
    private ConvenientBanner middleBanner;

    /**
     * Titles of ads with the "everytime" rule already popped up by this fragment instance; being
     * in memory only, it restarts empty with each new instance.
     */
    private ArrayList<String> shownAdTitles = new ArrayList<>();

    private View headerView;

    public HomeFragment() {
        //永不执行，仅引用 ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home2;
    }

    @Override
    public void initData() {
        ((DataServiceComponent)getComponent(DataServiceComponent.class)).inject(this);
    }

    @Override
    public BasePresenter createPresenter() {

        // presenter is injected in initData, so it is null if this runs before injection.
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void handleArguments(Bundle arguments) {

    }

    @Override
    public void initViews(View rooView) {
        // Any exception while building the views is caught and ignored, so fields assigned after
        // the failing step keep their previous values, null on first run.
        try {
            cache = ACache.get(activity);
            if (mainRecycler == null) {
                mainRecycler = rooView.findViewById(R.id.main_recycler);
            }

            // The header is inflated without a parent and attached later as the info adapter's
            // header view, so it scrolls with the list.
            headerView = activity.getLayoutInflater().inflate(R.layout.header_home2, null, false);
            topBanner = headerView.findViewById(R.id.picture_top);
            noticeText = headerView.findViewById(R.id.notice_text);
            middleLayout = headerView.findViewById(R.id.middle_layout);
            topBannerContainer = headerView.findViewById(R.id.topBannerContainer);

            firstIconRow = headerView.findViewById(R.id.firstIconRow);
            secondIconRow = headerView.findViewById(R.id.secondIconRow);

            infoContainer = headerView.findViewById(R.id.infoContainer);

            bannerRecycler = headerView.findViewById(R.id.recycler_discovery_banners);
            bottomBanner = headerView.findViewById(R.id.bottom_banner);
            middleBanner = headerView.findViewById(R.id.middle_banner);

            // Middle banner height keeps a 2.1:1 ratio to the screen width, e.g. 1080 px wide
            // gives (int)(1080 / 2.1) = 514 px.
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            int width = screenWidth;
            int height = (int) (width / 2.1);
            // The cast needs the middle banner's parent in header_home2 to be a LinearLayout.
            LinearLayout.LayoutParams offerMatchLayoutParams = (LinearLayout.LayoutParams) middleBanner.getLayoutParams();
            offerMatchLayoutParams.height = height;
            middleBanner.setLayoutParams(offerMatchLayoutParams);

            headerView.findViewById(R.id.btn_change_city).setOnClickListener(HomeFragmentClickListener.create(this));

            // infoList has not been set yet; rows arrive later through setNewData in showInfos.
            infoAdapter = new HomeInfoAdapter(this, R.layout.item_home_list, infoList);

            bannerAdapter = new HomeBannerAdapter2(this, R.layout.item_discovery_banner2, new ArrayList<>());
            bannerAdapter.setOnItemClickListener(HomeFragmentItemClickListener.create(this));
            infoAdapter.setOnItemClickListener(HomeFragmentItemSelectListener.create(this));

            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(activity);
            linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
            bannerRecycler.setLayoutManager(linearLayoutManager2);
            bannerRecycler.setAdapter(bannerAdapter);
            bannerRecycler.addItemDecoration(new VeticalDivider(getResources().getDrawable(R.drawable.vertical_divider_minsu)));

            mainRecycler.setLayoutManager(new LinearLayoutManager(activity));

            // Header and footer are added before the adapter is set on mainRecycler; the footer is
            // a 20 dp spacer in the window background colour.
            infoAdapter.addHeaderView(headerView);
            View footerView = new View(activity);
            footerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(activity, 20.0F)));
            footerView.setBackgroundResource(R.color.bg_window);
            infoAdapter.addFooterView(footerView);

            mainRecycler.setAdapter(infoAdapter);
            mPullToRefresh.setRefreshListener(new HomeRefreshListener(this));
        } catch (Exception e) {
        }
    }

    void onCityClick(View v) {
        Navigator.openCityList((Context) activity);
    }

    /**
     * A non-empty clickUrl opens a web page and logs a special event; otherwise an HTML page is
     * opened from tinyTitle and tinyContent without checking that they are non-empty.
     */
    void onBannerItemClick(BaseQuickAdapter adapter, View view2, int position) {
        BannerAd result = (BannerAd) adapter.getItem(position);
        if (!TextUtils.isEmpty(result.clickUrl)) {
            Navigator.openWebPage(activity, result.title, result.clickUrl);
            MobUtil.onHomeSpecialEvent(activity, result.title);
        } else {
            HtmlBean htmlBean = new HtmlBean(result.tinyTitle, result.tinyContent);
            Navigator.openHtml(activity, htmlBean);
        }
    }

    /**
     * A URL takes priority; with no URL and no tinyContent the click does nothing.
     */
    void onInfoItemClick(BaseQuickAdapter adapter, View view2, int position) {
        if (!TextUtils.isEmpty(infoList.get(position).infoUrl)) {
            Navigator.openWebPage(activity, infoList.get(position).infoTitle, infoList.get(position).infoUrl);
        } else {
            if (!TextUtils.isEmpty(infoList.get(position).tinyContent)) {
                HtmlBean htmlBean = new HtmlBean(infoList.get(position).infoTitle, infoList.get(position).tinyContent);
                Navigator.openHtml(activity, htmlBean);
            }
        }
    }

    @Override
    public void loadData() {
        // Passes the previous value before setting it, so the first call sends false and every
        // later call sends true.
        presenter.setRefreshing(dataLoaded);
        dataLoaded = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // All three carousels advance every 3000 ms while resumed and are stopped again in
        // onPause.
        topBanner.startTurning(3000L);
        bottomBanner.startTurning(3000L);
        middleBanner.startTurning(3000L);
    }

    @Override
    public void onPause() {
        super.onPause();
        topBanner.stopTurning();
        bottomBanner.stopTurning();
        middleBanner.stopTurning();
        // The same cancel is also issued from onDestroyView and onHidden.
        TimeCountUtil.cancel();
    }

    @Override
    public void onPausedChanged(boolean paused) {
        super.onPausedChanged(paused);
        if (paused) {

            // Page analytics are ended and started under the fixed name "home" as the paused state
            // flips.
            MobclickAgent.onPageEnd("home");
        } else {

            MobclickAgent.onPageStart("home");
        }
    }

    @Override
    public void showBanners(ArrayList<BannerAd> banners) {
        // Receiving banners ends the pull-to-refresh and reveals the header, even when the list is
        // empty.
        mPullToRefresh.stopRefresh();
        headerView.setVisibility(View.VISIBLE);
        ArrayList<String> imageStringArray = new ArrayList<>();
        topBannerList = banners;
        if (topBannerList.size() == 0) {
            topBannerContainer.setVisibility(View.GONE);
        } else {
            topBannerContainer.setVisibility(View.VISIBLE);
            for (BannerAd result : topBannerList) {
                imageStringArray.add(result.imageUrl);
            }
            // Pages show each ad's imageUrl in list order; looping is enabled only with two or
            // more pages, so a single image stays still.
            topBanner.setPages(new HomeNetworkHolderFactory(this), imageStringArray).setPageIndicator(new int[]{R.drawable.banner_normal, R.drawable.banner_position}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setOnItemClickListener(HomeFragmentPageChangeListener.create(this)).setCanLoop(imageStringArray.size() > 1);
        }
    }

    /**
     * Falls back to an HTML page only when tinyContent is non-empty; with neither field set the
     * click does nothing.
     */
    void onTopBannerClick(int position) {
        if (!TextUtils.isEmpty(topBannerList.get(position).clickUrl)) {
            Navigator.openWebPage(activity, topBannerList.get(position).title, topBannerList.get(position).clickUrl);
            MobUtil.onHomeTopEvent(activity, topBannerList.get(position).title);
        } else if (!TextUtils.isEmpty(topBannerList.get(position).tinyContent)) {
            HtmlBean htmlBean = new HtmlBean(topBannerList.get(position).tinyTitle, topBannerList.get(position).tinyContent);
            Navigator.openHtml(activity, htmlBean);
        }
    }

    @Override
    public void showPopupBanners(ArrayList<BannerAd> banners) {
        // Each ad's display state is stored in shared preferences under its title. "first" shows
        // once ever and stores "1". "everyday-first" shows when the stored value differs from
        // today's yyyy-MM-dd string, then stores today. "everytime" shows once per fragment
        // instance using shownAdTitles. Any other rule never shows. Every ad that qualifies opens
        // its own dialog, so several can appear in one call.
        if (banners.size() != 0) {
            for (BannerAd result : banners) {
                //根据显示规则决定是否弹出
                boolean isShow = false;
                String sharedPrefUtilVal = SharedPrefUtils.getSpInstance().getProp(activity, result.title);
                if (TextUtils.equals("first", result.displayRule)) {
                    if (TextUtils.isEmpty(sharedPrefUtilVal)) {
                        isShow = true;
                        SharedPrefUtils.getSpInstance().putProp(activity, result.title, "1");
                    }
                } else if (TextUtils.equals("everyday-first", result.displayRule)) {
                    if (!TextUtils.equals(DateUtil.format("yyyy-MM-dd"), sharedPrefUtilVal)) {
                        isShow = true;
                        SharedPrefUtils.getSpInstance().putProp(activity, result.title, DateUtil.format("yyyy-MM-dd"));
                    }
                } else if (TextUtils.equals("everytime", result.displayRule)) {
                    if (!shownAdTitles.contains(result.title)) {
                        shownAdTitles.add(result.title);
                        isShow = true;
                    }
                }

                if (isShow) {
                    new PopBannerDialog(activity, result.imageUrl, result.clickUrl, new HomePopBannerSelectListener(this, result)).show();
                }
            }
        }
    }

    /**
     * The banners are ignored; this callback only ends the refresh.
     */
    @Override
    public void showTopBanners(ArrayList<BannerAd> banners) {
        mPullToRefresh.stopRefresh();
    }

    @Override
    public void showMidBanners(ArrayList<BannerAd> banners) {
        // Replaces the horizontal banner list's data wholesale; clicks go to onBannerItemClick.
        bannerRecycler.setVisibility(View.VISIBLE);
        bannerAdapter.setNewData(banners);
    }

    @Override
    public void showBottomBanners(ArrayList<BannerAd> banners) {
        bottomBannerList = banners;
        // An empty list hides the bottom banner.
        if (bottomBannerList.size() > 0) {
            LinearLayout.LayoutParams offerMatchLayoutParams = (LinearLayout.LayoutParams) bottomBanner.getLayoutParams();
            int width = ScreenUtil.getScreenWidth((Context) activity);
            // Bottom banner height is screen width / 4.01, e.g. 1080 px gives (int)(1080 / 4.01) =
            // 269 px.
            int height = (int) (width / 4.01);
            offerMatchLayoutParams.height = height;
            bottomBanner.setLayoutParams(offerMatchLayoutParams);
            bottomBanner.setVisibility(View.VISIBLE);
            List<String> imageStringArray = new ArrayList<>();
            for (BannerAd result : bottomBannerList) {
                imageStringArray.add(result.imageUrl);
            }
            // Like the top banner, it loops only with more than one image; clicks go to
            // onBottomBannerClick.
            bottomBanner.setPages(new HomeCircleHolderFactory(this), imageStringArray).setPageIndicator(new int[]{R.drawable.banner_normal, R.drawable.banner_position}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setOnItemClickListener(HomeFragmentPageSelectListener.create(this)).setCanLoop(imageStringArray.size() > 1);
        } else {
            bottomBanner.setVisibility(View.GONE);
        }
    }

    void onBottomBannerClick(int position) {
        if (!TextUtils.isEmpty(bottomBannerList.get(position).clickUrl)) {
            Navigator.openWebPage(activity, bottomBannerList.get(position).title, bottomBannerList.get(position).clickUrl);
            MobUtil.onHomeBottomEvent(activity, bottomBannerList.get(position).title);
        } else if (!TextUtils.isEmpty(bottomBannerList.get(position).tinyContent)) {
            HtmlBean htmlBean = new HtmlBean(bottomBannerList.get(position).tinyTitle, bottomBannerList.get(position).tinyContent);
            Navigator.openHtml(activity, htmlBean);
        }
    }

    @Override
    public void showIcons(ArrayList<Icon> result) {
        mPullToRefresh.stopRefresh();
        headerView.setVisibility(View.VISIBLE);
        iconList = result;

        // Both rows are cleared first, so repeated calls rebuild the icons instead of adding
        // duplicates.
        firstIconRow.removeAllViews();
        secondIconRow.removeAllViews();
        if (result == null || result.size() == 0) {
            firstIconRow.setVisibility(View.GONE);
        } else {
            int size = iconList.size();
            firstIconRow.setVisibility(View.VISIBLE);
            for (int i = 0; i < iconList.size(); i++) {
                Icon icon = iconList.get(i);

                View itemView = activity.getLayoutInflater().inflate(R.layout.item_home_middle, null);
                ImageView iconIv = itemView.findViewById(R.id.iv_icon);
                TextView titleText = itemView.findViewById(R.id.txt_title);
                titleText.setText(icon.iconTitle);
                ImageLoader.load(activity, iconIv, icon.iconUrl);
                // Width 0 with weight 1 makes every icon share its row's width equally.
                itemView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                itemView.setOnClickListener(HomeFragmentIconClickListener.create(this, icon));

                // Exactly 8 icons split 4 + 4; any other count puts the first 5 in the first row
                // and the rest in the second.
                if (size == 8) {
                    if (i < 4) {
                        firstIconRow.addView(itemView);
                    } else {
                        secondIconRow.addView(itemView);
                    }
                } else {
                    if (i < 5) {
                        firstIconRow.addView(itemView);
                    } else {
                        secondIconRow.addView(itemView);
                    }
                }
            }
            // With fewer than 6 icons the second row is empty and hidden, e.g. 3 icons split the
            // first row three ways.
            if (size < 6) {
                secondIconRow.setVisibility(View.GONE);
            } else {
                secondIconRow.setVisibility(View.VISIBLE);
                //size为奇数或者6需要补齐份额
                if (size % 2 == 1 || size == 6) {
                    TextView empty = new TextView(activity);
                    empty.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 10 - iconList.size()));
                    secondIconRow.addView(empty);
                }
            }
        }

    }

    void onIconClick(Icon icon, View view) {
        // "native" icons open a native page from fowardUrl; others try a web page, then HTML from
        // tinyContent. The event is logged in both branches, even when nothing opens.
        if (icon.iconType.equals("native")) {
            Navigator.openNativePage(activity, icon.fowardUrl);
            MobUtil.onHomeMiddleEvent(activity, icon.iconTitle);
        } else {
            if (!TextUtils.isEmpty(icon.fowardUrl)) {
                Navigator.openWebPage(activity, icon.iconTitle, icon.fowardUrl);
            } else if (!TextUtils.isEmpty(icon.tinyContent)) {
                HtmlBean htmlBean = new HtmlBean(icon.iconTitle, icon.tinyContent);
                Navigator.openHtml(activity, htmlBean);
            }
            MobUtil.onHomeMiddleEvent(activity, icon.iconTitle);

        }

    }

    @Override
    public void showInfos(ArrayList<Info> result) {
        // An empty result only hides the info container; the refresh is not stopped and the
        // adapter keeps its previous rows and infoList.
        if (result == null || result.size() == 0) {
            infoContainer.setVisibility(View.GONE);
        } else {
            infoContainer.setVisibility(View.VISIBLE);
            mPullToRefresh.stopRefresh();
            headerView.setVisibility(View.VISIBLE);
            infoList = result;
            infoAdapter.setNewData(infoList);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        TimeCountUtil.cancel();
    }

    @Override
    public ACache getCache() {
        return cache;
    }

    /**
     * Reports the host activity's mNetStatus flag.
     */
    @Override
    public boolean isRefreshing() {
        return activity.mNetStatus;
    }

    /**
     * Station run times are not displayed; this callback does nothing.
     */
    @Override
    public void showStations(List<StationRunTimeModelList> result) {

    }

    /**
     * The message is not shown; the call only ends the pull-to-refresh.
     */
    @Override
    public void showToast2(String toast) {
        mPullToRefresh.stopRefresh();
    }

    @Override
    public void showNotices(ArrayList<Notice> result) {
        if (result == null || result.size() == 0) {
            noticeText.setVisibility(View.GONE);
        } else {
            // Each notice remark is followed by four spaces and a newline, and the joined text is
            // shown in the scrolling notice view.
            StringBuffer text = new StringBuffer();
            for (Notice notice : result) {
                text.append(notice.remark).append("    \n");
            }
            noticeText.setVisibility(View.VISIBLE);
            noticeText.setText(text.toString());
            noticeText.setOnClickListener(HomeFragmentOnClickListener.create(this));
        }
    }

    /**
     * The dialog shows the text read back from the notice view, so it holds every notice built by
     * showNotices.
     */
    void onNoticeClick(View v) {
        new RunInfoDialog(activity, noticeText.getText().toString()).show();
    }

    /**
     * Weather goes to the host activity, so this fragment must be hosted by MainActivity or the
     * cast fails.
     */
    @Override
    public void showWeather(WeatherResp weatherResp) {
        ((MainActivity) getActivity()).onWeatherResult(weatherResp);
    }

    @Override
    public void showFloatBanners(ArrayList<BannerAd> banners) {
        // An empty list leaves the middle banner's visibility unchanged.
        if (banners.size() > 0) {
            middleBanner.setVisibility(View.VISIBLE);
            List<String> imageStringArray = new ArrayList<>();
            for (BannerAd result : banners) {
                imageStringArray.add(result.imageUrl);
            }

            // The banners list is captured in the click listener, so onNoticeBannerClick resolves
            // positions against the list from this call, not a field.
            middleBanner.setPages(new HomeNormalHolderFactory(this), imageStringArray).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setOnItemClickListener(HomeFragmentBannerPageListener.create(this, banners)).setCanLoop(imageStringArray.size() > 1);
            // Page indicators are set only when there is more than one page.
            if (imageStringArray.size() > 1) {
                middleBanner.setPageIndicator(new int[]{R.drawable.banner_normal, R.drawable.banner_position});
            }

        }
    }

    /**
     * Same URL-first, then tinyContent rule as the other banners, logged as a notice event.
     */
    void onNoticeBannerClick(ArrayList banners, int position) {
        if (!TextUtils.isEmpty(((BannerAd) banners.get(position)).clickUrl)) {
            Navigator.openWebPage(activity, ((BannerAd) banners.get(position)).title, ((BannerAd) banners.get(position)).clickUrl);
            MobUtil.onHomeNoticeEvent(activity, ((BannerAd) banners.get(position)).title);
        } else if (!TextUtils.isEmpty(((BannerAd) banners.get(position)).tinyContent)) {
            HtmlBean htmlBean = new HtmlBean(((BannerAd) banners.get(position)).tinyTitle, ((BannerAd) banners.get(position)).tinyContent);
            Navigator.openHtml(activity, htmlBean);
        }
    }

    /**
     * The presenter is asked to locate on every visibility change, whether the fragment became
     * visible or hidden.
     */
    @Override
    public void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
        presenter.locate();
    }

    @Override
    public void onHidden() {
        super.onHidden();
        TimeCountUtil.cancel();
    }

}
