/*
 * Shows one planned transit route between two places: a map with the route drawn by
 * BusRouteOverlay, a pager of alternative transits, and a list of the chosen route's segments with
 * a start header and end footers. initView reads the start and end names, coordinates, departure
 * time, selected index and route results from the navigation extras, fills transitList, and builds
 * the pager and the list. initData then shows the selected transit through showRouteDetail. The
 * presenter receives collect and reminder requests, and its replies return through showMessage and
 * onRandomInfoLoaded. Small listener objects created with this activity handle clicks, scrolling
 * and pager taps.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.app.shanghai.library.scrolllayout.ContentScrollView;
import com.app.shanghai.library.scrolllayout.ScrollLayout;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.library.util.ImageLoader;
import com.app.shanghai.library.util.ToastUtil;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.bean.HtmlBean;
import com.app.shanghai.metro.output.Busline;
import com.app.shanghai.metro.output.RoutePlaningRes;
import com.app.shanghai.metro.output.Segment;
import com.app.shanghai.metro.output.TInfo;
import com.app.shanghai.metro.output.Transit;
import com.app.shanghai.metro.output.lineCollectDetailRes;
import com.app.shanghai.metro.output.planingDetailRes;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.StringUtils;
import com.app.shanghai.metro.widget.ReminderTimePickerDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvono.library.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 起点到终点路线详情/加入收藏路线详情
 */
