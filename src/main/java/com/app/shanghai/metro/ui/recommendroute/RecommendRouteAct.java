/*
 * Plans a trip between two points, with a start time and a sort order the user can change, and
 * lists the public-transit plans that come back. Each change of origin, destination, time or sort
 * order starts an asynchronous bus-route search through RouteSearch; onBusRouteSearched converts
 * the result and hands it to showRouteResult. When no transit plan comes back, walking and riding
 * searches fill in alternative views instead. The presenter loads notices for one transit at a
 * time and returns them through showNotices. The static helpers at the end turn
 * "longitude,latitude" strings into map coordinates and start navigation in an external map app.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.app.shanghai.library.R;
import com.app.shanghai.library.R2;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.library.util.ImageLoader;
import com.app.shanghai.library.util.ToastUtil;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.bean.HtmlBean;
import com.app.shanghai.metro.input.RoutePlaningReq;
import com.app.shanghai.metro.output.GetNoticesRes;
import com.app.shanghai.metro.output.Notice;
import com.app.shanghai.metro.output.RoutePlaningRes;
import com.app.shanghai.metro.output.TInfo;
import com.app.shanghai.metro.output.TInfoModel;
import com.app.shanghai.metro.output.Busline;
import com.app.shanghai.metro.output.Segment;
import com.app.shanghai.metro.output.Transit;
import com.app.shanghai.metro.ui.arrivalreminding.dialog.RunInfoDialog;
import com.app.shanghai.metro.utils.GPSUtil;
import com.app.shanghai.metro.utils.StringUtils;
import com.app.shanghai.metro.widget.DatePickDialog;
import com.app.shanghai.metro.widget.SelectDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendRouteAct extends BaseActivity implements RecommendRouteContract.RecommendRouteView, RouteSearch.OnRouteSearchListener {


    @Inject
    RecommendRoutePresenter presenter;
    @BindView(R2.id.tv_start_pos)
    TextView mTvStartPos;
    @BindView(R2.id.tv_end_pos)
    TextView mTvEndPos;
    @BindView(R2.id.pullToRefresh)
    PullToRefreshLayout mPullToRefresh;
    @BindView(R2.id.tv_notice)
    TextView tvNotice;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_start_time)
    TextView mTvStartTime;

    /**
     * Which end the open point search is choosing: 0 for the origin, 1 for the destination;
     * setTipInfo reads it when the search result comes back.
     */
    private int selectingPointType;
    private BaseQuickAdapter<Transit, BaseViewHolder> routeAdapter;
    /**
     * Holds origin and destination as "longitude,latitude" strings; swapping and picking points
     * change these fields in place, and every search reads them.
     */
    private RoutePlaningReq routePlaningReq;
    private RoutePlaningRes routePlaningRes;
    /**
     * Always in "yyyy-MM-dd HH:mm:ss" form; the bus-route converter and the route-detail bundle
     * both reformat it from that pattern.
     */
    private String tripTime;
    @BindView(R2.id.tvRecommendType)
    TextView tvRecommendType;
    /**
     * Stays 0 until the user picks a sort in the dialog, which sets it to 1–4; only 2, 3 and 4
     * change the order in showRouteResult.
     */
    private int recommendType;
    private RouteSearch routeSearch;
    private BusRouteResult busRouteResult;
    private WalkRouteResult walkRouteResult;
    private RideRouteResult rideRouteResult;
    /**
     * The list shown by the adapter, which showNotices also fills in one transit at a time.
     */
    List<Transit> transitList;

    public RecommendRouteAct() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.act_recommend_route;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.recommend_travel_plan));
    }

    /**
     * The view is attached before the presenter is returned, so the presenter can call back into
     * this activity.
     */
    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
        // The search object and its listener must exist before initData or any click can start a
        // search, or no result callback would arrive.
        routeSearch = new RouteSearch(this);
        mPullToRefresh.setCanRefresh(false);
        routeSearch.setRouteSearchListener(this);
        // initAdapter creates routeAdapter, so it has to run before the item click listener is set
        // on it.
        initAdapter();
        routeAdapter.setOnItemClickListener(this::onRouteItemClick);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(routeAdapter);
    }

    /**
     * Passes the clicked row's position along with both full results, so the detail screen can
     * find the same plan without searching again.
     */
    void onRouteItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("StartPos", mTvStartPos.getText().toString());
        bundle.putString("StartPoint", routePlaningReq.origin);
        bundle.putString("EndPoint", routePlaningReq.destination);
        bundle.putString("EndPos", mTvEndPos.getText().toString());
        bundle.putString("StartTime", mTvStartTime.getText().toString());
        // Cuts the trip time down to minutes, e.g. "... 08:05:30" becomes "... 08:05".
        bundle.putString("setStartTime", DateUtil.convertFormat(tripTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
        bundle.putParcelable("RoutePlaningRes", routePlaningRes);
        bundle.putParcelable("BusRouteResult", busRouteResult);
        Navigator.openRouteDetail(this, bundle);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void initData() {
        try {
            presenter.refresh();
            routePlaningReq = Navigator.getRoutePlaningReq(this);
            // The two tags keep the coordinate strings next to the names that are shown.
            if (routePlaningReq != null) {
                mTvStartPos.setText(routePlaningReq.originName);
                mTvStartPos.setTag(routePlaningReq.origin);
                mTvEndPos.setText(routePlaningReq.destinationName);
                mTvEndPos.setTag(routePlaningReq.destination);

                // A search starts only when both names and both coordinates are present; with any
                // of them empty the screen just shows what it has.
                if (!TextUtils.isEmpty(routePlaningReq.origin) && !TextUtils.isEmpty(routePlaningReq.destination)
                        && !TextUtils.isEmpty(routePlaningReq.originName) && !TextUtils.isEmpty(routePlaningReq.destinationName)) {
                    searchBusRoute(0);
                }
                Observable.just(routePlaningReq)
                        .flatMap(RoutePlanMapper.getInstance())
                        .filter(StationNameFilter.getInstance())
                        .firstOrError()
                        .subscribeOn(Schedulers.io())
                        .subscribe(new PlanSingleObserver(this));
                // tripTime is set after the search starts; onBusRouteSearched reads it only when
                // the asynchronous result comes back.
                tripTime = routePlaningReq.tripTime;
                if (TextUtils.isEmpty(routePlaningReq.tripTime)) {
                    tripTime = DateUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss");
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Does the same as initData for a request delivered to an activity that is already running, so
     * a new trip replaces the old one.
     */
    public void handleIntent(Intent intent) {
        try {
            presenter.refresh();
            routePlaningReq = Navigator.getRoutePlaningReq(intent);
            if (routePlaningReq != null) {
                mTvStartPos.setText(routePlaningReq.originName);
                mTvStartPos.setTag(routePlaningReq.origin);
                mTvEndPos.setText(routePlaningReq.destinationName);
                mTvEndPos.setTag(routePlaningReq.destination);

                if (!TextUtils.isEmpty(routePlaningReq.origin) && !TextUtils.isEmpty(routePlaningReq.destination)
                        && !TextUtils.isEmpty(routePlaningReq.originName) && !TextUtils.isEmpty(routePlaningReq.destinationName)) {
                    searchBusRoute(0);
                }
                Observable.just(routePlaningReq)
                        .flatMap(RoutePlanRequestMapper.getInstance())
                        .filter(LineNameFilter.getInstance())
                        .firstOrError()
                        .subscribeOn(Schedulers.io())
                        .subscribe(new PlanTextObserver(this));
                tripTime = routePlaningReq.tripTime;
                if (TextUtils.isEmpty(routePlaningReq.tripTime)) {
                    tripTime = DateUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss");
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Swaps the shown names and the request's coordinates together, so the next search runs the
     * trip in the other direction.
     */
    private void navigateSwap() {
        String startName = mTvStartPos.getText().toString();
        String endName = mTvEndPos.getText().toString();
        // When both names match, swapping would change nothing, so neither the request nor the
        // screen is touched.
        if (TextUtils.equals(startName, endName)) {
            return;
        }
        String originPoint = routePlaningReq.origin;
        String destionationPoint = routePlaningReq.destination;
        mTvStartPos.setText(endName);
        mTvEndPos.setText(startName);
        routePlaningReq.origin = destionationPoint;
        routePlaningReq.destination = originPoint;


        // startName and endName hold the values from before the swap, but checking both for
        // emptiness gives the same answer either way.
        if (!TextUtils.isEmpty(startName) && !TextUtils.isEmpty(endName)) {
            searchBusRoute(0);
        }
    }

    public void showRouteResult(RoutePlaningRes routePlaningRes) {
        // Sorts the converted result by the chosen type: picking the second entry in the dialog
        // sets recommendType to 2, so plans come back sorted by transfer count; types 0 and 1 keep
        // the converter's order.
        switch (recommendType) {
            case 2:
                routePlaningRes = RouteResultConverter.sortByTransferCount(routePlaningRes);
                break;
            case 3:
                routePlaningRes = RouteResultConverter.sortTransitListByOrder(routePlaningRes);
                break;
            case 4:
                routePlaningRes = RouteResultConverter.sortTransitList(routePlaningRes);
                break;
        }

        mPullToRefresh.refreshFinish(PullToRefreshLayout.SUCCEED);
        refreshAfterDelay();
        transitList = routePlaningRes.transitList;
        this.routePlaningRes = routePlaningRes;
        routeAdapter.setNewData(transitList);
        // An empty or null list clears the adapter through showNoBusRoute, which may fall back to
        // walking and riding searches.
        if (transitList == null || transitList.size() == 0) {
            showNoBusRoute();
            return;
        }
        // Asks for the first transit's notices; showNotices then asks for each next position until
        // the last one, so notices load one after another.
        presenter.showTransit(0, transitList.get(0));
        // Flattens every plan into its segments and then their buslines, keeps the last busline
        // that passes the filters, and sends its arrival stop to PlanInfoObserver; when nothing
        // passes, lastOrError sends an error instead.
        Observable.fromIterable(routePlaningRes.transitList)
                .filter(TransitFilter.getInstance())
                .flatMap(TransitMapper.getInstance())
                .filter(SegmentFilter.getInstance())
                .flatMap(SegmentMapper.getInstance())
                .filter(BuslineFilter.getInstance())
                .lastOrError()
                .map(busline -> ((Busline) busline).arrivalStop)
                .subscribeOn(Schedulers.io())
                .subscribe(new PlanInfoObserver(this));
    }

    private void initAdapter() {
        // transitList may still be null here; data arrives later through setNewData.
        routeAdapter = new TransitAdapter(this, R.layout.item_transit, transitList);
        // The footer holds the help row and the info views that bindInfoView fills through
        // getFooterLayout.
        View footerView = getLayoutInflater().inflate(R.layout.footer_transit, (ViewGroup) mRecyclerView.getParent(), false);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        lp.topMargin = DensityUtil.dp2px(this, 10);
        footerView.setLayoutParams(lp);
        footerView.findViewById(R.id.rl_notice).setOnClickListener(this::onHelpClick);
        routeAdapter.addFooterView(footerView);
    }

    void onHelpClick(View view) {
        Navigator.openHelp(this);
    }

    /**
     * The ids in the switch beyond those bound here share branches with them, so each entry point
     * behaves the same.
     */
    @OnClick({R2.id.btnStartPos, R2.id.btnEndPos, R2.id.tv_start_time, R2.id.btnSwap, R2.id.layout_recommend_tyoe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnStartPos:
            case R.id.mTvStartPos:
                selectingPointType = 0;
                // The same keyword is checked in setTipInfo, so only results from this search are
                // taken as route points.
                Navigator.openPointSearch(this, "0004");
                break;
            case R.id.btnEndPos:
            case R.id.mTvEndPos:
                selectingPointType = 1;
                Navigator.openPointSearch(this, "0004");
                break;
            case R.id.btnSwap:
                navigateSwap();
                break;
            case R.id.tv_start_time:
            case R.id.tvStartTime:
            case R.id.tvStartTimeMore:
                // A positive value means tripTime lies in the future, in which case the dialog
                // opens at the current time instead.
                long l = DateUtil.millisSinceNow(tripTime);
                if (l > 0) {
                    tripTime = DateUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss");
                }
                DatePickDialog dialog = new DatePickDialog(this, tripTime, this::setStartTime);
                dialog.show();
                break;
            case R.id.layout_recommend_tyoe:
            case R.id.layRecommendType:
                List<String> typelist = Arrays.asList(getResources().getStringArray(R.array.recommend_path_type));
                RecommendDiaolog recommendDiaolog = new RecommendDiaolog(this, typelist, position -> onRecommendTypeSelected(typelist, position));
                recommendDiaolog.show();
                break;
        }
    }


    /**
     * Receives the picked time; an empty value only clears the label, while a future time is
     * refused with a toast and leaves tripTime unchanged.
     */
    void setStartTime(String time) {

        if (TextUtils.isEmpty(time)) {
            mTvStartTime.setText(time);
        } else {
            long l = DateUtil.millisSinceNow(time);
            if (l > 0) {
                showToast(getString(R.string.time_must_Earlier_than_the_current_time));
                return;
            }
            tripTime = time;
            mTvStartTime.setText(String.format(getString(R.string.departure_time2), DateUtil.convertFormat(time, "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm")));
            // Origin and destination must differ before a new search is started.
            if (!TextUtils.equals(routePlaningReq.origin, routePlaningReq.destination)) {
                searchBusRoute(0);
            }
        }
    }

    /**
     * Every choice starts a new search; recommendType is set right after, and showRouteResult
     * reads it when the result arrives.
     */
    void onRecommendTypeSelected(List typelist, int position) {
        tvRecommendType.setText((CharSequence) typelist.get(position));
        switch (position) {
            case 0:
                searchBusRoute(0);
                recommendType = 1;
                break;
            case 1:
                searchBusRoute(0);
                recommendType = 2;
                break;
            case 2:
                searchBusRoute(0);
                recommendType = 3;
                break;
            case 3:
                searchBusRoute(0);
                recommendType = 4;
                break;
        }
    }


    /**
     * EventBus delivers this on the main thread, so it can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTipInfo(Payloads.SearchRequest searchRequest) {
        if (TextUtils.equals("0004", searchRequest.keyword)) {
            if (searchRequest.nearby) {
                // A nearby result has its name replaced by the "current location" label before it
                // is shown.
                searchRequest.point.pointName = getString(R.string.current_location);
            }
            if (selectingPointType == 0) {
                mTvStartPos.setText(searchRequest.point.pointName);
                routePlaningReq.origin = searchRequest.point.pointPosition;
            } else {
                mTvEndPos.setText(searchRequest.point.pointName);
                routePlaningReq.destination = searchRequest.point.pointPosition;
            }
            // The names are compared, not the coordinates; when they match, the old plans are
            // cleared and no search starts.
            if (TextUtils.equals(mTvStartPos.getText().toString(), mTvEndPos.getText().toString())) {
                ToastUtil.show(getString(R.string.startpoint_must_not_same));
                if (transitList != null) {
                    transitList.clear();
                    routeAdapter.setNewData(transitList);
                }
            } else {
                searchBusRoute(0);
            }

        }
    }


    @Override
    public void showToast2(String msg) {
        showToast(msg);
    }

    /**
     * Starts two independent searches; each result arrives through its own callback,
     * onWalkRouteSearched or onRideRouteSearched, in either order.
     */
    public void searchWalkAndRideRoutes() {

        String starts[] = routePlaningReq.origin.split(",");
        String ends[] = routePlaningReq.destination.split(",");
        // Each point is "longitude,latitude", so index 1 is the latitude: "121.47,31.23" becomes
        // LatLonPoint(31.23, 121.47).
        LatLonPoint start = new LatLonPoint(Double.valueOf(starts[1]), Double.valueOf(starts[0]));
        LatLonPoint end = new LatLonPoint(Double.valueOf(ends[1]), Double.valueOf(ends[0]));
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(start, end);
        RouteSearch.WalkRouteQuery walkRouteQuery = new RouteSearch.WalkRouteQuery(fromAndTo);
        RouteSearch.RideRouteQuery rideRouteQuery = new RouteSearch.RideRouteQuery(fromAndTo);
        routeSearch.calculateWalkRouteAsyn(walkRouteQuery);
        routeSearch.calculateRideRouteAsyn(rideRouteQuery);
    }


    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        // Only error code 1000 counts as success; any other code hides the walk view.
        if (errorCode == 1000) {
            if (result == null || result.getPaths() == null) {   //无路径数据，不显示步行
                mPullToRefresh.showWalkView(false);
                return;
            } else if (result.getPaths().size() > 0) {
                walkRouteResult = result;
                WalkPath walkPath = walkRouteResult.getPaths().get(0);
                // A zero-distance path also returns without showing or hiding, so the view keeps
                // its earlier state.
                if (walkPath.getDistance() == 0) {    //距离为0 不显示步行信息
                    return;
                }
                mPullToRefresh.showWalkView(true);
                // Only the first path is shown; its duration is turned into a string before
                // formatDuration formats it.
                mPullToRefresh.setWalkDistance(String.format(getString(R.string.approx_walking), walkPath.getDistance()));
                mPullToRefresh.setWalkDuration(getString(R.string.dianji_chakan) + DateUtil.formatDuration(walkPath.getDuration() + ""));
                mPullToRefresh.getWalkView().setOnClickListener(this::navigateToDestination);
                refreshAfterDelay();
            }
        } else {//搜索失败
            mPullToRefresh.showWalkView(false);
        }
    }

    /**
     * Opens the map-app chooser aimed at the destination coordinates of the request.
     */
    void navigateToDestination(View view) {
        showNavigationDialog(RecommendRouteAct.this, routePlaningReq.destination);
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {
        // Same rules as the walk callback: code 1000 is success, null paths hide the view, and
        // empty or zero-distance paths leave it as it was.
        if (errorCode == 1000) {
            if (result == null || result.getPaths() == null) {   //无路径数据，不显示骑行
                mPullToRefresh.showRideView(false);
                return;
            } else if (result.getPaths().size() > 0) {
                rideRouteResult = result;
                RidePath ridePath = rideRouteResult.getPaths().get(0);
                if (ridePath.getDistance() == 0) {    //距离为0 不显示骑行信息
                    return;
                }
                mPullToRefresh.showRideView(true);
                mPullToRefresh.setRideDistance(String.format(getString(R.string.approx_riding), ridePath.getDistance()));
                mPullToRefresh.setRideDuration(getString(R.string.dianji_chakan) + DateUtil.formatDuration(ridePath.getDuration() + ""));
                mPullToRefresh.getRideView().setOnClickListener(this::openWebHelp);
                refreshAfterDelay();
            }
        } else {
            mPullToRefresh.showRideView(false);
        }
    }

    void openWebHelp(View view) {
        Navigator.openWebPage(this, "", "http://www.anijue.com/p/q/jbnb8wd8/index.html");
    }

    /**
     * Attaches notices to one transit, then asks for the next: with three transits, position 0
     * leads to a request for 1, and 1 to a request for 2. Position 2 is the last one, so the
     * adapter then redraws the whole list once.
     */
    @Override
    public void showNotices(GetNoticesRes getNoticesRes) {
        // A position at or past the list size, such as one from an older list that has since been
        // cleared, is ignored.
        if (transitList.size() > getNoticesRes.position) {
            transitList.get(getNoticesRes.position).noticeList = getNoticesRes.noticeList;
            if (getNoticesRes.position == transitList.size() - 1) {
                routeAdapter.setNewData(transitList);
            } else
                presenter.showTransit(getNoticesRes.position + 1, transitList.get(getNoticesRes.position + 1));
        }
    }

    @Override
    public void showTransitInfo(TInfo tInfo) {
        // The info views live in the adapter's footer, so the data is bound there and not to a
        // row.
        bindInfoView(routeAdapter.getFooterLayout(), tInfo);
    }

    @Override
    public void showNoticeList(ArrayList<Notice> noticeList) {
        if (noticeList == null || noticeList.size() == 0) {
            tvNotice.setVisibility(View.GONE);
        } else {
            // Each remark is followed by spaces and a newline, and the full joined text is what
            // the dialog shows on click.
            StringBuffer sb = new StringBuffer();
            for (Notice notice : noticeList) {
                sb.append(notice.remark).append("    \n");
            }
            tvNotice.setVisibility(View.VISIBLE);
            tvNotice.setText(sb.toString());
            tvNotice.setOnClickListener(this::showRunInfo);
        }
    }

    void showRunInfo(View view) {
        RunInfoDialog runInfoDialog = new RunInfoDialog(this, tvNotice.getText().toString());
        runInfoDialog.show();
    }

    @Override
    public void showTransitInfoModel(TInfoModel tInfoModel) {
        // A URL wins over rich text; when both are empty, or the detail is missing, nothing opens.
        if (tInfoModel != null && tInfoModel.informationDetail != null) {
            if (!TextUtils.isEmpty(tInfoModel.informationDetail.infoUrl)) {
                Navigator.openWebPage(RecommendRouteAct.this, tInfoModel.informationDetail.infoTitle, tInfoModel.informationDetail.infoUrl);
            } else if (!TextUtils.isEmpty(tInfoModel.informationDetail.tinyContent)) {//富文本处理
                Navigator.openHtmlPage(RecommendRouteAct.this, new HtmlBean(tInfoModel.informationDetail.infoTitle, tInfoModel.informationDetail.tinyContent));
            }
        }
    }


    /**
     * A null base does nothing, and a null info hides the whole info block; optional lines are
     * hidden when empty instead of showing blank space.
     */
    public void bindInfoView(View base, TInfo info) {
        if (base != null) {
            LinearLayout layout = base.findViewById(R.id.rl_info);
            ImageView imageView = base.findViewById(R.id.iv_icon);
            TextView infoTitle = base.findViewById(R.id.tv_info_title);
            TextView titleContent = base.findViewById(R.id.tv_title_content);
            TextView tinyTitle = base.findViewById(R.id.tv_tiny_title);
            if (info != null) {
                layout.setVisibility(View.VISIBLE);
                ImageLoader.display(this, imageView, info.imageUrl);
                infoTitle.setText(info.infoTitle);
                titleContent.setText(!StringUtils.isEmpty(info.titleContent) ? info.titleContent : "");
                tinyTitle.setText(!StringUtils.isEmpty(info.tinyTitle) ? info.tinyTitle : "");
                tinyTitle.setVisibility(!StringUtils.isEmpty(info.tinyTitle) ? View.VISIBLE : View.GONE);
                titleContent.setVisibility(StringUtils.isEmpty(info.titleContent) ? View.GONE : View.VISIBLE);
                imageView.setOnClickListener(v -> onInfoClick(info, v));
            } else {
                layout.setVisibility(View.GONE);
            }
        }
    }

    void onInfoClick(TInfo t, View v) {
        presenter.loadStationTInfo(t.infoId);
    }


    Disposable disposable;

    /**
     * Emits one item after 200 ms on the main thread for PaddingUpdateObserver; it is called after
     * list and walk or ride changes, so the update runs once those views are in place.
     */
    private void refreshAfterDelay() {
        Observable.just(new Object())
                .delay(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PaddingUpdateObserver(this));
    }


    /**
     * mode is passed through as the bus query mode; all calls here pass 0.
     */
    public void searchBusRoute(int mode) {
        showLoading();
        String starts[] = routePlaningReq.origin.split(",");
        String ends[] = routePlaningReq.destination.split(",");
        // A point without a comma splits into one part and cannot be planned, so loading ends with
        // a message; a part that is not a number still makes Double.valueOf throw.
        if (starts == null || starts.length <= 1 || ends == null || ends.length <= 1) {
            showMsg(getString(R.string.can_not_plan));
            hideLoading();
            return;
        }
        LatLonPoint start = new LatLonPoint(Double.valueOf(starts[1]), Double.valueOf(starts[0]));
        LatLonPoint end = new LatLonPoint(Double.valueOf(ends[1]), Double.valueOf(ends[0]));

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(start, end);
        // 最后一个参数为夜班车标志
        RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, mode, "上海", 1);
        routeSearch.calculateBusRouteAsyn(query);
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {
        // Loading is hidden first, so every outcome, including failures, ends the spinner.
        hideLoading();
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {

                // A fresh BusRouteResult is filled by the converter and kept for the detail
                // screen; the trip time is passed as "HH:mm", e.g. 08:05:30 becomes "08:05".
                this.busRouteResult = new BusRouteResult();
                RoutePlaningRes res = RouteResultConverter.convertBusRoute(result, this.busRouteResult, DateUtil.convertFormat(tripTime, "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                showRouteResult(res);
            } else {//数据错误 或者 没有相应公交路线
                showNoBusRoute();
            }
        } else {
            ToastUtil.showErrorCode(errorCode);
            showNoBusRoute();
        }
    }

    /**
     * Clears the list, then looks for walking and riding routes, but only while the network status
     * flag is set.
     */
    public void showNoBusRoute() {
        routeAdapter.setNewData(null);
        mPullToRefresh.refreshFinish(4);
        if (mNetStatus) {
            searchWalkAndRideRoutes();
        }
    }

    /**
     * 显示导航窗口选择框
     */
    public static void showNavigationDialog(final Activity activity, final String destination) {

        // The order of this list gives the positions that handleNavigationSelect switches on: 0
        // for the first map app, 1 for the second.
        List<String> options = new ArrayList<>();
        options.add(activity.getString(R.string.baidu_map));
        options.add(activity.getString(R.string.gaode_map));


        SelectDialog dialog = new SelectDialog(activity, R.style.select_dialog, SelectItemListener.create(activity, destination), options,
                activity.getString(R.string.navigation));
        // The dialog is not shown on an activity that is finishing, since it would have no live
        // window.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    // Steps of the route streams above, one a class in this package.

    static boolean isValidTransit(Transit transit) {
        // Only plans that have at least one segment can give buslines.
        return transit.segmentList != null && transit.segmentList.size() > 0;
    }

    static Observable<Segment> handleTransit(Transit transit) {
        return Observable.fromIterable(transit.segmentList);
    }

    static boolean isToBus(Segment segment) {
        return segment.buslineList != null && segment.buslineList.size() > 0;
    }

    static Observable<Busline> handleSegment(Segment segment) {
        return Observable.fromIterable(segment.buslineList);
    }

    static boolean isValidBusline(Busline busline) {
        // A busline counts only if it has a line number and its isMetro field is exactly "1".
        return !TextUtils.isEmpty(busline.lineNo) && "1".equals(busline.isMetro);
    }

    static Observable<String> mapRoutePlan(RoutePlaningReq req) {
        // Emits destinationName before originName, so a stream that keeps the first non-empty name
        // gets the destination, or the origin when the destination is empty.
        return Observable.fromArray(req.destinationName, req.originName);
    }

    static Observable<String> mapRoutePlanRequest(RoutePlaningReq req) {
        return mapRoutePlan(req);
    }

    static boolean isValidStationName(String name) {
        return !TextUtils.isEmpty(name);
    }

    static boolean isValidLineName(String name) {
        return isValidStationName(name);
    }

    /**
     * A "longitude,latitude" point to a LatLng.
     */
    static LatLng mapStationName(String point) {
        // "121.47,31.23" gives LatLng(31.23, 121.47), since latitude is the second part.
        String[] lngLat = point.split(",");
        return new LatLng(Double.valueOf(lngLat[1]).doubleValue(), Double.valueOf(lngLat[0]).doubleValue());
    }

    /**
     * GCJ-02 to BD-09, for the Baidu map app.
     */
    static LatLng mapLatLng(LatLng latLng) {
        double[] bd09 = GPSUtil.gcj02_To_Bd09(latLng.latitude, latLng.longitude);
        // The converted array is read with latitude at index 0 and longitude at index 1.
        return new LatLng(bd09[0], bd09[1]);
    }

    /**
     * Opens the chosen map app with a route to destination, or says that it is missing.
     */
    static void handleNavigationSelect(final Activity activity, final String destination, AdapterView parent, View view, int position, long id) {
        // Positions other than 0 and 1 do nothing; in each case the break inside the installed
        // check skips the "not installed" toast.
        switch (position) {
            case 0:
                if (isPackageInstalled(activity, "com.baidu.BaiduMap")) {
                    // 百度地图需要 BD09 坐标
                    Observable.just(destination)
                            .map(StringMapper.getInstance())
                            .map(LatLngMapper.getInstance())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaiduMapNavigationObserver(activity));
                    break;
                }
                ToastUtil.show(activity.getString(R.string.no_baidu_map));
                break;
            case 1:
                if (isPackageInstalled(activity, "com.autonavi.minimap")) {
                    Observable.just(destination)
                            .map(StringMapper.getInstance())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new AmapNavigationObserver(activity));
                    break;
                }
                ToastUtil.show(activity.getString(R.string.no_gaode_map));
                break;
        }
    }

    /**
     * 检查某包名应用是否已经安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // A null or empty name counts as not installed, without asking the package manager.
        if (packageName == null || "".equals(packageName)) {
            return false;
        }
        try {
            // GET_UNINSTALLED_PACKAGES also matches apps that were removed but kept their data; a
            // name that is not found throws, which is reported as false.
            context.getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

    }
}
