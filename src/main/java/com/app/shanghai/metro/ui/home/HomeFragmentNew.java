/*
 * Home screen fragment that presents the presenter's data. It inflates a header holding two paged
 * banners, a looping notice banner, a horizontal banner strip, an icon grid, a notice line and two
 * tabs of arrival-time rows, then adds that header to the info list so the whole page scrolls as
 * one list. Data flows as request then callback: loadData and onVisibleChanged ask HomePresenter
 * for content, and the presenter answers through the show methods of HomeContract.HomeView, which
 * fill, resize or hide each section. The selected arrival tab, its two station lists, the refresh
 * flag and the pop-up dialog persist between these callbacks. initData must inject homePresenter
 * before createPresenter attaches this view, and initViews must run before any show call because
 * those calls use the header views found there.
 */
package com.app.shanghai.metro.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Dimension;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.library.util.ImageLoader;
import com.app.shanghai.library.widget.VeticalDivider;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.acache.ACache;
import com.app.shanghai.metro.base.BaseFragment;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.bean.HtmlBean;
import com.app.shanghai.metro.di.DataServiceComponent;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.Icon;
import com.app.shanghai.metro.output.Info;
import com.app.shanghai.metro.output.Notice;
import com.app.shanghai.metro.output.StationRunTimeModelList;
import com.app.shanghai.metro.output.WeatherResp;
import com.app.shanghai.metro.spmodel.ReadMessageCacheModel;
import com.app.shanghai.metro.ui.arrivalreminding.dialog.RunInfoDialog;
import com.app.shanghai.metro.ui.view.ArriveTimeHomeViewNew3;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.MobUtil;
import com.app.shanghai.metro.utils.PositionUtil;
import com.app.shanghai.metro.utils.ResourceUtils;
import com.app.shanghai.metro.utils.SharePreferenceUtils;
import com.app.shanghai.metro.utils.SharedPrefUtils;
import com.app.shanghai.metro.utils.StringUtils;
import com.app.shanghai.metro.utils.TimeCountUtil;
import com.app.shanghai.metro.widget.PopBannerDialog;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tmall.ultraviewpager.UltraViewPager;
import com.tmall.ultraviewpager.UltraViewPagerIndicator;
import com.tmall.ultraviewpager.UltraViewPagerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves as the presenter's view and as the click listener for the header's tab and "more" labels.
 * Butterknife fills the annotated fields from the fragment layout, while the header fields below
 * are looked up by hand in initViews.
 */
