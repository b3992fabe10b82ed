/*
 * Displays one metro station's details: a map, nearby discounts, travel news, status icons, one
 * tab per line and a first/last-train or live-countdown row per direction. The station arrives
 * through the launching intent in initData, which asks the presenter for data; the presenter
 * answers through the show* callbacks, which store results in fields and rebuild views. The line
 * section waits on two flags, timeReady and detailReady, so the run-time list and the station info
 * may arrive in either order. Small listener classes call back into the package-private handlers,
 * and the map view is given every lifecycle event this activity receives.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.content.Intent;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.sdk.app.AuthTask;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.app.shanghai.library.R;
import com.app.shanghai.library.countdownview.CountdownViewNormal;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.library.util.ImageLoader;
import com.app.shanghai.library.widget.ScrollTextView;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.bean.HtmlBean;
import com.app.shanghai.metro.input.RoutePlaningReq;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.DetailModel;
import com.app.shanghai.metro.output.DetailModelList;
import com.app.shanghai.metro.output.Discount;
import com.app.shanghai.metro.output.DiscountRes;
import com.app.shanghai.metro.output.FirstLastTimeModel;
import com.app.shanghai.metro.output.Notice;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.output.StationFirstLastModel;
import com.app.shanghai.metro.output.StationModel;
import com.app.shanghai.metro.output.StationRunTime;
import com.app.shanghai.metro.output.StationRunTimeModelList;
import com.app.shanghai.metro.output.StationSimpleRsp;
import com.app.shanghai.metro.output.TInfo;
import com.app.shanghai.metro.output.TInfoModel;
import com.app.shanghai.metro.utils.AMapUtils;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.SharePreferenceUtils;
import com.app.shanghai.metro.utils.TimeCountUtil;
import com.app.shanghai.metro.widget.MessageDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StationDetailsActivity extends BaseActivity implements StationDetailsContract.StationDetailsView {


    /**
     * Set through the injector in initInjector and attached to this view in setPresenter, so both
     * must run before initData uses it.
     */
    StationDetailsPresenter presenter;
    @BindView(604965358)
    LinearLayout mContentLayout;
    @BindView(604963340)
    TextView mTvNearlyDiscount;
    @BindView(604963342)
    LinearLayout mDiscountLayout;
    @BindView(604963343)
    TextureMapView mMapView;
    @BindView(604964402)
    RadioGroup mLinesGroup;
    @BindView(604963179)
    LinearLayout mDirectionsLayout;
    @BindView(604966514)
    NestedScrollView mScrollView;
    @BindView(604963845)
    TextView mTvDateTime;
    @BindView(604965979)
    FrameLayout infoHeadLayout;
    @BindView(604965981)
    RecyclerView recyInfo;
    @BindView(604965987)
    TextView tvAlarm;

    @BindView(604965980)
    TextView tvMoreInfo;
    @BindView(604965983)
    ScrollTextView tvNotice;
    @BindView(604965977)
    ImageView ivStatus;
    @BindView(604965976)
    ImageView ivAllSupport;
    @BindView(604965975)
    ImageView ivIndoor;
    /**
     * Station coordinates from showLocation; null until then, and the collect, route and marker
     * actions need it.
     */
    private LatLonPoint location;
    /**
     * Latest station info; supplies stationCollectId for un-collecting and is passed to the nearby
     * screen.
     */
    private StationSimpleRsp simpleInfo;
    /**
     * One entry per line through the station; index i matches the id of the i-th radio button
     * built in refreshLines.
     */
    private List<StationModel> lineModels;
    private ArrayList<TInfo> infoList;
    /**
     * Set by showRunTimes, or in initData when the arrival-time preference is off, so refreshLines
     * does not wait for run times that will not be shown.
     */
    private boolean timeReady; //是否加载到首末班列表
    /**
     * Set by showStationInfo; refreshLines draws nothing until this and timeReady are both true.
     */
    private boolean detailReady;
    /**
     * Index of the chosen line tab; it is kept across refreshLines calls so a rebuild restores the
     * user's choice.
     */
    private int selectedLine;

    /**
     * Live run-time data; fillDirections reads only its first element's stationRunTimes list.
     */
    private List<StationRunTimeModelList> runTimes;
    Station station;
    /**
     * Place chosen elsewhere in the app; needed together with location to plan a route from it to
     * the station.
     */
    private PoiItem poiItem;
    AMap aMap;
    private ArrayList<Discount> discounts;
    private BaseQuickAdapter<TInfo, BaseViewHolder> infoAdapter;

    public StationDetailsActivity() {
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
        return R.layout.activity_station_details;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);

    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.station_details_title));


    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
        // Fixed start camera at zoom 17 with scrolling, tilt and rotation off; showLocation later
        // moves to the real station at zoom 18.
        aMap = mMapView.getMap();
        UiSettings uiSettings = this.aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setScrollGesturesEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(31.112312, 121.171232), 17f));
        this.aMap.setOnMarkerClickListener(new MarkerClickListener(this));

        // The adapter starts empty and is filled by showInfoHead with at most one news item.
        infoAdapter = new TInfoAdapter(this, R.layout.item_travel_info, new ArrayList<>());
        infoAdapter.setOnItemClickListener(StationItemClickListener.create(this));
        recyInfo.setLayoutManager(new LinearLayoutManager(this));
        recyInfo.setAdapter(infoAdapter);


    }

    /**
     * Reached through StationItemClickListener; position indexes infoList, which showInfoHead
     * replaces with a one-item list, so position is 0 in practice.
     */
    void onInfoItemClick(BaseQuickAdapter adapter, View view, int position) {

        presenter.loadTInfo(infoList.get(position).infoId);

    }

    @Override
    public void initData() {
        // refreshAll runs first, before the station is read, and needs no station name.
        presenter.refreshAll();
        // With no station in the intent none of the station loads run, so the title, lines and
        // location stay unset.
        station = (Station) Navigator.getIntentData(this);
        if (station != null) {
            setActivityTitle(station.stName);
            presenter.loadStationDetail(station.stName);
            presenter.loadAd(station.stName);
            // Only these two station names get the indoor-map button that leads to
            // showStationGuide.
            if (station.stName.equals("虹桥火车站") || station.stName.equals("世纪大道")) {
                ivIndoor.setVisibility(View.VISIBLE);
                ivIndoor.setOnClickListener(new StationActionClickListener(this));
            }
            presenter.reload(station.stName);
            presenter.loadLines(station.lines, station.stName);
            presenter.loadBanners(station.stName);
        }
        // A stored value of off means run times are not shown, so timeReady is set now and the
        // line section can draw from station info alone.
        String time = SharePreferenceUtils.getString("ArriveTimeStatus");
        if (!TextUtils.isEmpty(time) && time.equals("off")) {  //若ArriveTimeStatus为off，则timeReady赋值为true
            timeReady = true;
        }

    }

    /**
     * The chosen item's index is passed to FacilityDialogClickListener, so changing the order of
     * these four labels changes which action runs.
     */
    public void showMoreDialog() {
        String[] arr = new String[]{
                "卫生间", "全图",
                "设施设备", "出入口"
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示").setItems(arr, new FacilityDialogClickListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    @Override
    public void showTravelInfo(TInfoModel tInfoModel) {
        showInfoHead(this.getWindow().getDecorView(), tInfoModel.tInfoModel);
    }

    @Override
    public void showDiscounts(DiscountRes res) {
        // The list is stored before drawing; fillDiscounts clears the layout first, so a repeat
        // call does not duplicate rows.
        discounts = res.discountList;
        fillDiscounts(mDiscountLayout, discounts);
    }

    @Override
    public void clearDiscounts() {
        mTvNearlyDiscount.setVisibility(View.GONE);
        mDiscountLayout.removeAllViews();
    }

    /**
     * Inflates one row per discount; the heading shows only when the list has items. The price
     * column depends on type: cash and limit_reduce_cash show price plus the yuan label, discount
     * shows a tenfold rate and exchange leaves both texts empty. Any other type keeps the layout's
     * default texts.
     */
    private void fillDiscounts(LinearLayout parent, ArrayList<Discount> discounts) {
        parent.removeAllViews();
        if (discounts == null || discounts.size() == 0) {
            return;
        }
        mTvNearlyDiscount.setVisibility(View.VISIBLE);
        for (Discount discount : discounts) {
            View convertView = LayoutInflater.from(this).inflate(R.layout.item_nearly_discount, null);
            TextView tvTitle = convertView.findViewById(R.id.tv_title);
            TextView tvDistance = convertView.findViewById(R.id.tv_distance);
            TextView tvPrice = convertView.findViewById(R.id.tv_price);
            TextView tvDesc = convertView.findViewById(R.id.tv_desc);
            tvTitle.setText(discount.itemName);
            // Uses station.stName, so this runs only once initData has found a station.
            tvDistance.setText(station.stName + getString(R.string.station_details_distance) + discount.distance);
            if (TextUtils.equals("cash", discount.type)) {
                tvPrice.setText(discount.price + getString(R.string.main_yuan));
                //如果applyCondition字段不为空且不为"null",则显示内容
                if (TextUtils.isEmpty(discount.applyCondition) || TextUtils.equals("null", discount.applyCondition)) {
                    tvDesc.setText("");
                } else {
                    tvDesc.setText(discount.applyCondition);
                }
            } else if (TextUtils.equals("discount", discount.type)) {
                // The rate is multiplied by ten for display, e.g. "0.85" becomes 8.5 and prints as
                // "8.5"; a value that cannot be parsed prints as "1.0".
                double v;
                try {
                    v = Double.parseDouble(discount.discount) * 10;
                } catch (Exception e) {
                    v = 1.0;
                }

                // %.1f uses the default locale, so on some devices the decimal separator is a
                // comma.
                String discount1 = String.format("%.1f", v);
                tvPrice.setText(discount1 + getString(R.string.main_zhe));
                tvDesc.setText("");
            } else if (TextUtils.equals("exchange", discount.type)) {
                tvPrice.setText("");
                tvDesc.setText("");
            } else if (TextUtils.equals("limit_reduce_cash", discount.type)) {
                tvPrice.setText(discount.price + getString(R.string.main_yuan));
                tvDesc.setText(String.format(getString(R.string.discount_desc), discount.originalPrice));
            }

            ImageLoader.loadImage(this, (ImageView) convertView.findViewById(R.id.iv_image), discount.imageUrl);
            convertView.findViewById(R.id.btn_get).setOnClickListener(DiscountClickListener.create(this, discount));
            parent.addView(convertView);
        }
    }

    /**
     * Only logged-in users can claim; others get a dialog whose confirm action leads to the login
     * screen.
     */
    void onDiscountClick(Discount discount, View v) {
        if (AppUserInfoUitl.getInstance().isLogin()) {
            presenter.applyDiscount(discount);
        } else {
            new MessageDialog(this, getString(R.string.common_tip), getString(R.string.isNotLoginClickHelp), true, OpenStationHelpListener.create(this)).show();
        }
    }

    void openStationHelp() {
        Navigator.openLogin(this);
    }

    @Override
    public void showPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    /**
     * Once the location is known, travel news is requested with longitude and latitude as strings,
     * the camera zooms to 18 on the point and a marker is added.
     */
    @Override
    public void showLocation(LatLonPoint location) {
        this.location = location;
        presenter.loadTravelInfo(station.stName, location.getLongitude() + "", location.getLatitude() + "", "3");
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(AMapUtils.convertToLatLng(location), 18));
        showLocationMarker(location);
    }


    private void showLocationMarker(LatLonPoint location) {
        // The point is mapped to a map coordinate and zipped with a fresh MarkerOptions; the work
        // runs on the io scheduler and MarkerObserver receives the result on the main thread,
        // where map markers may be added.
        Observable.just(location).map(LatLonPointFunction.create(location)).zipWith(Observable.just(new MarkerOptions()), MarkerOptionsFunction.create(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MarkerObserver(this));

    }

    // 由捕获的定位点生成地图坐标，第二个参数不使用
    static LatLng toLatLng(LatLonPoint point, LatLonPoint ignored) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * Sets the position and the default marker icon on the given options and returns that same
     * object, so the zip step can hand it on.
     */
    MarkerOptions fillMarkerOptions(LatLng location, MarkerOptions markerOptions) {
        markerOptions.position(location);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.default_icon_marker)));
        return markerOptions;
    }

    @Override
    public void showDiscountClaimed() {
        showToast(String.format(getString(R.string.point_transformer), getString(R.string.label_nearly_discount)));
    }

    @Override
    public void showMessage(String returnCode, String message) {

        // Codes 2007, 2008 and 2009 post ActiveFlag(false); onLoginSuccess in this class takes
        // that payload type and reloads the station when this activity is subscribed. A failure
        // dialog then offers the login screen.
        if (TextUtils.equals("2007", returnCode) || TextUtils.equals("2008", returnCode) || TextUtils.equals("2009", returnCode)) {
            EventBus.getDefault().post(new Payloads.ActiveFlag(false));
            new MessageDialog(this, getString(R.string.apply_failure), getString(R.string.receive_discount_failure), true, OpenStationNoticeListener.create(this)).show();

        } else if (TextUtils.equals("ALIPAY_NOT_LOGIN", returnCode) || TextUtils.equals("2024", returnCode)) {
            new MessageDialog(this, getString(R.string.common_tip), getString(R.string.alipay_auth_help), true, ReloadStationInfoListener.create(this)).show();
        } else {
            // Any other code just shows the server message.
            showToast(message);
        }

    }

    /** Indoor map of the station (shown for the stations that have one). */
    void showStationGuide() {
        Intent intent = new Intent(this, com.app.shanghai.metro.ui.indoor.InDoorActivity.class);
        intent.putExtra(com.app.shanghai.metro.ui.indoor.InDoorActivity.EXTRA_STATION, station);
        startActivity(intent);
    }

    void openStationNotice() {
        Navigator.openLogin(this);
    }

    void reloadStationInfo() {
        presenter.release();
    }

    /**
     * Flips the header icon to collected and posts a LabelHolder event so other subscribers can
     * refresh their labels.
     */
    @Override
    public void showCollected() {
        showToast(getString(R.string.send_collect));
        setCollectState(true);
        EventBus.getDefault().post(new Payloads.LabelHolder(""));
    }

    @Override
    public void showCollectCancelled() {
        showToast(getString(R.string.cancel_collect));
        // This marks the station as not collected, the mirror of showCollected.
        setCollectState(false);
        EventBus.getDefault().post(new Payloads.LabelHolder(""));
    }

    /**
     * The presenter runs the Alipay AuthTask; when it succeeds it calls onAlipayAuthorized, which
     * loads station data with the delivery token.
     */
    @Override
    public void startAlipayAuth() {
        AuthTask authTask = new AuthTask(this);
        presenter.startAlipayAuth(authTask);
    }

    @Override
    public void onAlipayAuthorized() {
        presenter.loadStation(AppUserInfoUitl.getInstance().getDeliveryToken());
    }

    @Override
    public void showStatusError() {
        showToast(getString(R.string.status_exception));
    }

    /**
     * A URL takes priority and opens as a web page; otherwise the inline content opens as an HTML
     * page. When both are empty nothing happens.
     */
    @Override
    public void showTravelDetail(TInfoModel infoModel) {
        if (infoModel == null || infoModel.informationDetail == null) {
            return;
        }
        if (!TextUtils.isEmpty(infoModel.informationDetail.infoUrl)) {
            Navigator.openWebPage(this, infoModel.informationDetail.infoTitle, infoModel.informationDetail.infoUrl);
        } else if (!TextUtils.isEmpty(infoModel.informationDetail.tinyContent)) {
            Navigator.openHtmlPage(this, new HtmlBean(infoModel.informationDetail.infoTitle, infoModel.informationDetail.tinyContent));
        }

    }

    @Override
    public void showRunTimes(List<StationRunTimeModelList> runTimes) {
        // timeReady is set here even when the list is null or empty; fillDirections then falls
        // back to first/last-train rows.
        this.runTimes = runTimes;
        timeReady = true;
        refreshLines();
    }

    @Override
    public void showStationInfo(StationSimpleRsp info) {
        // An isCollected value of "1" marks the station as collected; any other value, null
        // included, shows it as not collected.
        setCollectState(TextUtils.equals("1", info.isCollected));
        lineModels = info.stationModelList;
        simpleInfo = info;
        detailReady = true;
        refreshLines();
        // Each status icon carries a StatusTag whose text showPop writes into tvAlarm when the
        // icon is tapped.
        StatusTag tag = new StatusTag();
        // An empty limit means normal operation; the closure value picks the alarm icon, and any
        // other non-empty value is treated as partial entrance limits.
        if (!TextUtils.isEmpty(info.limit)) {
            if ("封站".equals(info.limit)) {
                ivStatus.setImageResource(R.drawable.ic_alarm);
                tag.text = "当前站点封站中";
            } else {
                ivStatus.setImageResource(R.drawable.ic_status);
                tag.text = "目前站点部分出入口限流，进站较缓";
            }
        } else {
            ivStatus.setImageResource(R.drawable.icon_station_normal);
            tag.text = "当前站点进出站正常";
        }
        ivStatus.setTag(tag);

        // Any non-empty open value means every gate accepts code payment; empty or null means only
        // some do.
        if (!TextUtils.isEmpty(info.open)) {
            ivAllSupport.setImageResource(R.drawable.ic_tongxing);
            StatusTag tag2 = new StatusTag();
            tag2.text = "全站闸机支持刷码乘车";
            ivAllSupport.setTag(tag2);
        } else {
            ivAllSupport.setImageResource(R.drawable.ic_tongxing2);
            StatusTag tag2 = new StatusTag();
            tag2.text = "部分闸机支持刷码乘车";
            ivAllSupport.setTag(tag2);
        }
    }

    @Override
    public void showBanners(List<BannerAd> badnners) {
        // Only the first banner's title is shown, but the listener gets the whole list; an empty
        // list leaves the notice view in its layout state.
        if (badnners != null && badnners.size() > 0) {
            tvNotice.setVisibility(View.VISIBLE);
            tvNotice.setText(badnners.get(0).tinyTitle);
            tvNotice.setOnClickListener(new BannerClickListener(this, badnners));
        }
    }

    @Override
    public void showToast2(String message) {
        showToast(message);
    }

    public int getScreenWidth() {
        Display display = getWindowManager().getDefaultDisplay();
        return display.getWidth();
    }

    private void refreshLines() {
        // Both data sets must be present before the tabs are built; the first call that finds both
        // flags true draws the section.
        if (!timeReady || !detailReady) {
            return;
        }
        // The content becomes visible even with no lines, so the rest of the page still shows.
        mContentLayout.setVisibility(View.VISIBLE);
        if (lineModels == null || lineModels.size() == 0) {
            return;
        }
        mLinesGroup.removeAllViews();
        Drawable upDrawable = getResources().getDrawable(R.drawable.station_line_up);
        Drawable downDrawable = getResources().getDrawable(R.drawable.station_line_down);
        // Both arrows share the up arrow's size so the tab text does not move when the icon
        // switches.
        int width = upDrawable.getIntrinsicWidth();
        int height = upDrawable.getIntrinsicHeight();
        upDrawable.setBounds(0, 0, width, height);
        downDrawable.setBounds(0, 0, width, height);
        int lineWidth;
        // Tabs split the screen width evenly, e.g. 1080 px over 4 lines gives 270 px each; a
        // single line gets a third of the width, 360 px, instead of the whole.
        if (lineModels.size() == 1) {
            lineWidth = getScreenWidth() / 3;
        } else {
            lineWidth = getScreenWidth() / lineModels.size();
        }
        for (int i = 0; i < lineModels.size(); i++) {
            StationModel model = lineModels.get(i);
            RadioButton button = (RadioButton) getLayoutInflater().inflate(R.layout.item_station_line, null).findViewById(R.id.btn_line);
            // The id equals the list index; updateLineButtons and selectedLine rely on that match.
            button.setId(i);
            button.setText(model.lineNameShort);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(lineWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            button.setLayoutParams(params);
            // The first button is checked by default, but updateLineButtons below then moves the
            // up arrow to selectedLine.
            if (i == 0) {
                button.setChecked(true);
                button.setCompoundDrawables(null, null, null, upDrawable);
            } else {
                button.setCompoundDrawables(null, null, null, downDrawable);
            }
            mLinesGroup.addView(button);
            button.setOnClickListener(StationClickListener.create(this, i, upDrawable, downDrawable, model));
        }
        // If a refresh returns fewer lines than selectedLine, getChildAt and get here receive an
        // index past the end.
        updateLineButtons((RadioButton) mLinesGroup.getChildAt(selectedLine), upDrawable, downDrawable);
        fillDirections(mDirectionsLayout, lineModels.get(selectedLine), lineModels.get(selectedLine).lineNo);
    }

    /**
     * Runs from StationClickListener; it stores the index so a later refreshLines restores this
     * tab, then redraws the directions for this line.
     */
    void onLineSelected(int index, Drawable upDrawable, Drawable downDrawable, StationModel model, View v) {
        selectedLine = index;
        updateLineButtons(v, upDrawable, downDrawable);
        fillDirections(mDirectionsLayout, model, model.lineNo);
    }

    /**
     * Compares view ids rather than references, so the view given only needs the same id as the
     * chosen tab.
     */
    public void updateLineButtons(View v, Drawable upDrawable, Drawable downDrawable) {
        for (int i = 0; i < mLinesGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) mLinesGroup.getChildAt(i);
            if (radioButton.getId() == v.getId()) {
                radioButton.setCompoundDrawables(null, null, null, upDrawable);
            } else {
                radioButton.setCompoundDrawables(null, null, null, downDrawable);
            }
        }
    }

    /**
     * Builds one row per direction of the chosen line. With live data for this line the row is a
     * countdown to the next train; otherwise it is a first/last-train row from
     * createFirstLastView. Every row then gets its time table, a possible no-service label, and
     * the last row the joined notices.
     */
    private void fillDirections(LinearLayout parentView, StationModel model, String lineNo) {
        parentView.removeAllViews();
        if (model.stationFirstLastDetailModelList == null || model.stationFirstLastDetailModelList.size() == 0) {
            return;
        }
        // Each notice remark is followed by four spaces and a newline; the joined text appears
        // only under the last direction.
        StringBuffer stringBuffer = new StringBuffer();
        if (model.noticeList != null && model.noticeList.size() > 0) {
            for (Notice notice : model.noticeList) {
                stringBuffer.append(notice.remark).append("    \n");
            }
        }

        List<StationFirstLastModel> directions = model.stationFirstLastDetailModelList;
        for (int i = 0; i < directions.size(); i++) {
            View convertView = null;
            StationFirstLastModel direction = directions.get(i);
            // Only the first run-time group is read. Each entry matching this lineNo overwrites
            // convertView, so the last match wins; with no match convertView stays null and the
            // fallback below builds a first/last-train row.
            if (runTimes != null && runTimes.size() > 0) {
                List<StationRunTime> stationRunTimes = runTimes.get(0).stationRunTimes;
                if (stationRunTimes != null && stationRunTimes.size() > 0) {
                    for (StationRunTime stationRunTime : stationRunTimes) {
                        if (stationRunTime.lineNo.equals(lineNo)) {
                            DetailModelList detailModelList;
                            convertView = LayoutInflater.from(this).inflate(R.layout.item_station_line2, null);
                            TextView tv_station1 = convertView.findViewById(R.id.tv_station1);
                            TextView tv_already_station = convertView.findViewById(R.id.tv_already_station);
                            TextView tv_next_station = convertView.findViewById(R.id.tv_next_station);
                            TextView tv_time = convertView.findViewById(R.id.tv_time);
                            //倒计时
                            CountdownViewNormal countdownViewNormal = convertView.findViewById(R.id.countdownView);
                            TextView tv_end_time = convertView.findViewById(R.id.tv_end_time);
                            //终点站
                            TextView tv_terminus = convertView.findViewById(R.id.tv_terminus);
                            // The up direction reads upStationDetail and any other value reads
                            // downStationDetail; each row's click listener gets the whole
                            // stationRunTime.
                            if ("上行".equals(direction.upDown)) {
                                detailModelList = stationRunTime.upStationDetail;
                                convertView.setOnClickListener(new RunTimeDownClickListener(this, stationRunTime));
                            } else {
                                detailModelList = stationRunTime.downStationDetail;
                                convertView.setOnClickListener(new RunTimeUpClickListener(this, stationRunTime));
                            }
                            if (detailModelList.detailModelList != null && detailModelList.detailModelList.size() > 0) {
                                DetailModel detailModel = detailModelList.detailModelList.get(0);
                                // Seconds or millis per DateUtil.getTimeDiff between the server's
                                // current time and the first train's arrival; the countdown starts
                                // with it, and when the gap is zero or less the plain time text
                                // shows instead.
                                long s = DateUtil.getTimeDiff(stationRunTime.currentTime, detailModel.arriveTime);
                                countdownViewNormal.start(s);
                                countdownViewNormal.setOnCountdownEndListener(new CountdownFinishListener(this, tv_time));
                                tv_time.setVisibility(View.GONE);
                                countdownViewNormal.setVisibility(View.VISIBLE);
                                if (DateUtil.getTimeDiff(stationRunTime.currentTime, detailModel.arriveTime) <= 0) {
                                    tv_time.setVisibility(View.VISIBLE);
                                    countdownViewNormal.setVisibility(View.GONE);
                                }
                                tv_terminus.setText(detailModel.endStation);
                                tv_station1.setText(direction.lastStName);
                                // An empty next-station name marks a terminus: the terminal label
                                // is shown and the already-passed field is hidden.
                                if (TextUtils.isEmpty(direction.nextStname)) {
                                    tv_next_station.setText(getString(R.string.info_terminal_station));
                                    tv_already_station.setVisibility(View.GONE);
                                } else {
                                    tv_already_station.setText(direction.nextStname);
                                }
                            } else {
                                convertView = createFirstLastView(convertView, direction, lineNo);
                            }
                        }
                    }
                } else {
                    convertView = createFirstLastView(null, direction, lineNo);
                }

            } else {
                convertView = createFirstLastView(null, direction, lineNo);
            }

            if (convertView == null) {
                convertView = createFirstLastView(convertView, direction, lineNo);
            }

            TextView tvNotice = convertView.findViewById(R.id.tv_notice);
            View view_line = convertView.findViewById(R.id.view_line);
            // The divider is hidden on the last row only.
            if (i == directions.size() - 1) {
                view_line.setVisibility(View.GONE);
            }
            List<FirstLastTimeModel> firstLastTimeModelList = direction.firstLastTimeModelList;
            if (firstLastTimeModelList != null) {
                for (FirstLastTimeModel firstLastTimeModel : firstLastTimeModelList) {
                    View view1 = LayoutInflater.from(this).inflate(R.layout.item_station_line_down_up, null);
                    LinearLayout ll_times = (LinearLayout) convertView.findViewById(R.id.ll_times);
                    TextView tv_fisrttime = view1.findViewById(R.id.tv_fisrttime);
                    TextView tv_lesttime = view1.findViewById(R.id.tv_lesttime);
                    TextView tv_type1 = view1.findViewById(R.id.tv_type1);
                    tv_type1.setText("(" + String.format(getString(R.string.to_destination), firstLastTimeModel.direction) + ")");
                    tv_type1.setVisibility(!TextUtils.isEmpty(firstLastTimeModel.direction) ? View.VISIBLE : View.GONE);
                    tv_fisrttime.setText(DateUtil.formatTime(firstLastTimeModel.startTime));
                    // When compareTime returns negative, the end time gets the next-day prefix.
                    if (DateUtil.compareTime(firstLastTimeModel.startTime, firstLastTimeModel.endTime) < 0) {
                        tv_lesttime.setText(getString(R.string.nexe_day) + DateUtil.formatTime(firstLastTimeModel.endTime));
                    } else {
                        tv_lesttime.setText(DateUtil.formatTime(firstLastTimeModel.endTime));
                    }
                    ll_times.addView(view1);
                }
            }
            TextView tv_time = convertView.findViewById(R.id.tv_time);
            CountdownViewNormal countdownView = convertView.findViewById(R.id.countdownView);
            // Both views exist only in layouts that have them; when isServiceNow returns true for
            // this direction's times, the countdown is hidden and gray no-service text shows.
            if (tv_time != null && countdownView != null) {
                if (presenter.isServiceNow(firstLastTimeModelList)) {
                    tv_time.setVisibility(View.VISIBLE);
                    tv_time.setText(getResources().getString(R.string.no_service));
                    countdownView.setVisibility(View.GONE);
                    tv_time.setTextColor(getContext().getResources().getColor(R.color.font_gray_8));
                }
            }
            parentView.addView(convertView);

            // Checked after the row is added, and only for the last one, so the notice appears
            // once at the bottom; tapping it opens showNoticeDialog with the full text.
            if (!TextUtils.isEmpty(stringBuffer.toString().trim()) && i == directions.size() - 1) {
                tvNotice.setVisibility(View.VISIBLE);
                tvNotice.setText(stringBuffer.toString());
                tvNotice.setOnClickListener(TextViewClickListener.create(this, tvNotice));
            }
        }
    }

    void showNoticeDialog(TextView tvNotice, View view) {
        new MessageDialog(this, getString(R.string.common_tip), tvNotice.getText().toString(), false, null).show();
    }


    /**
     * Always inflates a new first/last-train row; the passed convertView is ignored and replaced.
     * It fills station names, the terminus state, a direction-based click listener and the
     * night-service text.
     */
    public View createFirstLastView(View convertView, StationFirstLastModel direction, String lineNo) {
        convertView = LayoutInflater.from(this).inflate(R.layout.item_station_line1, null);
        TextView tv_already_station = convertView.findViewById(R.id.tv_already_station);
        TextView tv_next_station = convertView.findViewById(R.id.tv_next_station);
        TextView tv_station2 = convertView.findViewById(R.id.tv_station2);
        TextView tv_station1 = convertView.findViewById(R.id.tv_station1);

        // With no last-station name the second field is hidden and a fixed destination string is
        // chosen by comparing upDown with the up_down resource.
        if (TextUtils.isEmpty(direction.lastStName)) {
            tv_station2.setVisibility(View.GONE);
            if (TextUtils.equals(direction.upDown, getString(R.string.up_down))) {
                tv_station1.setText(getString(R.string.to_shidaxincun));
            } else {
                tv_station1.setText(getString(R.string.to_gucun_park));
            }

        } else {
            tv_station1.setText(direction.lastStName);
        }

        if (TextUtils.isEmpty(direction.nextStname)) {
            tv_next_station.setText(getString(R.string.info_terminal_station));
            tv_already_station.setVisibility(View.GONE);
        } else {
            tv_already_station.setText(direction.nextStname);
        }

        if (TextUtils.equals(direction.upDown, getString(R.string.up_down))) {
            convertView.setOnClickListener(new DownLineClickListener(this, lineNo));
        } else {
            convertView.setOnClickListener(new UpLineClickListener(this, lineNo));
        }

        // Any exception while filling the night-time views is caught and ignored, so a row is
        // still returned.
        try {
            TextView tv_nighttime = convertView.findViewById(R.id.tv_nighttime);
            TextView tv_youhuitip1 = convertView.findViewById(R.id.tv_youhuitip1);
            if (direction.stationPlanRunTimeModel != null && !TextUtils.isEmpty(direction.stationPlanRunTimeModel.near)) {
                // near holds comma-separated times, e.g. "2230,0100" gives two formatted times; a
                // single value leaves the second place empty.
                String[] nights = direction.stationPlanRunTimeModel.near.split(",");
                String middleDate = String.format(getString(R.string.night_during), DateUtil.formatTime(nights[0]), nights.length > 1 ? DateUtil.formatTime(nights[1]) : "");
                tv_nighttime.setText(middleDate);
            } else {
                if (!TextUtils.equals("CF", lineNo)) {  //  若线路编号等于CF(磁浮)则不清空夜班文字
                    tv_nighttime.setText("");
                }
                tv_youhuitip1.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        return convertView;
    }

    @OnClick({R.id.tv_shuidiao_chaiyue, R.id.tv_chaifen_shuidiao,
            R.id.tv_chaifen_chaiyue, R.id.iv_recommend_nearly, R.id.iv_out,
            R.id.rl_go, R.id.rl_not_go, R.id.rl_search, R.id.ivStatus, R.id.ivAllSupport})
    public void onViewClicked(View view) {
        // The library and resource ids in the cases are matched against the clicked view's id;
        // shared cases run the same action for two views.
        switch (view.getId()) {
            case R.id.tv_shuidiao_chaiyue:
                Navigator.openStationPlan(this, station);
                break;
            case R.id.tv_chaifen_shuidiao:
                Navigator.openStationMap(this, station);
                break;
            case R.id.tv_chaifen_chaiyue:
            case R.id.serviceinfo_layout:
                Navigator.openStationFacilities(this, station);
                break;
            case R.id.iv_recommend_nearly:
                Navigator.openNearby(this, simpleInfo);
                break;
            case R.id.iv_out:
            case R.id.exitinfo_layout:
                if (station != null) {
                    Navigator.openStationExits(this, station.stName);
                }
                break;
            case R.id.rl_go:
                // Routes from the current position to the station only after showLocation has
                // stored the location.
                if (location != null) {
                    RoutePlaningReq routePlaningReq = new RoutePlaningReq(station.stName, location.getLongitude() + "," + location.getLatitude(), "", "");
                    Navigator.openRoutePlan(this, routePlaningReq);
                }
                break;
            case R.id.rl_not_go:
                // Plans from the chosen place to the station; both the place and the station
                // location must be known, otherwise the tap does nothing.
                if (location != null && poiItem != null) {
                    String from = poiItem.getLatLonPoint().getLongitude() + "," + poiItem.getLatLonPoint().getLatitude();
                    String to = location.getLongitude() + "," + location.getLatitude();
                    RoutePlaningReq routePlaningReq = new RoutePlaningReq(poiItem.toString(), from, station.stName, to);
                    Navigator.openRoutePlan(this, routePlaningReq);
                }
                break;
            case R.id.rl_search:
                Navigator.openSearch((Context) this);
                break;
            // StationDetailsActivity_ViewBinding wires iv_status, iv_all_support, tv_moreInfo,
            // exitinfo_layout and serviceinfo_layout here.
            case R.id.ivStatus:
            case R.id.iv_status:
                showPop(view);
                break;
            case R.id.ivAllSupport:
            case R.id.iv_all_support:
                showPop(view);
                break;
            case R.id.tv_moreInfo:
                showMoreDialog();
                break;
            default:
                break;
        }
    }

    /**
     * The header icon and its listener are rebuilt each time, so the listener always carries the
     * state now shown.
     */
    private void setCollectState(boolean collectState) {
        int imgRes;
        if (collectState) {
            imgRes = R.drawable.header_right_collectstation_p;
        } else {
            imgRes = R.drawable.header_right_collectstation;
        }
        setActivityRightImg(getResources().getDrawable(imgRes), FlagClickListener.create(this, collectState));
    }

    /**
     * collectState true means the station is collected, so the tap calls loadDetails with the
     * stored collect id; false calls loadRunTimes with the station name, the coordinates as
     * "lng,lat" and its lines. Both paths need login, a station and a location.
     */
    void onCollectClick(boolean collectState, View v) {
        if (!AppUserInfoUitl.getInstance().isLogin()) {
            new MessageDialog(this, getString(R.string.common_tip), getString(R.string.isNotLoginClickHelp), true, StationDetailsDialogListener.create(this)).show();
            return;
        }
        if (station == null || location == null) {
            return;
        }
        if (collectState) {
            presenter.loadDetails("01", simpleInfo.stationCollectId);
        } else {
            presenter.loadRunTimes(station.stName, location.getLongitude() + "," + location.getLatitude(), station.lines);
        }
    }

    void openStationSearch() {
        Navigator.openLogin(this);
    }

    /**
     * A null item hides the news header. Otherwise infoList is replaced with a one-item list,
     * which onInfoItemClick then reads; the anchor argument is not read.
     */
    public void showInfoHead(View anchor, TInfo newsItem) {
        if (newsItem == null) {
            infoHeadLayout.setVisibility(View.GONE);
        } else {
            infoHeadLayout.setVisibility(View.VISIBLE);
            infoList = new ArrayList<>();
            infoList.add(newsItem);
            infoAdapter.setNewData(infoList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(Payloads.ActiveFlag loginSuccess) {
        if (station != null) {
            presenter.reload(station.stName);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view needs each lifecycle call forwarded to it.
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
        // Stops the shared TimeCountUtil timer when this screen closes.
        TimeCountUtil.cancel();

    }

    private PopupWindow popupWindow;
    private ImageView popupImage;

    /**
     * Writes the tapped icon's StatusTag text into tvAlarm and shows a 15dp tip image 2dp right of
     * and 4dp below the icon; the background drawable and outside touch let a tap elsewhere
     * dismiss it, and PopupDismissListener then gets control.
     */
    public void showPop(View anchor) {

        if (popupImage == null) {
            popupImage = new ImageView(getContext());
        }
        StatusTag tag = (StatusTag) anchor.getTag();
        if (tag != null) {
            tvAlarm.setText(tag.text);
            tvAlarm.setOnClickListener(new OpenUrlClickListener(this, tag));
        }
        popupImage.setImageResource(R.drawable.popup_tips);
        popupWindow = new PopupWindow(popupImage, DensityUtil.dip2px(getContext(), 15), DensityUtil.dip2px(getContext(), 15));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            tvAlarm.setVisibility(View.GONE);
        } else {
            popupWindow.showAsDropDown(anchor, DensityUtil.dip2px(getContext(), 2), DensityUtil.dip2px(getContext(), 4));
            tvAlarm.setVisibility(View.VISIBLE);
        }
        popupWindow.setOnDismissListener(new PopupDismissListener(this));

    }

    /**
     * Carries the status text shown by showPop; the whole tag, extra included, is given to
     * OpenUrlClickListener.
     */
    class StatusTag {
        public String text;
        public String extra;

        StatusTag() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }
    }


}
