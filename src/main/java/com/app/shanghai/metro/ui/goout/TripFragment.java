/*
 * Runs the trip screen: a station list whose header holds a picture, start and end fields, two
 * saved collects, a line collect and notices, and whose footer holds shortcut buttons and an ad
 * banner. The injected presenter does the loading and calls back into the show methods. loadData,
 * onResume, visibility changes and EventBus events decide when each load is asked for. A start or
 * end point is picked by setting pickTarget in onClick, opening the search page, and taking the
 * result in setTipInfo. Scrolling the list fades the toolbar in over the height of the header
 * picture.
 */
package com.app.shanghai.metro.ui.goout;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.services.help.Tip;
import com.app.shanghai.library.R;
import com.app.shanghai.library.guide.ScreenUtil;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.library.util.KeyboardUtil;
import com.app.shanghai.library.util.ToastUtil;
import com.app.shanghai.library.widget.ScrollTextView;
import com.app.shanghai.library.widget.tag.LabelTag;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.base.BaseFragment;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.bean.HtmlBean;
import com.app.shanghai.metro.bean.SearchPointBean;
import com.app.shanghai.metro.di.DataServiceComponent;
import com.app.shanghai.metro.input.RoutePlaningReq;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.Notice;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.output.StationRunTimeModelList;
import com.app.shanghai.metro.output.lineCollect;
import com.app.shanghai.metro.output.stationCollect;
import com.app.shanghai.metro.spmodel.PictureCacheModel;
import com.app.shanghai.metro.ui.arrivalreminding.dialog.RunInfoDialog;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.MobUtil;
import com.app.shanghai.metro.utils.TimeCountUtil;
import com.app.shanghai.metro.widget.MessageDialog;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TripFragment extends BaseFragment implements View.OnClickListener, TripContract.TripView {
    /**
     * Keyword passed to the search page and matched in setTipInfo, so only search results
     * requested from this screen change the start or end point.
     */
    private static final String FLAG_SEARCH = "0001";
    private static final int TARGET_START = 1;
    private static final int TARGET_END = 2;

    private SearchPointBean startPoint;
    private SearchPointBean endPoint;
    private SearchPointBean searchPoint;
    /**
     * Field the next search result fills: TARGET_START, TARGET_END, or 0 after planning a route or
     * opening a collect, in which case setTipInfo changes neither point.
     */
    private int pickTarget;

    private lineCollect lineCollect;
    /**
     * Set by showCollects: flag "01" lands here and "02" in otherCollect; while null, the matching
     * favorite button offers a guide dialog instead of planning a route.
     */
    private stationCollect mainCollect;
    private stationCollect otherCollect;

    private ImageView headerImageView;
    private TextView startStationView;
    private TextView endStationView;
    private ScrollTextView runInfoView;
    private TextView emptyStationView;
    private TextView departureTimeView;
    private TextView collectNameView;
    private LinearLayout lineCollectLayout;
    private ImageView tripPictureView;
    private ImageView noticeIconView;
    private ConvenientBanner bannerView;

    @BindView(R.id.layout_smartRefresh)
    PullToRefreshLayout mPullToRefresh;
    /**
     * Carries no BindView, so initViews looks it up by id when it is still null.
     */
    RecyclerView recyclerView;
    @BindView(R.id.layout_toolbar)
    LinearLayout mToolBar;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvTitle;
    @BindView(R.id.line)
    View mLine;

    private StationInfoAdapter stationAdapter;
    private ArrayList<Station> stations;
    private List<BannerAd> bannerAds;
    private boolean stationsLoaded;
    /**
     * Updated in onHiddenChanged; onResume reloads run times only while this is true.
     */
    private boolean visibleToUser;
    /**
     * Running sum of the vertical scroll deltas, compared with toolbarThreshold to set the
     * toolbar's opacity.
     */
    private int scrollOffset;
    private int toolbarThreshold;

    /**
     * Filled by the DataServiceComponent injection in initData or handleArguments; createPresenter
     * then attaches this view to it.
     */
    TripSearchPresenter presenter;

    public TripFragment() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trip;
    }

    @Override
    public void initData() {
        ((DataServiceComponent) getComponent(DataServiceComponent.class)).inject(this);
    }

    @Override
    public BasePresenter createPresenter() {
        // presenter is null here unless injection has already run.
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void handleArguments(Bundle arguments) {
        ((DataServiceComponent) getComponent(DataServiceComponent.class)).inject(this);
    }

    @Override
    public void initViews(View root) {
        if (recyclerView == null) {
            recyclerView = root.findViewById(R.id.recyclerView);
        }

        mPullToRefresh.setRefreshListener(new TripRefreshListener(this));

        // Inflated against the list's parent only to get layout params (attachToRoot is false);
        // the adapter attaches it as the header further down.
        View headerView = activity.getLayoutInflater().inflate(R.layout.layout_trip_station_header, (ViewGroup) recyclerView.getParent(), false);
        headerImageView = headerView.findViewById(R.id.iv_picture);
        runInfoView = headerView.findViewById(R.id.sttv_run_info);
        emptyStationView = headerView.findViewById(R.id.tv_empty_station);
        startStationView = headerView.findViewById(R.id.tv_start_station);
        endStationView = headerView.findViewById(R.id.tv_end_station);

        // Uses the same id as headerImageView, so both fields refer to the one picture view.
        tripPictureView = headerView.findViewById(R.id.iv_picture);
        PictureCacheModel picturePopInfo = MainActivity.instance.getPictureCache();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tripPictureView.getLayoutParams();
        // Keeps the picture at a fixed aspect ratio: a screen 1080 px wide gives 1080 / 2.41 = 448
        // px of height.
        layoutParams.height = (int) (ScreenUtil.getScreenWidth((Context) activity) / 2.41);
        tripPictureView.setLayoutParams(layoutParams);
        // Glide shows the placeholder drawable until the image arrives and keeps both the source
        // and the resized image in its disk cache.
        Glide.with(activity).load(picturePopInfo != null ? picturePopInfo.getTripPicture() : "").placeholder(R.drawable.icon_picture_no).
                diskCacheStrategy(DiskCacheStrategy.ALL).crossFade().into(tripPictureView);
        // The picture becomes clickable only when a cached click-through address is present.
        if (picturePopInfo != null && !TextUtils.isEmpty(picturePopInfo.getTripClick())) {
            tripPictureView.setOnClickListener(view -> onTripPictureClick(picturePopInfo, view));
        }

        headerView.findViewById(R.id.iv_favorite_main).setOnClickListener(this);
        headerView.findViewById(R.id.iv_favorite_other).setOnClickListener(this);
        headerView.findViewById(R.id.sttv_run_info).setOnClickListener(this);

        headerView.findViewById(R.id.tv_start_station).setOnClickListener(this);
        headerView.findViewById(R.id.tv_end_station).setOnClickListener(this);
        headerView.findViewById(R.id.btn_call).setOnClickListener(this);
        headerView.findViewById(R.id.btn_to_bus).setOnClickListener(this);
        headerView.findViewById(R.id.btn_swap).setOnClickListener(this);
        headerView.findViewById(R.id.btn_plan_route).setOnClickListener(this);

        lineCollectLayout = headerView.findViewById(R.id.ll_stop_collect);
        departureTimeView = headerView.findViewById(R.id.tv_bus_time);
        collectNameView = headerView.findViewById(R.id.tv_stop_collect_name);
        headerView.findViewById(R.id.iv_close).setOnClickListener(this);
        headerView.findViewById(R.id.ll_cumras).setOnClickListener(this);

        stationAdapter = new StationInfoAdapter(stations);
        // A row click opens the station at the same index in the stations field.
        stationAdapter.setOnItemClickListener(this::onStationItemClick);
        recyclerView.setAdapter(stationAdapter);
        recyclerView.addOnScrollListener(new ScrollListener());
        // Vertical distance from the toolbar top to the header picture top, measured once the
        // header is attached and laid out. This is the scroll span over which the toolbar fades in.
        headerImageView.post(() -> toolbarThreshold = KeyboardUtil.getViewTop(headerImageView) - KeyboardUtil.getViewTop(mToolBar));

        View footerView = activity.getLayoutInflater().inflate(R.layout.layout_station_footer, (ViewGroup) recyclerView.getParent(), false);
        footerView.findViewById(R.id.btn_goto_passage).setOnClickListener(this);
        footerView.findViewById(R.id.btn_goto_subway).setOnClickListener(this);
        footerView.findViewById(R.id.btn_goto_lift).setOnClickListener(this);
        footerView.findViewById(R.id.btn_goto_stair).setOnClickListener(this);
        footerView.findViewById(R.id.btn_goto_map).setOnClickListener(this);
        noticeIconView = footerView.findViewById(R.id.iv_feed_back);
        bannerView = footerView.findViewById(R.id.banner_goout);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Header and footer go in after the layout manager is set; BaseQuickAdapter places them
        // before and after the station rows.
        stationAdapter.addHeaderView(headerView);
        stationAdapter.addFooterView(footerView);
    }

    void onTripPictureClick(PictureCacheModel picturePopInfo, View view) {
        Navigator.openWebPage(activity, "", picturePopInfo.getTripClick());
    }

    void onStationItemClick(BaseQuickAdapter adapter, View view, int position) {
        Navigator.openStation(activity, stations.get(position));
    }

    @Override
    public void loadData() {
        // Labels and collects load for every user. Stations and run times need a logged-in user,
        // and onLoginSuccess loads them if the login comes later.
        presenter.loadLabels();
        presenter.loadCollects();
        if (AppUserInfoUitl.getInstance().isLogin()) {
            presenter.loadStations();
            presenter.loadRunTimes();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner turns every 3000 ms while the fragment is resumed; onPause stops it.
        bannerView.startTurning(3000);
        if (visibleToUser && AppUserInfoUitl.getInstance().isLogin()) {
            presenter.loadRunTimes();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        bannerView.stopTurning();
        // Stops the TimeCountUtil countdown, as onHidden also does.
        TimeCountUtil.cancel();
    }

    @Override
    public void onPausedChanged(boolean paused) {
        super.onPausedChanged(paused);
        if (paused) {
            MobclickAgent.onPageEnd("trip");
        } else {
            MobclickAgent.onPageStart("trip");
        }
    }

    @Override
    public void onClick(View v) {
        // Header ids are handled in the outer switch. Footer shortcut ids fall to the inner switch
        // in the default branch, and any other id does nothing.
        switch (v.getId()) {
            case R.id.sttv_run_info:
                new RunInfoDialog(activity, runInfoView.getText().toString()).show();
                break;
            case R.id.tv_start_station:
                // Remembers which field the search result should fill once setTipInfo receives it.
                pickTarget = TARGET_START;
                Navigator.openSearchPoint(activity, FLAG_SEARCH);
                break;
            case R.id.tv_end_station:
                pickTarget = TARGET_END;
                Navigator.openSearchPoint(activity, FLAG_SEARCH);
                break;
            case R.id.btn_swap:
                swapStations();
                break;
            case R.id.iv_favorite_main:
                // Logged in with no saved collect: a dialog offering the guide through
                // openLiftGuide. Not logged in: the login notice, with openSubwayMap as its
                // callback. Otherwise a route is planned to the collect.
                if (AppUserInfoUitl.getInstance().isLogin()) {
                    if (mainCollect == null) {
                        String message = String.format(getString(R.string.open_route_guide), getString(R.string.go_home));
                        new MessageDialog(activity, getString(R.string.flag_title), message, true, this::openLiftGuide).show();
                    } else {
                        // Clears pickTarget so a later search result cannot overwrite the start or
                        // end field.
                        pickTarget = 0;
                        navigateToCollect(mainCollect);
                    }
                } else {
                    new MessageDialog(activity, getString(R.string.flag_title), getString(R.string.user_no_login), true,
                            this::openSubwayMap).show();
                }
                break;
            case R.id.iv_favorite_other:
                if (AppUserInfoUitl.getInstance().isLogin()) {
                    if (otherCollect == null) {
                        String message1 = String.format(getString(R.string.open_route_guide), getString(R.string.go_company));
                        new MessageDialog(activity, getString(R.string.flag_title), message1, true, this::openStairGuide).show();
                    } else {
                        pickTarget = 0;
                        navigateToCollect(otherCollect);
                    }
                } else {
                    new MessageDialog(activity, getString(R.string.flag_title), getString(R.string.user_no_login), true,
                            this::openPassageGuide).show();
                }
                break;
            case R.id.btn_plan_route:
                pickTarget = 0;
                planRoute();
                break;
            case R.id.iv_close:
                Navigator.openLineCollectList(activity);
                break;
            case R.id.ll_cumras:
                // Opens only after showLineCollects has stored a line collect.
                if (lineCollect != null) {
                    Navigator.openLineCollect(activity, lineCollect);
                }
                break;
            default:
                switch (v.getId()) {
                    case R.id.btn_goto_passage:
                        Navigator.openPlace(activity, "enter_passages");
                        break;
                    case R.id.btn_goto_subway:
                        Navigator.openSubwayDetail(activity);
                        break;
                    case R.id.btn_goto_lift:
                        Navigator.openPlace(activity, "station");
                        break;
                    case R.id.btn_goto_stair:
                        Navigator.openPlace(activity, "toilet");
                        break;
                    case R.id.btn_goto_map:
                        Navigator.openMapPage(activity);
                        break;
                }
                break;
        }
    }

    void openLiftGuide() {
        Navigator.openGuide(activity);
    }

    void openSubwayMap() {
        Navigator.openMap(activity);
    }

    void openStairGuide() {
        Navigator.openGuide(activity);
    }

    void openPassageGuide() {
        Navigator.openMap(activity);
    }

    private void planRoute() {
        // Both points must be picked first. After that, start and end are compared by their
        // displayed names, so two different points that share a name are also refused.
        if (startPoint == null || endPoint == null) {
            ToastUtil.show(getString(R.string.point_hint_go));
        } else if (TextUtils.equals(startStationView.getText().toString(), endStationView.getText().toString())) {
            ToastUtil.show(getString(R.string.same_start_destination));
        } else {
            RoutePlaningReq routePlaningReq = new RoutePlaningReq(startPoint.pointName, startPoint.pointPosition
                    , endPoint.pointName, endPoint.pointPosition);
            Navigator.openRoutePlan(activity, routePlaningReq);
        }
    }

    /**
     * Plans a route from the current start point to the given collect's location and does nothing
     * until a start point exists. It serves mainCollect and otherCollect alike, whatever the
     * parameter is called.
     */
    private void navigateToCollect(stationCollect otherCollect) {
        if (startPoint != null) {
            RoutePlaningReq routePlaningReq = new RoutePlaningReq(startPoint.pointName, startPoint.pointPosition
                    , otherCollect.collectName, otherCollect.location);
            Navigator.openRoutePlan(activity, routePlaningReq);
        }
    }

    @Override
    public void showSearchTip(Tip tip) {
        // The position string is "longitude,latitude": longitude 121.5 and latitude 31.2 become
        // "121.5,31.2".
        searchPoint = new SearchPointBean(tip.getName(), tip.getPoint().getLongitude() + "," + tip.getPoint().getLatitude());
        presenter.reverseGeocode(tip.getPoint());
        presenter.searchNearby(tip.getPoint());
        // The tip replaces the start point only when none is set or the current one still carries
        // the my-location name; the end point is never changed here.
        if (startPoint == null || startPoint.pointName.equals(getString(R.string.my_location))) {
            startPoint = searchPoint;
        }
    }

    @Override
    public void showStations(final ArrayList<Station> stations) {
        stationsLoaded = true;
        // A null or empty list shows the empty-state text, and the refresh animation ends in both
        // cases.
        if (stations == null || stations.size() == 0) {
            emptyStationView.setVisibility(View.VISIBLE);
        } else {
            emptyStationView.setVisibility(View.GONE);
        }
        mPullToRefresh.finishRefresh();
        this.stations = stations;
        onStationsUpdated();
    }


    /**
     * Called after showStations stores the new list; it does nothing here but is public so it can
     * be overridden.
     */
    public void onStationsUpdated(){}


    @Override
    public void showLabels(ArrayList<LabelTag> labels) {

    }

    @Override
    public void showNotice(ArrayList<Notice> notices) {
        // Each remark gets four spaces and a newline after it, so notices A and B read "A", four
        // spaces, a line break, "B", four spaces, a line break. The footer notice icon shows or
        // hides together with the text.
        if (null != notices && notices.size() != 0) {
            StringBuffer buffer = new StringBuffer();
            for (Notice notice : notices) {
                buffer.append(notice.remark).append("    \n");
            }
            runInfoView.setVisibility(View.VISIBLE);
            runInfoView.setText(buffer.toString());
            noticeIconView.setVisibility(View.VISIBLE);
        } else {
            runInfoView.setVisibility(View.GONE);
            noticeIconView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCollects(ArrayList<stationCollect> collects) {
        // Both collects are reset first, so a null list or one without a flag clears the old
        // value. A later entry with the same flag overwrites an earlier one, and any other flag is
        // ignored.
        mainCollect = null;
        otherCollect = null;
        if (collects != null) {
            for (stationCollect collect : collects) {
                if (TextUtils.equals("01", collect.collectFlag)) {
                    mainCollect = collect;
                } else if (TextUtils.equals("02", collect.collectFlag)) {
                    otherCollect = collect;
                }
            }
        }
    }

    @Override
    public void showLineCollects(ArrayList<lineCollect> lineCollects) {
        // Only the first line collect is shown and kept for the ll_cumras click. A null or empty
        // list hides the row but leaves the previous lineCollect in place.
        if (null != lineCollects && lineCollects.size() > 0) {
            lineCollectLayout.setVisibility(View.VISIBLE);
            lineCollect = lineCollects.get(0);
            departureTimeView.setText(lineCollect.departureTime);
            collectNameView.setText(lineCollect.collectName);
        } else {
            lineCollectLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRunTimes(List<StationRunTimeModelList> stationRunTimes) {

    }

    @Override
    public void showBottomAd(List<BannerAd> bannerAds) {
        this.bannerAds = bannerAds;
        // An empty list leaves the banner as it was. Otherwise its height is set from the screen
        // width: 1080 / 4.01 gives 269 px.
        if (bannerAds.size() > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerView.getLayoutParams();
            layoutParams.height = (int) (ScreenUtil.getScreenWidth((Context) activity) / 4.01);
            bannerView.setLayoutParams(layoutParams);

            bannerView.setVisibility(View.VISIBLE);
            List<String> adImages = new ArrayList<>();
            for (BannerAd bannerAd : bannerAds) {
                adImages.add(bannerAd.imageUrl);
            }
            // The banner loops only with two or more images; a click is mapped back to the
            // BannerAd at the same index.
            bannerView.setPages(new TripBannerHolderFactory(this), adImages)
                    .setPageIndicator(new int[]{R.drawable.banner_normal, R.drawable.banner_position})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setOnItemClickListener(position -> onBannerClick(bannerAds, position))
                    .setCanLoop(adImages.size() > 1);
        }
    }

    void onBannerClick(List bannerAds, int position) {
        // clickUrl takes priority: it opens a web page and logs an analytics event with the title.
        // Without it, a non-empty tinyContent opens as HTML under tinyTitle. With neither, the
        // click does nothing.
        if (!TextUtils.isEmpty(((BannerAd) bannerAds.get(position)).clickUrl)) {
            Navigator.openWebPage(activity, ((BannerAd) bannerAds.get(position)).title, ((BannerAd) bannerAds.get(position)).clickUrl);
            MobUtil.onTripEvent(activity, ((BannerAd) bannerAds.get(position)).title);
        } else if (!TextUtils.isEmpty(((BannerAd) bannerAds.get(position)).tinyContent)) {
            HtmlBean htmlBean = new HtmlBean(((BannerAd) bannerAds.get(position)).tinyTitle, ((BannerAd) bannerAds.get(position)).tinyContent);
            Navigator.openHtml(activity, htmlBean);
        }
    }

    private void swapStations() {
        String start = startStationView.getText().toString();
        String end = endStationView.getText().toString();
        // Equal texts, including two empty ones, leave everything as is. Otherwise texts and
        // points are exchanged together so each field keeps its own point.
        if (!TextUtils.equals(start, end)) {
            SearchPointBean tmp = startPoint;
            SearchPointBean tmpTarget = endPoint;
            startStationView.setText(end);
            endStationView.setText(start);
            startPoint = tmpTarget;
            endPoint = tmp;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTipInfo(Payloads.SearchRequest event) {
        // Ignores results not requested with FLAG_SEARCH. A nearby result is renamed to the
        // my-location string on the event's own point object, the name showSearchTip checks before
        // replacing the start point.
        if (TextUtils.equals(FLAG_SEARCH, event.keyword)) {
            if (event.nearby) {
                event.point.pointName = getString(R.string.my_location);
            }
            if (pickTarget == TARGET_START) {
                startPoint = event.point;
                startStationView.setText(startPoint.pointName);
            } else if (pickTarget == TARGET_END) {
                endPoint = event.point;
                endStationView.setText(endPoint.pointName);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(Payloads.ActiveFlag login) {
        // A logout clears all saved collects and hides the line collect row, so the favorite
        // buttons fall back to their dialogs.
        if (login.active) {
            presenter.loadStations();
            presenter.loadRunTimes();
        } else {
            lineCollect = null;
            mainCollect = null;
            otherCollect = null;
            lineCollectLayout.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressChange(Payloads.CollectionChangedEvent event) {
        // Any change to the collections reloads the station list.
        presenter.loadStations();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTripRemind(Payloads.SelectedFlag event) {
        // A changed reminder selection reloads the run times.
        presenter.loadRunTimes();
    }

    // Fades the toolbar in while the header picture scrolls out of view
    class ScrollListener extends RecyclerView.OnScrollListener {
        ScrollListener() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Example: with toolbarThreshold 300 and scrollOffset 150, alpha = 150 * 255 / 300 =
            // 127, and the title turns gray (128,128,128) at 0.5 opacity. From 300 on, the toolbar
            // is opaque, the divider shows and the title takes font_gray_3. While the threshold is
            // still 0 because the header is not yet laid out, any offset of zero or more goes to
            // the else branch.
            scrollOffset += dy;
            if (scrollOffset < toolbarThreshold) {
                mLine.setVisibility(View.GONE);
                int alpha = (int) (scrollOffset * 255.0F / toolbarThreshold);
                mToolBar.getBackground().setAlpha(alpha);
                mTvTitle.setTextColor(Color.argb(255, 255 - alpha, 255 - alpha, 255 - alpha));
                mTvTitle.setAlpha((float) scrollOffset / toolbarThreshold);
            } else {
                mLine.setVisibility(View.VISIBLE);
                mToolBar.getBackground().setAlpha(255);
                mTvTitle.setAlpha(1.0f);
                mTvTitle.setTextColor(getResources().getColor(R.color.font_gray_3));
            }
        }
    }

    @Override
    public void showToast2(String msg) {
        // Only ends the pull-to-refresh animation when the presenter reports a message.
        mPullToRefresh.finishRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Read by onResume to decide whether run times reload.
        visibleToUser = !hidden;
    }

    @Override
    public void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
        // Ads and notices reload on every visibility change, whether the fragment is shown or
        // hidden.
        presenter.loadAds();
        presenter.loadNotices();
    }

    @Override
    public void onHidden() {
        super.onHidden();
        // Cancels TimeCountUtil as onPause does, so hiding the fragment also stops the countdown.
        TimeCountUtil.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