public class HomeFragmentNew extends BaseFragment implements View.OnClickListener, HomeContract.HomeView {

    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    @BindView(R.id.flHead)
    FrameLayout flHead;
    @BindView(R.id.pull_to_refresh)
    PullToRefreshLayout pullToRefresh;
    @BindView(R.id.recy_info)
    RecyclerView recyInfo;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.iv_weather)
    ImageView ivWeather;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.lay_weather)
    LinearLayout layWeather;

    // 头部view
    private View headerView;
    // 上下和中间的banner
    ConvenientBanner topBanner;
    private HomeBannerAdapter topBannerAdapter;
    private HomeBannerWaistAdapter waistBannerAdapter;
    /**
     * Backs the horizontal banner strip; after showMiddleBanners its first item is a blank entry
     * of type 1.
     */
    private BaseQuickAdapter<BannerAd, BaseViewHolder> bannerListAdapter;
    /**
     * Backs the main list, with headerView registered as its header so every other home section
     * scrolls above the info rows.
     */
    private BaseQuickAdapter<Info, BaseViewHolder> infoListAdapter;
    UltraViewPager topBannerPager, waistBannerPager;
    UltraViewPagerIndicator topBannerIndicator, waistBannerIndicator;
    // 图标
    LinearLayout iconRowTop, iconRowBottom;
    /**
     * Made visible by showIcons on every call, even when the icon list is empty.
     */
    FrameLayout iconContainer;
    // 到站时间
    LinearLayout arriveTimeContainer;
    /**
     * Wraps the tabs and arriveTimeContainer; showStationRunTimes hides it only when both station
     * lists arrive non-null and empty.
     */
    FrameLayout stationContainer;
    RecyclerView bannerRecycler;

    /**
     * tabFirst and tabSecond switch between the two station lists; showStationRunTimes shows
     * tabIndicator when both tabs are visible.
     */
    TextView tabFirst, tabIndicator, tabSecond, stationMoreView, infoMoreView;
    TextView noticeView;

    /**
     * Which station list is on screen: 1 for firstLineStations, 2 for secondLineStations. It
     * survives repeated showStationRunTimes calls, so new data keeps the tab the user picked.
     */
    private int selectedTab = 1;
    /**
     * The last lists passed to showStationRunTimes, kept so a tab click can redraw without a new
     * request; both are null until that first call.
     */
    private List<StationRunTimeModelList> firstLineStations;
    private List<StationRunTimeModelList> secondLineStations;
    /**
     * Set by the injection in initData, not by this class.
     */
    HomePresenter homePresenter;
    /**
     * The pop-up last created by showPopBanners, kept so a newer banner or an empty list can
     * dismiss it.
     */
    PopBannerDialog popDialog;
    /**
     * Collects titles of pop-up banners with the "everytime" rule, each title at most once; this
     * rule never stops a banner from showing.
     */
    private ArrayList<String> everytimeTitles = new ArrayList<>();
    /**
     * Set by whichever content callback runs first, which also ends the pull-to-refresh animation,
     * so later callbacks skip finishRefresh.
     */
    boolean refreshed;

    public HomeFragmentNew() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_new;
    }

    /**
     * Injects dependencies, including homePresenter, through DataServiceComponent; createPresenter
     * relies on this having run.
     */
    @Override
    public void initData() {
        ((DataServiceComponent) getComponent(DataServiceComponent.class)).inject(this);
    }

    @Override
    public BasePresenter createPresenter() {
        // Attaches this fragment as the presenter's view before returning it to the base class;
        // homePresenter is null here unless initData has already run.
        homePresenter.attachView(this);
        return homePresenter;
    }

    @Override
    public void handleArguments(Bundle arguments) {
    }

    /**
     * 加载主页item的布局
     */
    @Override
    public void initViews(View rootView) {
        // 添加头部view
        headerView = activity.getLayoutInflater().inflate(R.layout.header_home_list_new, null, false);
        // The header comes from its own layout and later becomes the info list's header, so every
        // section view is looked up on headerView, not on the fragment root.
        topBannerPager = headerView.findViewById(R.id.topBanner);
        topBannerIndicator = headerView.findViewById(R.id.topBannerIndicator);
        waistBannerPager = headerView.findViewById(R.id.waistBanner);
        waistBannerIndicator = headerView.findViewById(R.id.waistBannerIndicator);
        iconRowTop = headerView.findViewById(R.id.icon_home_list_row_1);
        iconRowBottom = headerView.findViewById(R.id.icon_home_list_row_2);
        bannerRecycler = headerView.findViewById(R.id.recy_banner);
        noticeView = headerView.findViewById(R.id.notice_id);
        iconContainer = headerView.findViewById(R.id.lay_icon_container);
        arriveTimeContainer = headerView.findViewById(R.id.lay_time_dispatch_container);
        tabFirst = headerView.findViewById(R.id.tv_time_dispatch_first);
        infoMoreView = headerView.findViewById(R.id.tv_info_more);
        topBanner = headerView.findViewById(R.id.top_banner);
        // i is the content width: screen width less a 30 dp inset. Banner heights follow from it
        // by fixed ratios so their shape holds on any screen. For a 1080 px screen where 30 dp is
        // 90 px, i is 990, the notice banner gets 990 / 2.11 = 469 px and the top pager gets 990 /
        // 2.57 = 385 plus 15 dp (45 px) = 430 px.
        int i = getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(activity, 30);
        LinearLayout.LayoutParams layoutParam1 = (LinearLayout.LayoutParams) topBanner.getLayoutParams();
        layoutParam1.height = (int) (i / 2.11);
        topBanner.setLayoutParams(layoutParam1);
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) topBannerPager.getLayoutParams();
        layoutParam.height = (int) (i / 2.57) + DensityUtil.dip2px(activity, 15);
        topBannerPager.setLayoutParams(layoutParam);

        // waistBanner
        int j = DensityUtil.dip2px(activity, 10) + (int) (i / 6.09);
        // The waist pager is 10 dp plus i / 6.09; with the numbers above that is 30 + 162 = 192
        // px. Like the two casts above, this one requires the parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParam2 = (LinearLayout.LayoutParams) waistBannerPager.getLayoutParams();
        layoutParam2.height = j;
        waistBannerPager.setLayoutParams(layoutParam2);
        // These labels report clicks to onClick, which switches on the view id.
        tabFirst.setOnClickListener(this);
        infoMoreView.setOnClickListener(this);

        stationContainer = headerView.findViewById(R.id.lay_time_dispatch_wrapper);
        tabIndicator = headerView.findViewById(R.id.tv_time_dispatch_indicator);
        tabSecond = headerView.findViewById(R.id.tv_time_dispatch_second);
        tabSecond.setOnClickListener(this);
        stationMoreView = headerView.findViewById(R.id.tv_dispatch_more);
        stationMoreView.setOnClickListener(this);

        // Both pagers are set up the same way: horizontal paging with an 8 dp gap, height measured
        // from the page, and a centred dot indicator whose focused dot is darker than the rest.
        topBannerPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        topBannerPager.setAutoMeasureHeight(true);
        topBannerPager.setHGap(DensityUtil.dip2px(getContext(), 8));
        topBannerIndicator.setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(Color.parseColor("#666666"))
                .setNormalColor(Color.parseColor("#cccccc"))
                .setRadius(DensityUtil.dip2px(activity, 2f))
                .setIndicatorPadding(DensityUtil.dip2px(activity, 5))
                .setGravity(Gravity.CENTER_HORIZONTAL);

        waistBannerPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        waistBannerPager.setHGap(DensityUtil.dip2px(getContext(), 8));
        waistBannerPager.setAutoMeasureHeight(true);
        waistBannerIndicator.setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(Color.parseColor("#666666"))
                .setNormalColor(Color.parseColor("#cccccc"))
                .setRadius(DensityUtil.dip2px(activity, 2f))
                .setIndicatorPadding(DensityUtil.dip2px(activity, 5))
                .setGravity(Gravity.CENTER_HORIZONTAL);

        // The strip starts empty and is filled by showMiddleBanners; each item click goes to
        // onBannerItemClick.
        bannerListAdapter = new HomeNewBannerAdapter(this, R.layout.item_home_banner_adv, new ArrayList<>());
        bannerListAdapter.setOnItemClickListener((adapter, view, position) -> onBannerItemClick(adapter, view, position));
        // A horizontal layout manager makes the strip scroll sideways, and the divider separates
        // neighbouring banners.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bannerRecycler.setLayoutManager(layoutManager);
        bannerRecycler.setAdapter(bannerListAdapter);
        bannerRecycler.addItemDecoration(new VeticalDivider(getResources().getDrawable(R.drawable.shape_vetical_bg)));

        // The info rows are filled by showInfos. addHeaderView puts the whole header in as the
        // first row, so it scrolls away together with the list.
        infoListAdapter = new HomeNewInfoAdapter(this, R.layout.list_item_info_new, new ArrayList<>());
        infoListAdapter.setOnItemClickListener((adapter, view, position) -> onInfoItemClick(adapter, view, position));
        infoListAdapter.addHeaderView(headerView);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity);
        recyInfo.setLayoutManager(layoutManager2);
        recyInfo.setAdapter(infoListAdapter);
        // The refresh listener holds this fragment; the animation is ended by the content
        // callbacks through finishRefresh.
        pullToRefresh.setRefreshListener(new HomeNewRefreshListener(this));
    }

    /**
     * A banner with a clickUrl opens as a web page and logs an event with its title. Otherwise its
     * tinyTitle and tinyContent open in the HTML page, and no event is logged.
     */
    void onBannerItemClick(BaseQuickAdapter adapter, View view, int position) {
        BannerAd info = (BannerAd) adapter.getItem(position);
        if (!TextUtils.isEmpty(info.clickUrl)) {
            Navigator.startWebActivity(activity, info.title, info.clickUrl);
            MobUtil.onHomeSpecialEvent(activity, info.title);
        } else {
            HtmlBean bean = new HtmlBean(info.tinyTitle, info.tinyContent);
            Navigator.startHtmlActivity(activity, bean);
        }
    }

    /**
     * The analytics event is sent before any check, so it fires even when nothing opens; its label
     * is infoTitle followed by PositionUtil.getPosition(position). A non-empty infoUrl takes
     * precedence over tinyContent; with neither set, the click only logs.
     */
    void onInfoItemClick(BaseQuickAdapter adapter, View view, int position) {
        Info title = (Info) adapter.getItem(position);
        MobUtil.onHomeInfoEvent(activity, title.infoTitle + PositionUtil.getPosition(position));
        if (!TextUtils.isEmpty(title.infoUrl)) {
            Navigator.startWebActivity(activity, title.infoTitle, title.infoUrl);
        } else if (!TextUtils.isEmpty(title.tinyContent)) {
            HtmlBean bean = new HtmlBean(title.infoTitle, title.tinyContent);
            Navigator.startHtmlActivity(activity, bean);
        }
    }

    /**
     * Requests the banner, icon and info sections; the results come back through the show
     * callbacks.
     */
    @Override
    public void loadData() {
        homePresenter.loadBanners();
        homePresenter.loadIcons();
        homePresenter.loadInfos();
    }

    @Override
    public void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
        homePresenter.locate();
        homePresenter.loadCollections();
        homePresenter.loadNotices();
        // The title label uses one of three string resources chosen by the stored TicketType
        // value; any value other than the two compared takes the last branch.
        String TicketType = SharePreferenceUtils.getString("TicketType");
        if (StringUtils.equals(TicketType, "100006")) {
            tvCityName.setText(getString(R.string.app_name));
        } else if (StringUtils.equals(TicketType, "100005")) {
            tvCityName.setText(getString(R.string.updtae_content));
        } else {
            tvCityName.setText(getString(R.string.update));
        }
    }

    @Override
    public void onHidden() {
        super.onHidden();
        // Stops the countdown when the fragment is hidden; TimeCountUtil is used only through
        // static calls here.
        TimeCountUtil.cancel();
    }

    @Override
    public void showToast2(String content) {
    }

    /**
     * Logged-in users go to the message list and their visit is recorded as read state; other
     * users are sent to login.
     */
    @OnClick(R.id.tv_message_icon)
    void click(View view) {
        switch (view.getId()) {
            case R.id.tv_message_icon:
                if (AppUserInfoUitl.getInstance().isLogin()) {
                    Navigator.startMessageList(activity);
                    MobUtil.onMessageEvent(activity, "消息列表");
                    // The record pairs the current time in milliseconds, as a string, with true.
                    // It is saved under the user's mobile number, so each account keeps its own
                    // read state.
                    ReadMessageCacheModel messageCacheModel = new ReadMessageCacheModel(new Date().getTime() + "", true);
                    SharePreferenceUtils.saveSharePerfence(AppUserInfoUitl.getInstance().getMobile(), messageCacheModel);
                } else {
                    Navigator.startLogin(activity);
                }
                break;
            default:
                break;
        }

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_info_more://更多资讯
                Navigator.startInfoList((Context) activity);
                MobUtil.onHomeInfoMoreEvent(activity, "更多");
                break;
            // Switching tabs makes the chosen label bold in main_color and the other normal
            // gray333, then redraws from the stored list. refreshArriveTimeViews reads that list's
            // size, so showStationRunTimes must have set it first.
            case R.id.tv_time_dispatch_first:
                tabFirst.setTextColor(getResources().getColor(R.color.main_color));
                tabFirst.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabSecond.setTextColor(getResources().getColor(R.color.gray333));
                tabSecond.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                refreshArriveTimeViews(firstLineStations);
                selectedTab = 1;
                break;

            case R.id.tv_time_dispatch_second:
                tabSecond.setTextColor(getResources().getColor(R.color.main_color));
                tabSecond.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabFirst.setTextColor(getResources().getColor(R.color.gray333));
                tabFirst.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                refreshArriveTimeViews(secondLineStations);
                selectedTab = 2;
                break;

            case R.id.tv_dispatch_more:
                Navigator.startStationRunTimeList(activity);
                break;
        }
    }

    @Override
    public void showTopBanners(List<BannerAd> listdataBean) {
        // Every content callback runs this check, and only the first to arrive ends the refresh
        // animation.
        if (!refreshed) {
            refreshed = true;
            pullToRefresh.finishRefresh();
        }
        // One banner turns looping off and starts no auto scroll; two or more loop and turn every
        // 5000 ms. An empty list changes nothing, so the previous pages stay.
        if (listdataBean.size() > 0) {
            if (listdataBean.size() > 1) {
                topBannerPager.setInfiniteLoop(true);
                topBannerPager.setAutoScroll(5000);
            } else {
                topBannerPager.setInfiniteLoop(false);
            }
            topBannerAdapter = new HomeBannerAdapter(activity, listdataBean);
            topBannerPager.setAdapter(topBannerAdapter);
            topBannerIndicator.setViewPager((UltraViewPagerView) topBannerPager.getViewPager());
        }
    }

    @Override
    public void showBannerAds(ArrayList<BannerAd> waistBanners) {
        if (!refreshed) {
            refreshed = true;
            pullToRefresh.finishRefresh();
        }
        // Unlike the top pager, an empty list hides the waist pager and its indicator rather than
        // keeping the old pages.
        if (waistBanners.size() > 0) {
            if (waistBanners.size() > 1) {
                waistBannerPager.setInfiniteLoop(true);
                waistBannerPager.setAutoScroll(5000);
                waistBannerIndicator.setVisibility(View.VISIBLE);
            } else {
                waistBannerPager.setInfiniteLoop(false);
            }
            waistBannerAdapter = new HomeBannerWaistAdapter(activity, waistBanners);
            waistBannerPager.setAdapter(waistBannerAdapter);
            waistBannerIndicator.setViewPager((UltraViewPagerView) waistBannerPager.getViewPager());
            waistBannerPager.setVisibility(View.VISIBLE);
            waistBannerIndicator.setVisibility(View.VISIBLE);
        } else {
            waistBannerPager.setVisibility(View.GONE);
            waistBannerIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNotices(ArrayList<Notice> notices) {
        // A null or empty list hides the notice line and keeps its old click listener and text.
        if (notices == null || notices.size() == 0) {
            noticeView.setVisibility(View.GONE);
            return;
        }
        // Remarks are joined, each followed by four spaces and a newline, so remarks A and B give
        // "A    \nB    \n". The text goes to TextUpdateTask 50 ms later on a Handler bound to the
        // calling thread's looper.
        StringBuffer sb = new StringBuffer();
        for (Notice notice : notices) {
            sb.append(notice.remark).append("    \n");
        }
        noticeView.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new TextUpdateTask(this, sb), 50);
        noticeView.setOnClickListener(view -> onNoticeClick(view));
    }

    /**
     * The dialog shows whatever noticeView displays at the moment of the tap, not the raw notices
     * list.
     */
    void onNoticeClick(View view) {
        new RunInfoDialog(activity, noticeView.getText().toString()).show();
    }

    /**
     * Changes the caller's list: a blank BannerAd of type 1 is inserted at index 0 before the list
     * becomes the adapter data, so n banners give n + 1 items. The strip is made visible even for
     * an empty list, which then holds only the blank entry.
     */
    @Override
    public void showMiddleBanners(ArrayList<BannerAd> allBanners2) {
        if (!refreshed) {
            refreshed = true;
            pullToRefresh.finishRefresh();
        }
        bannerRecycler.setVisibility(View.VISIBLE);
        BannerAd bannerAd = new BannerAd();
        bannerAd.type = 1;
        allBanners2.add(0, bannerAd);
        bannerListAdapter.setNewData(allBanners2);
    }

    @Override
    public void showIcons(ArrayList<Icon> icons) {
        iconContainer.setVisibility(View.VISIBLE);
        if (!refreshed) {
            refreshed = true;
            pullToRefresh.finishRefresh();
        }
        // Both rows are cleared first, so a repeat call rebuilds the grid instead of appending to
        // it.
        iconRowTop.removeAllViews();
        iconRowBottom.removeAllViews();
        if (icons != null && icons.size() != 0) {
            iconRowTop.setVisibility(View.VISIBLE);
            View iconView;
            ImageView imageView;
            TextView titleView;
            int size = icons.size();
            for (int i = 0; i < icons.size(); i++) {
                Icon icon = icons.get(i);
                iconView = activity.getLayoutInflater().inflate(R.layout.list_item_home_icon, null);
                imageView = iconView.findViewById(R.id.iv_home_icon);
                titleView = iconView.findViewById(R.id.tv_home_icon_title);
                titleView.setText(icon.iconTitle);
                ImageLoader.loadImage(activity, imageView, icon.iconUrl);
                // Width 0 with weight 1 and MATCH_PARENT height (-1) gives each icon an equal
                // share of its row.
                LinearLayout.LayoutParams linearParam = new LinearLayout.LayoutParams(0, -1, 1.0f);
                iconView.setLayoutParams(linearParam);
                iconView.setOnClickListener(view -> onIconClick(icon, view));
                // The layout depends on the icon count. Eight icons go four per row at 35 dp with
                // 14 sp titles. Ten go five per row at 34 dp with 12 sp titles. Any other count
                // puts the first five on top and the rest below, at 35 dp and 14 sp.
                if (size == 8) {
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dip2px(activity, 35), DensityUtil.dip2px(activity, 35)));
                    titleView.setTextSize(Dimension.SP, 14);
                    if (i < 4) iconRowTop.addView(iconView);
                    else iconRowBottom.addView(iconView);
                } else if (size == 10) {
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dip2px(activity, 34), DensityUtil.dip2px(activity, 34)));
                    titleView.setTextSize(Dimension.SP, 12);
                    if (i < 5) iconRowTop.addView(iconView);
                    else iconRowBottom.addView(iconView);
                } else {
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dip2px(activity, 35), DensityUtil.dip2px(activity, 35)));
                    titleView.setTextSize(Dimension.SP, 14);
                    if (i < 5) iconRowTop.addView(iconView);
                    else iconRowBottom.addView(iconView);
                }
            }

            // With fewer than 6 icons all fit on the top row, so the bottom row is hidden and the
            // top row gets a 15 dp bottom margin. Otherwise the margin is reset to 0, since an
            // earlier call may have set it.
            if (size < 6) {
                iconRowBottom.setVisibility(View.GONE);
                LinearLayout.LayoutParams paramsTop = (LinearLayout.LayoutParams) iconRowTop.getLayoutParams();
                paramsTop.bottomMargin = DensityUtil.dip2px(activity, 15);
                iconRowTop.setLayoutParams(paramsTop);
            } else {
                LinearLayout.LayoutParams paramsTop = (LinearLayout.LayoutParams) iconRowTop.getLayoutParams();
                paramsTop.bottomMargin = DensityUtil.dip2px(activity, 0);
                iconRowTop.setLayoutParams(paramsTop);
                iconRowBottom.setVisibility(View.VISIBLE);
                // The spacer's weight is 10 minus the icon count, so the bottom row's total weight
                // matches the top row's 5. With 7 icons, 2 go below plus weight 3; with 6 icons, 1
                // goes below plus weight 4.
                if (size % 2 == 1 || size == 6) {
                    // 占位，保持第二行图标与第一行等宽
                    TextView tv = new TextView(activity);
                    LinearLayout.LayoutParams linearParam = new LinearLayout.LayoutParams(0, -1, 10 - icons.size());
                    tv.setLayoutParams(linearParam);
                    iconRowBottom.addView(tv);
                }
            }
        } else {
            // A null or empty list hides only the top row; the bottom row was just emptied and
            // keeps its earlier visibility.
            iconRowTop.setVisibility(View.GONE);
        }
    }

    /**
     * iconType must be non-null because equals is called on it. A "native" icon opens the in-app
     * page named by fowardUrl. Any other type opens fowardUrl as a web page, else tinyContent as
     * HTML, else nothing. The event is logged in both branches.
     */
    void onIconClick(Icon icon, View view) {
        if (icon.iconType.equals("native")) {
            Navigator.startNativePage(activity, icon.fowardUrl);
            MobUtil.onHomeMiddleEvent(activity, icon.iconTitle);
        } else {
            if (!TextUtils.isEmpty(icon.fowardUrl)) {
                Navigator.startWebActivity(activity, icon.iconTitle, icon.fowardUrl);
            } else if (!TextUtils.isEmpty(icon.tinyContent)) {
                HtmlBean bean = new HtmlBean(icon.iconTitle, icon.tinyContent);
                Navigator.startHtmlActivity(activity, bean);
            }
            MobUtil.onHomeMiddleEvent(activity, icon.iconTitle);
        }
    }

    /**
     * Feeds the looping notice banner with image URLs in data order, so a page position maps
     * straight back to data in the click handler. Looping and the dot indicator are turned on only
     * for two or more pages, and an empty list hides the banner.
     */
    @Override
    public void showNoticeBanners(ArrayList<BannerAd> data) {
        if (data.size() > 0) {
            topBanner.setVisibility(View.VISIBLE);
            List<String> list = new ArrayList();
            for (BannerAd banner : data) {
                list.add(banner.imageUrl);
            }
            topBanner.setPages(new BannerHolderFactory(this), list)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setOnItemClickListener(position -> onNoticeItemClick(data, position))
                    .setCanLoop(list.size() > 1);
            if (list.size() > 1) {
                topBanner.setPageIndicator(new int[]{R.drawable.banner_normal, R.drawable.banner_position});
            }
        } else {
            topBanner.setVisibility(View.GONE);
        }
    }

    /**
     * A clickUrl opens a web page and logs an event with the title. Otherwise, non-empty
     * tinyContent opens the HTML page with tinyTitle, and nothing is logged.
     */
    void onNoticeItemClick(ArrayList data, int position) {
        if (!TextUtils.isEmpty(((BannerAd) data.get(position)).clickUrl)) {
            Navigator.startWebActivity(activity, ((BannerAd) data.get(position)).title, ((BannerAd) data.get(position)).clickUrl);
            MobUtil.onHomeNoticeEvent(activity, ((BannerAd) data.get(position)).title);
        } else {
            if (!TextUtils.isEmpty(((BannerAd) data.get(position)).tinyContent)) {
                HtmlBean bean = new HtmlBean(((BannerAd) data.get(position)).tinyTitle, ((BannerAd) data.get(position)).tinyContent);
                Navigator.startHtmlActivity(activity, bean);
            }
        }
    }



    @Override
    public void showInfos(ArrayList<Info> infoList) {
        if (!refreshed) {
            refreshed = true;
            pullToRefresh.finishRefresh();
        }
        // Replaces all info rows with the new list.
        infoListAdapter.setNewData(infoList);
    }

    @Override
    public void showWeather(WeatherResp weatherResp) {
        layWeather.setVisibility(View.VISIBLE);
        // The weather text sets both the label and the icon picked by ResourceUtils. The
        // temperature gets "℃" appended, so 23 shows as "23℃".
        tvWeather.setText(weatherResp.weather);
        tvTemperature.setText(weatherResp.temperature + "℃");
        ivWeather.setImageResource(ResourceUtils.getWeatherIcon(weatherResp.weather));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The notice banner turns every 4500 ms only while the fragment is resumed, and onPause
        // stops it. Both use topBanner, so initViews must already have run.
        topBanner.startTurning(4500);
    }

    @Override
    public void onPause() {
        super.onPause();
        topBanner.stopTurning();
    }


    @Override
    public void showStationRunTimes(List<StationRunTimeModelList> firstLineStations,
                                    List<StationRunTimeModelList> secondLineStations) {
        // The lists are stored first, so later tab clicks redraw from the newest data.
        this.firstLineStations = firstLineStations;
        this.secondLineStations = secondLineStations;
        // A non-empty first list shows its tab and the "more" link, but its rows are redrawn only
        // when tab 1 is selected.
        if (firstLineStations != null && firstLineStations.size() > 0) {
            stationContainer.setVisibility(View.VISIBLE);
            tabFirst.setVisibility(View.VISIBLE);
            if (selectedTab == 1) {
                refreshArriveTimeViews(firstLineStations);
            }
            stationMoreView.setVisibility(View.VISIBLE);
        } else {
            tabFirst.setVisibility(View.GONE);
            stationMoreView.setVisibility(View.GONE);
        }

        // When both lists have data, the divider between the tabs appears and the second list is
        // drawn only if it is selected. When only the second has data, it is drawn and selected
        // outright and the divider is hidden.
        if (secondLineStations != null && secondLineStations.size() > 0) {
            stationContainer.setVisibility(View.VISIBLE);
            tabSecond.setVisibility(View.VISIBLE);
            if (tabFirst.getVisibility() == View.VISIBLE) {
                tabIndicator.setVisibility(View.VISIBLE);
                if (selectedTab == 2) {
                    refreshArriveTimeViews(secondLineStations);
                }
            } else {
                refreshArriveTimeViews(secondLineStations);
                selectedTab = 2;
                tabIndicator.setVisibility(View.GONE);
            }
        } else {
            tabSecond.setVisibility(View.GONE);
            // With no second list, a selection on tab 2 falls back to tab 1 if that tab is
            // available, and the first list is drawn.
            if (selectedTab == 2 && tabFirst.getVisibility() == View.VISIBLE) {
                selectedTab = 1;
                refreshArriveTimeViews(firstLineStations);
            }
        }

        // Restyling comes after the branches above because they may have changed selectedTab.
        if (selectedTab == 1) {
            tabFirst.setTextColor(getResources().getColor(R.color.main_color));
            tabFirst.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabSecond.setTextColor(getResources().getColor(R.color.gray333));
            tabSecond.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (selectedTab == 2) {
            tabSecond.setTextColor(getResources().getColor(R.color.main_color));
            tabSecond.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabFirst.setTextColor(getResources().getColor(R.color.gray333));
            tabFirst.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // Only when both lists are non-null and empty are the rows removed and the whole section
        // hidden.
        if (firstLineStations != null && firstLineStations.size() == 0 && secondLineStations != null && secondLineStations.size() == 0) {
            arriveTimeContainer.removeAllViews();
            stationContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Reuses row views where it can. If the container holds more rows than stations, it is cleared
     * and rebuilt. Otherwise existing rows get setData and missing indexes get new views, since
     * getChildAt returns null past the end. For example, 2 rows and 4 stations update rows 0 and 1
     * and add two more, while 3 rows and 2 stations are rebuilt from scratch. stations must be
     * non-null, and every child must be an ArriveTimeHomeViewNew3.
     */
    public void refreshArriveTimeViews(List<StationRunTimeModelList> stations) {
        if (arriveTimeContainer.getChildCount() > stations.size()) {
            arriveTimeContainer.removeAllViews();
        }
        if (arriveTimeContainer.getChildCount() > 0) {
            for (int i = 0; i < stations.size(); i++) {
                ArriveTimeHomeViewNew3 view = (ArriveTimeHomeViewNew3) arriveTimeContainer.getChildAt(i);
                if (view != null) {
                    view.setData(stations.get(i));
                } else {
                    ArriveTimeHomeViewNew3 stationView = new ArriveTimeHomeViewNew3(activity, stations.get(i), homePresenter);
                    arriveTimeContainer.addView(stationView);
                }
            }
        } else {
            for (StationRunTimeModelList station : stations) {
                ArriveTimeHomeViewNew3 stationView = new ArriveTimeHomeViewNew3(activity, station, homePresenter);
                arriveTimeContainer.addView(stationView);
            }
        }
    }

    @Override
    public void showLoginState(int mobUnReadTotalCount) {
        // Unread badge: 0 or less hides it, 1 to 99 shows the number, and 100 or more shows "99+",
        // so 150 becomes "99+".
        if (mobUnReadTotalCount > 0) {
            tvMessageCount.setVisibility(View.VISIBLE);
            if (mobUnReadTotalCount >= 100) {
                tvMessageCount.setText("99+");
            } else {
                tvMessageCount.setText(mobUnReadTotalCount + "");
            }
        } else {
            tvMessageCount.setVisibility(View.GONE);
        }
    }

    /**
     * Each banner's displayRule is checked against a value stored under its title. "first" shows
     * only when nothing is stored and then stores "1". "everyday-first" shows when the stored text
     * differs from today's yyyy-MM-dd and then stores today's date. "everytime" and unknown rules
     * never suppress the banner. Banners with the same title share this stored state.
     */
    @Override
    public void showPopBanners(ArrayList<BannerAd> allBanners1) {
        // An empty list closes any open pop-up and shows nothing new.
        if (allBanners1.size() == 0) {
            if (popDialog != null && popDialog.isShowing())
                popDialog.dismiss();
            return;
        }
        for (BannerAd banner : allBanners1) {
            String spValue = SharedPrefUtils.getSpInstance().getProp(activity, banner.title);
            boolean show = true;
            if (TextUtils.equals("first", banner.displayRule)) {
                if (TextUtils.isEmpty(spValue)) {
                    SharedPrefUtils.getSpInstance().putProp(activity, banner.title, "1");
                } else {
                    show = false;
                }
            } else if (TextUtils.equals("everyday-first", banner.displayRule)) {
                if (!TextUtils.equals(DateUtil.formatCurrentDate("yyyy-MM-dd"), spValue)) {
                    SharedPrefUtils.getSpInstance().putProp(activity, banner.title, DateUtil.formatCurrentDate("yyyy-MM-dd"));
                } else {
                    show = false;
                }
            } else if (TextUtils.equals("everytime", banner.displayRule)) {
                if (!everytimeTitles.contains(banner.title)) {
                    everytimeTitles.add(banner.title);
                }
            }

            // The dialog is built from the first banner whose rule allows it to be shown.
            if (!show) {
                continue;
            }
            // Any earlier pop-up is dismissed first, so at most one stays on screen. The click
            // listener receives this fragment and the chosen banner.
            if (popDialog != null && popDialog.isShowing()) {
                popDialog.dismiss();
            }
            popDialog = new PopBannerDialog(activity, banner.imageUrl, banner.clickUrl, new PopBannerClickListener(this, banner));

            popDialog.show();
            return;
        }
    }

    @Override
    public ACache getCache() {
        return ACache.get(activity);
    }

}