public class RecommendRouteDetailAct extends BaseActivity implements AMap.InfoWindowAdapter, AMap.OnMapLoadedListener, AMap.OnMarkerClickListener, RecommendRouteContract2.RecommendRouteView {
    @BindView(R.id.mImgBack)
    ImageView mImgBack;
    @BindView(R.id.mScrollLayout)
    ScrollLayout mScrollLayout;
    @BindView(R.id.mMapView)
    TextureMapView mMapView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mScrollContentLayout)
    ContentScrollView mScrollContentLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mLlIndicator)
    LinearLayout mLlIndicator;
    @BindView(R.id.mLayBottom)
    LinearLayout mLayBottom;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.mTvCollectRoute)
    TextView mTvCollectRoute;
    @BindView(R.id.mTvSetWarn)
    TextView mTvSetWarn;
    @BindView(R.id.mViewLine)
    View mViewLine;
    @BindView(R.id.mTvSetError)
    TextView mTvSetError;


    /**
     * Route plan received from the previous screen; its transit at currentIndex supplies the
     * collect details and the strings used in onClick.
     */
    RoutePlaningRes routePlaningRes;
    planingDetailRes currentDetail;
    /**
     * Map route result; showRouteDetail draws its path at the same index as the selected transit.
     */
    BusRouteResult busRouteResult;



    /**
     * Injected in initInjector; also passed to the pager indicator and the route adapter.
     */
    RecommendRoutePresenterImpl presenter;
    List<Transit> transitList = new ArrayList<>();
    /**
     * Index of the selected transit, shared by transitList, routePlaningRes.transitList and the
     * busRouteResult paths; it must be valid in all three.
     */
    private int currentIndex = 0;
    /**
     * Backing list of routeAdapter; showSegments replaces its contents and then notifies the
     * adapter.
     */
    private List<Segment> segments = new ArrayList<>();
    private RecommendRouteDetailAdapter routeAdapter;
    private AMap aMap;
    private BusRouteOverlay routeOverlay;
    private MarkerOptions markerOptions;
    private ViewPagerAdapter viewPagerAdapter;
    private String endPoint;
    private String startPoint;
    private TextView startHeaderText;
    private TextView endFooterText;
    /**
     * Display names shown in the list header and footer and joined into the collected line name.
     */
    private String startPos;
    private String endPos;
    /**
     * Departure time in the yyyy-MM-dd HH:mm form that every format conversion below expects.
     */
    private String scheduledTime;
    private ScrollLayout.OnScrollChangedListener scrollListener = new DetailScrollListener(this);
    private ViewPagerAdapter.ItemClickListener pageItemListener = new DetailPagerListener(this);
    Disposable disposable;

    public RecommendRouteDetailAct() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }



    @Override
    public void initMap(Bundle savedInstanceState) {
        super.initMap(savedInstanceState);
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_recommend_route_detail;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        //设置标题
        setActivityTitle(getString(R.string.line_info));
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return null;
    }

    @Override
    public void initView() {
        // Zoom and pan stay enabled while tilt and rotate are off; this activity serves as the
        // load, marker-click and info-window handler.
        aMap = mMapView.getMap();
        UiSettings settings = aMap.getUiSettings();
        settings.setZoomControlsEnabled(true);
        settings.setScrollGesturesEnabled(true);
        settings.setZoomGesturesEnabled(true);
        settings.setTiltGesturesEnabled(false);
        settings.setRotateGesturesEnabled(false);
        aMap.setOnMapLoadedListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setInfoWindowAdapter(this);
        // Initial camera at zoom 13, used until a route overlay zooms to fit.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(31.112312, 121.171232), 13));

        try {
            Bundle bundle = (Bundle) Navigator.getExtras(this);
            if (bundle != null) {
                // Setting the class loader lets getParcelable rebuild the app's own parcelable
                // route classes.
                bundle.setClassLoader(getClass().getClassLoader());

                startPos = bundle.getString("StartPos");
                endPos = bundle.getString("EndPos");
                startPoint = bundle.getString("StartPoint");
                endPoint = bundle.getString("EndPoint");
                currentIndex = bundle.getInt("position");
                scheduledTime = bundle.getString("setStartTime");
                String startTime = bundle.getString("StartTime");
                tvStartTime.setText(startTime);

                routePlaningRes = bundle.getParcelable("RoutePlaningRes");
                busRouteResult = bundle.getParcelable("BusRouteResult");


                // Each point is split on the comma and parsed as latitude, then longitude.
                String start[] = startPoint.split(",");
                LatLonPoint startLatlon = new LatLonPoint(Double.valueOf(start[0]), Double.valueOf(start[1]));
                String end[] = endPoint.split(",");
                LatLonPoint endLatlon = new LatLonPoint(Double.valueOf(end[0]), Double.valueOf(end[1]));
            }

            // Refilled from routePlaningRes; the pager, the indicator and initData read this list.
            if (transitList != null) {
                transitList.clear();
            }
            transitList.addAll(routePlaningRes.transitList);

            viewPagerAdapter = new ViewPagerAdapter(this, transitList);
            mViewPager.setAdapter(viewPagerAdapter);
            // With a single transit there is nothing to page between, so the indicator dots are
            // hidden.
            if (transitList.size() == 1) {
                mLlIndicator.setVisibility(View.GONE);
            } else {
                mLlIndicator.setVisibility(View.VISIBLE);
            }

            ViewPagerIndicator indicator = new ViewPagerIndicator(this, this, mViewPager, mLlIndicator, presenter, transitList);
            mViewPager.addOnPageChangeListener(indicator);

            // Must run before any showRouteDetail call. It creates routeAdapter, the header and
            // footer text views, and the notice views that showing a route writes to.
            initRouteList();
            mImgBack.setOnClickListener(DetailClickListener.create(this));
            // The scroll layout background starts fully transparent, at alpha 0 of 255.
            mScrollLayout.getBackground().setAlpha(0);
            mScrollLayout.setOnScrollChangedListener(scrollListener);
            viewPagerAdapter.setItemClickListener(pageItemListener);
        } catch (Exception e) {
        }

    }

    void onBackClick(View view) {
        finish();
    }

    //加载从上个页面传过来的路线数据
    @Override
    public void initData() {
        // Selects the page and shows its segments with no notice list, so the notice panel stays
        // hidden for the first route.
        mViewPager.setCurrentItem(currentIndex);
        planingDetailRes planingDetailRes = new planingDetailRes();
        planingDetailRes.segmentList = transitList.get(currentIndex).segmentList;
        planingDetailRes.noticeList = null;

        showRouteDetail(currentIndex, planingDetailRes);
    }



    /**
     * Records planingDetail as current, shows its notices, refreshes the segment list, decides
     * whether the reminder button appears, and redraws the map route for the path at index.
     */
    public void showRouteDetail(int index, planingDetailRes planingDetail) {
        currentDetail = planingDetail;

        // Remarks are joined with a line break between them and none after the last, so A, B, C
        // become three lines; a null or empty list hides the panel.
        if (planingDetail.noticeList != null && planingDetail.noticeList.size() > 0) {
            String remark = "";
            for (int i = 0; i < planingDetail.noticeList.size(); i++) {
                if (i != planingDetail.noticeList.size() - 1) {
                    remark = remark + planingDetail.noticeList.get(i).remark + "\n";
                } else {
                    remark = remark + planingDetail.noticeList.get(i).remark;
                }
            }
            noticeText.setText(remark);
            noticeLayout.setVisibility(View.VISIBLE);
        } else {
            noticeLayout.setVisibility(View.GONE);
        }
        showSegments(planingDetail);
        Long aLong = 3600000L;
        // The reminder button shows only when the absolute value DateUtil.toMillis gives for
        // scheduledTime, converted to yyyy-MM-dd HH:mm:ss, is at least 3,600,000 ms (one hour);
        // 1,800,000 ms hides it.
        if (Math.abs(DateUtil.toMillis(DateUtil.convertFormat(scheduledTime, "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss"))) >= aLong) {
            mTvSetWarn.setVisibility(View.VISIBLE);
            mViewLine.setVisibility(View.VISIBLE);
        } else {
            mTvSetWarn.setVisibility(View.GONE);
            mViewLine.setVisibility(View.GONE);
        }
        mLayBottom.setVisibility(View.VISIBLE);

        aMap.clear();// 清理地图上的所有覆盖物
        // index must be a valid position in busRouteResult's path list, matching the transit shown
        // in the pager.
        routeOverlay = new BusRouteOverlay(this, aMap, busRouteResult.getPaths().get(index),
                busRouteResult.getStartPos(),
                busRouteResult.getTargetPos());
        routeOverlay.addAllMarkers();// 添加公交公交路线
        // Bitmaps are recycled after the markers are added, and the camera then zooms to the route
        // bounds.
        routeOverlay.recycleBitmaps();
        routeOverlay.zoomToFit();
    }



    @Override
    public void showMessage(String message) {
        // isCollecting tells which request this reply belongs to: collectRoute sets it true, and
        // the tv_set_error branch of onClick sets it false. Only the collect case posts
        // SelectedFlag(true) on EventBus.
        if (isCollecting) {
            ToastUtil.show(getString(R.string.closet_line));
            EventBus.getDefault().post(new Payloads.SelectedFlag(true));
        } else {
            ToastUtil.show(getString(R.string.set_checkin_remind_fail));
        }

    }

    @Override
    public void onLineRunInfoShown() {
    }


    private void showSegments(planingDetailRes planingDetail) {
        final planingDetailRes planingDetail1 = planingDetail;
        // A null or empty segment list leaves the old segments in place and only shows a toast;
        // the header and footer texts are still refreshed.
        if (planingDetail1.segmentList != null && planingDetail1.segmentList.size() > 0) {
            segments.clear();
            // The Rx chain after this walks the same segments, keeps the buslines that pass the
            // filters, and takes the last one's arrivalStop; lastOrError signals an error when
            // none pass. It subscribes on Schedulers.io with no observeOn, so DetailSingleObserver
            // is called on an io thread.
            segments.addAll(planingDetail1.segmentList);

            // 取最后一段地铁线路的到达站
            Observable.fromIterable(planingDetail1.segmentList)
                    .filter(DetailSegmentFilter.getInstance())
                    .flatMap(DetailSegmentMapper.getInstance())
                    .filter(DetailBuslineFilter.getInstance())
                    .lastOrError()
                    .map(busline -> ((Busline) busline).arrivalStop)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new DetailSingleObserver(this));

        } else {
            ToastUtil.show(getString(R.string.nosegments_info));
        }

        // The footer shows the end name and the header the start name, each through a format
        // string.
        String footerText = getString(R.string.format_walking_to, endPos);

        endFooterText.setText(footerText);
        startHeaderText.setText(getString(R.string.printf_station1, startPos));

        // One notify covers the replaced segments and the new header and footer texts.
        routeAdapter.notifyDataSetChanged();
    }



    /**
     * Builds the list. The header holds the start text and a collapsible notice row. The adapter
     * shows the segments together with the departure time. Two footers follow: the end text, then
     * a card holding route_footer.
     */
    public void initRouteList() {
        View view;
        ToggleButton toggle;
        // header
        view = getLayoutInflater().inflate(R.layout.itemtop_segment_route, (ViewGroup) mRecyclerView.getParent(), false);
        startHeaderText = view.findViewById(R.id.start_header_desc);
        noticeText = view.findViewById(R.id.tvContent);
        noticeLayout = view.findViewById(R.id.layRemark);
        toggle = view.findViewById(R.id.tbRemark);
        // Notices start collapsed to one line; toggleNoticeExpand switches this.
        noticeText.setLines(1);
        noticeLayout.setOnClickListener(DetailToggleClickListener.create(this, toggle));

        routeAdapter = new RecommendRouteDetailAdapter(presenter, segments);
        // Keeps only the time with seconds, so a departure at 08:30 becomes 08:30:00.
        String leaveTime = DateUtil.convertFormat(scheduledTime, "yyyy-MM-dd HH:mm", "HH:mm:ss");
        routeAdapter.setSelectedTime(leaveTime);
        routeAdapter.setOnItemChildClickListener(DetailItemChildClickListener.create(this));
        //footer
        View footerView = getLayoutInflater().inflate(R.layout.itemfoot_segment_route, (ViewGroup) mRecyclerView.getParent(), false);
        View headerFooterView = getLayoutInflater().inflate(R.layout.header_footer_collect_route, (ViewGroup) mRecyclerView.getParent(), false);
        View routeFooter = headerFooterView.findViewById(R.id.route_footer);
        routeFooter.setOnClickListener(DetailViewClickListener.create(this));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A 10 dp top margin, converted to pixels for the device density.
        lp.topMargin = DensityUtil.dip2px(this, 10);
        headerFooterView.setLayoutParams(lp);
        endFooterText = footerView.findViewById(R.id.end_footer_desc);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        routeAdapter.addHeaderView(view);
        // Footers appear in the order added: the end text first, then the collect card.
        routeAdapter.addFooterView(footerView);
        routeAdapter.addFooterView(headerFooterView);
        mRecyclerView.setAdapter(routeAdapter);
    }


    TextView noticeText;
    LinearLayout noticeLayout;

    /**
     * Flips the toggle and switches the notice text between one line and unlimited lines; the view
     * argument is not read.
     */
    void toggleNoticeExpand(ToggleButton toggle, View view) {
        if (toggle.isChecked()) {
            toggle.setChecked(false);
            noticeText.setLines(1);
        } else {
            toggle.setChecked(true);
            noticeText.setSingleLine(false);
        }
    }

    /**
     * Only the stock_name_text child reacts. Position 0 passes the start coordinates and the last
     * data position passes the end coordinates to RecommendRouteAct.isPackageInstalled; middle
     * rows do nothing.
     */
    void onRouteItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.stock_name_text) {
            if (position == 0) {
                RecommendRouteAct.isPackageInstalled(this, startPoint);
            } else if (position == adapter.getData().size() - 1) {
                RecommendRouteAct.isPackageInstalled(this, endPoint);
            }
        }
    }

    void onHelpClick(View view) {
        Navigator.openHelp(this);
    }



    @Override
    public void showToast2(String msg) {
        showToast(msg);
    }

    // 收藏设置提醒
    @OnClick({R.id.tv_collect, R.id.tv_set_warn, R.id.tv_set_error})
    public void onClick(View view) {
        // transitInfo comes from the selected transit, reduced by StringUtils.stationName; it
        // names the route in collect requests and in the reminder dialog.
        String transitInfo = StringUtils.stationName(routePlaningRes.transitList.get(currentIndex).transitInfo);
        String lineStr = routePlaningRes.transitList.get(currentIndex).transitNo;
        switch (view.getId()) {
            case R.id.tv_collect:
                if (AppUserInfoUitl.getInstance().isLogin()) {
                    Navigator.openLoginWithMessage(this, getString(R.string.closet_route));
                } else {
                    Navigator.openLogin(this);
                }

                break;

            case R.id.tv_set_warn:
                if (AppUserInfoUitl.getInstance().isLogin()) {
                    // Derives the dialog's initial hours and minutes from the millisecond value.
                    // For example, 5,400,000 ms gives 5,400 s, so 1 hour and 30 minutes. Hours are
                    // capped at 72, and exactly 1:00 becomes 0:59. Integer.valueOf throws
                    // NumberFormatException when the seconds do not fit in an int.
                    long timeMillis = DateUtil.toMillis(DateUtil.convertFormat(scheduledTime, "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss"));
                    String seconds = (timeMillis / 1000) + "";
                    int hours = Math.abs(Integer.valueOf(seconds) / (60 * 60));
                    int minute = Math.abs((Integer.valueOf(seconds) / 60) % 60);

                    if (hours > 72) hours = 72;
                    if (hours == 1 && minute == 0) {
                        minute = 59;
                        hours = 0;
                    }
                    String text = getString(R.string.format_departure_1) + scheduledTime;
                    new ReminderTimePickerDialog(this, hours, minute, 2, 0, text, DetailDateChoiceListener.create(this, transitInfo)).show();

                } else {
                    Navigator.openLogin(this);
                }
                break;

            case R.id.tv_set_error:
                if (AppUserInfoUitl.getInstance().isLogin()) {
                    // Marks this request as not a collect, so showMessage shows the remind-failure
                    // text; the line name joins the two places with a comma.
                    isCollecting = false;
                    String laneName = startPos + " , " + endPos;
                    presenter.collectLine(laneName, transitInfo, buildCollectDetail(), "0", "", scheduledTime, "01");
                } else {
                    Navigator.openLogin(this);
                }
                break;
        }

    }

    /**
     * Sends a collect request with type "1", the targetDate and "02". isCollecting is set first so
     * that the later showMessage reply is reported as a collect.
     */
    void collectRoute(String transitInfo, String targetDate) {
        isCollecting = true;
        String laneName = startPos + " → " + endPos;
        presenter.collectLine(laneName, transitInfo, buildCollectDetail(), "1", targetDate, this.scheduledTime, "02");
    }


    public lineCollectDetailRes buildCollectDetail() {
        lineCollectDetailRes route = new lineCollectDetailRes();
        route.transitInfo = StringUtils.stationName(routePlaningRes.transitList.get(currentIndex).transitInfo);
        route.segmentList = routePlaningRes.transitList.get(currentIndex).segmentList;
        route.noticeList = null;
        route.duration = routePlaningRes.transitList.get(currentIndex).duration;
        route.walkingDistance = routePlaningRes.transitList.get(currentIndex).walkingDistance;
        route.cost = routePlaningRes.transitList.get(currentIndex).cost;

        String str = "";
        for (int i = 0; i < route.segmentList.size(); i++) {
            Segment segment = route.segmentList.get(i);
            for (int j = 0; j < segment.buslineList.size(); j++) {
                Busline busline = segment.buslineList.get(j);
                str = str + busline.lineNo + "|";
            }
        }
        route.lineStr = str;
        return route;
    }


    /**
     * TextureMapView needs the activity's lifecycle calls forwarded. These overrides pass on
     * resume, pause, state saving and destroy, just as initMap passes on create.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }


    /**
     * If the map finishes loading after a route was drawn, the fit is redone; before any route is
     * drawn, routeOverlay is null and nothing happens.
     */
    @Override
    public void onMapLoaded() {
        if (routeOverlay != null) {
            routeOverlay.recycleBitmaps();
            routeOverlay.zoomToFit();
        }
    }

    /**
     * Returning true marks the click as handled, so the map's default marker click handling does
     * not run.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        showMarker(marker);
        return true;
    }

    /**
     * Each click adds a new pressed-icon marker at the same spot, with the same title and snippet,
     * and opens its window. These extra markers stay until aMap.clear runs in showRouteDetail.
     */
    private void showMarker(Marker marker) {
        markerOptions = new MarkerOptions()
                .position(marker.getPosition())
                .title(marker.getTitle())
                .snippet(marker.getSnippet())
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.poi_marker_pressed))
                .draggable(false);
        aMap.addMarker(markerOptions).showInfoWindow();
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A fresh custom_info_window view is inflated on each call and filled from the marker.
        View view = getLayoutInflater().inflate(R.layout.custom_info_window, null);
        fillInfoWindow(marker, view);
        return view;
    }

    /**
     * A null title or snippet is shown as empty text.
     */
    public void fillInfoWindow(Marker marker, View view) {
        String title = marker.getTitle();
        TextView titleUi = ((TextView) view.findViewById(R.id.title));
        if (title != null) {
            titleUi.setText(title);

        } else {
            titleUi.setText("");
        }
        String snippet = marker.getSnippet();
        TextView snippetUi = ((TextView) view.findViewById(R.id.snippet));
        if (snippet != null) {
            snippetUi.setText(snippet);
        } else {
            snippetUi.setText("");
        }
    }

    /**
     * Returns null; the whole window comes from getInfoWindow.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Redraws nothing; showRouteDetail must be called for the map and the list to follow the new
     * index.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    @Override
    public void onRandomInfoLoaded(TInfo tInfo) {
        // getFooterLayout is the adapter's container for both footers, and the info card views are
        // searched inside it.
        bindFooterInfo(routeAdapter.getFooterLayout(), tInfo);
    }

    /**
     * A null rootView does nothing and a null tInfo hides the card. Otherwise the image, title and
     * subtitle are filled, the subtitle is hidden when empty, and an image click opens the info.
     */
    public void bindFooterInfo(View rootView, TInfo tInfo) {
        if (rootView != null) {
            LinearLayout holder = rootView.findViewById(R.id.randomInfoHolder);
            ImageView imageView = rootView.findViewById(R.id.advertiseImage);
            TextView title = rootView.findViewById(604963795);
            TextView subtitle = rootView.findViewById(604963796);
            TextView hiddenView = rootView.findViewById(604963797);

            if (tInfo != null) {
                holder.setVisibility(View.VISIBLE);
                // random info
                ImageLoader.load(this.getApplicationContext(), imageView, tInfo.imageUrl);
                title.setText(tInfo.infoTitle);
                subtitle.setText(tInfo.tinyTitle);
                if (TextUtils.isEmpty(tInfo.tinyTitle)) {
                    subtitle.setVisibility(View.GONE);
                }

                hiddenView.setVisibility(View.GONE);
                imageView.setOnClickListener(DetailInfoClickListener.create(this, tInfo));
            } else {

                holder.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Prefers infoUrl, opened as a web page; without it, tinyContent is opened as HTML; with
     * neither, the click does nothing.
     */
    void onFooterInfoClick(TInfo tInfo, View view) {
        if (!TextUtils.isEmpty(tInfo.infoUrl)) {
            Navigator.openWebPage(this, tInfo.infoTitle, tInfo.infoUrl);
        } else if (!TextUtils.isEmpty(tInfo.tinyContent)) {
            Navigator.openHtml(this, new HtmlBean(tInfo.infoTitle, tInfo.tinyContent));
        }
    }

    /**
     * Set before each collectLine call and read in showMessage to pick the reply text.
     */
    private boolean isCollecting;
}
