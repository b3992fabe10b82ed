/*
 * Runs the trip home screen: an AMap view showing the user's location, a scroll layout whose trip
 * panel fades with scrolling, ad banners, a notice strip and buttons for picking a start and end
 * point, routing to saved home or company stops, and several shortcuts. Data arrives from the
 * presenter through the show methods, and search results arrive as EventBus events. pickMode,
 * written by onClick before a search opens and read by setTipInfo, decides whether a result fills
 * startPoint or endPoint. The map view's lifecycle calls are forwarded by hand from the fragment's
 * own callbacks.
 */
package com.app.shanghai.metro.ui.goout;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.help.Tip;
import com.app.shanghai.library.R;
import com.app.shanghai.library.scrolllayout.ScrollLayout;
import com.app.shanghai.library.util.ToastUtil;
import com.app.shanghai.library.widget.ScrollTextView;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.base.BaseFragment;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.bean.HtmlBean;
import com.app.shanghai.metro.bean.SearchPointBean;
import com.app.shanghai.metro.di.DataServiceComponent;
import com.app.shanghai.metro.input.RoutePlaningReq;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.Notice;
import com.app.shanghai.metro.output.stationCollect;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.MobUtil;
import com.app.shanghai.metro.utils.PositionUtil;
import com.app.shanghai.metro.widget.MessageDialog;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TripFragmentNew extends BaseFragment implements AMap.OnMyLocationChangeListener, TripFragmentContract.TripContractView {

    @BindView(604963289)
    MapView mMapView;
    @BindView(604963291)
    ScrollLayout mScrollLayout;
    @BindView(604962939)
    ConvenientBanner slideImageView;
    @BindView(604963080)
    TextView mTvStartPos;
    @BindView(604963081)
    TextView tvEndPos;
    @BindView(604963082)
    ImageView imgChangePos;
    @BindView(604963641)
    ImageView ivAdvertBottom;
    @BindView(604963632)
    ImageView ivAllLine;
    @BindView(604963635)
    ImageView ivTravelRemind;
    @BindView(604962942)
    ScrollTextView tvNotice;
    @BindView(604963642)
    FrameLayout flNotice;
    @BindView(604962933)
    ImageView ivRed;
    @BindView(604963633)
    LinearLayout layTrip;
    @BindView(604963634)
    LinearLayout layInit;

    /**
     * Fetched from mMapView once in initViews and reused later by the delayed zoom in
     * onMyLocationChange.
     */
    AMap aMap;
    private MyLocationStyle locationStyle;

    TripFragmentPresenter presenter;

    /**
     * Filled by search results in setTipInfo, by showTip for the start, or exchanged by
     * swapPoints; routing reads pointName and pointPosition from them.
     */
    private SearchPointBean startPoint;
    private SearchPointBean endPoint;

    /**
     * Rebuilt by showStationCollections; null means nothing is saved under that flag, and the home
     * or company button then shows a dialog instead of routing.
     */
    private stationCollect homeCollect;
    private stationCollect companyCollect;

    /**
     * 1-选择起点 2-选择结束点  0-无
     */
    private int pickMode;

    private SearchPointBean searchedTip;

    public TripFragmentNew() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public int getLayoutId() {
        return 604242128;
    }

    @Override
    public void initData() {
        ((DataServiceComponent) getComponent(DataServiceComponent.class)).inject(this);
    }

    @Override
    public BasePresenter createPresenter() {
        // presenter is never assigned in this class, so it must already be set here. The view is
        // handed over before the presenter is returned.
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void handleArguments(Bundle savedInstanceState) {
        ((DataServiceComponent) getComponent(DataServiceComponent.class)).inject(this);
    }

    /**
     * Layout positions captured after a delay; flagA is the numerator of the scroll fade in
     * initViews, and flagB is set here and overwritten in showBottomBanners.
     */
    int flagA;
    int flagB;

    @Override
    public void initViews(View view) {
        // Read in a runnable posted 80 ms later rather than immediately; until it runs flagA stays
        // 0, so any scroll before then sets alpha to 0.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                flagA = layInit.getTop();
                flagB = layInit.getBottom();
            }
        }, 80);

        // A drawable alpha of 0 (range 0 to 255) makes the scroll layout's background fully
        // transparent.
        mScrollLayout.getBackground().setAlpha(0);
        mScrollLayout.setOnScrollYListener(new ScrollLayout.OnScrollYListener() {
            @Override
            public void onScrollChange(int y) {
                // Alpha falls as y grows past flagA: with flagA 200, y 400 gives 0.5 and y 200
                // gives 1.0, while any y below flagA gives a value above 1.
                float alpha = (flagA + 0.0f) / y;
                if (layTrip != null) {
                    layTrip.setAlpha(alpha);
                }
                if (ivAllLine != null) {
                    ivAllLine.setAlpha(alpha);
                }
            }
        });

        // Registered with empty callbacks, so child scrolls, percent changes and finished states
        // cause no action here.
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onChildScroll(int top) {
            }

            @Override
            public void onMainScroll(float percent) {

            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {

            }
        });

        // Only fetched when aMap is still null, so a second initViews call reuses the same map.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        locationStyle = new MyLocationStyle();//初始化定位蓝点样式类

        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点
        locationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(604110967));// 设置定位蓝点的Style
        locationStyle.strokeColor(Color.TRANSPARENT);//圆圈边框颜色透明
        locationStyle.radiusFillColor(Color.TRANSPARENT);//设置圆形的填充颜色透明
        aMap.setMyLocationStyle(locationStyle);
        // With this listener set, every location fix calls onMyLocationChange, which schedules the
        // zoom.
        aMap.setOnMyLocationChangeListener(this);

    }


    /**
     * Banners and a location request go out on every load; collections are only requested for a
     * signed-in user, so for a guest homeCollect and companyCollect keep their last values.
     */
    @Override
    public void loadData() {
        presenter.loadBanners();
        presenter.requestLocation();

        if (AppUserInfoUitl.getInstance().isLogin()) {
            presenter.loadCollections();
        }
    }

    /**
     * Called on each visibility change regardless of the flag: resumes the map, restarts banner
     * paging every 3000 ms, and refreshes location, notices and, when signed in, collections;
     * onHidden undoes the map and banner parts.
     */
    @Override
    public void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
        mMapView.onResume();
        slideImageView.startTurning(3000L);
        presenter.requestLocation();
        presenter.loadNotices();


        if (AppUserInfoUitl.getInstance().isLogin()) {
            presenter.loadCollections();
        }
    }

    @Override
    public void onHidden() {
        super.onHidden();
        mMapView.onPause();
        slideImageView.stopTurning();
    }

    /**
     * Stores the station name under the key "station" in the fragment arguments.
     */
    public static TripFragmentNew newInstance(String stationName) {
        TripFragmentNew fragment = new TripFragmentNew();
        Bundle args = new Bundle();
        args.putString("station", stationName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded because unbind in the view binding sets mMapView to null.
        if (mMapView != null)
            mMapView.onDestroy();
    }


    /**
     * Umeng page tracking: pausing ends the "trip" page and resuming starts it, so start and end
     * calls use the same name and stay paired.
     */
    @Override
    public void onPausedChanged(boolean isPaused) {
        super.onPausedChanged(isPaused);
        if (isPaused) {
            MobclickAgent.onPageEnd("trip");
        } else {
            MobclickAgent.onPageStart("trip");

        }
    }

    /**
     * This id list has to match the views the binder wires to onClick; an id with no case below,
     * such as the one bound to layTrip, falls to default and does nothing.
     */
    @OnClick({
            604963080,
            604963081,
            604963082,
            604963635,
            604963633,
            604963085,
            604963086,
            604963637,
            604963638,
            604963639,
            604963369,
            604963087,
            604963636
    })
    void onClick(View view) {
        switch (view.getId()) {
            case 604963080:
                // pickMode is set before the search screen opens so the result event knows which
                // point to fill; "0001" is the keyword setTipInfo checks to accept that result.
                pickMode = 1;
                Navigator.toSearchPoint(activity, "0001");
                break;
            case 604963081:
                pickMode = 2;
                Navigator.toSearchPoint(activity, "0001");
                break;
            case 604963082:
                swapPoints();
                break;
            case 604963085:
                // A guest gets a login dialog; a signed-in user with no home stop gets a dialog
                // whose confirm listener comes from TripMapSureListener.create(this); otherwise
                // the route starts from startPoint.
                if (AppUserInfoUitl.getInstance().isLogin()) {
                    if (homeCollect == null) {
                        new MessageDialog(activity, getString(604570203),
                                String.format(getString(604570186), getString(604570020)), true, TripMapSureListener.create(this))
                                .show();
                    } else {
                        // Resetting pickMode means a later "0001" search result is applied to
                        // neither point.
                        pickMode = 0;
                        routeToCollect(homeCollect);
                    }
                } else {
                    new MessageDialog(activity, getString(604570203), getString(604570525), true, LoginSureListener.create(this)).show();
                }
                break;

            case 604963086:
                // Same pattern as the home button, but with company data and its own listener
                // factories for both dialogs.
                if (AppUserInfoUitl.getInstance().isLogin()) {
                    if (companyCollect == null) {
                        new MessageDialog(activity, getString(604570203),
                                String.format(getString(604570186), getString(604569902)), true, TripMapAgainSureListener.create(this))
                                .show();
                    } else {
                        pickMode = 0;
                        routeToCollect(companyCollect);
                    }
                } else {
                    new MessageDialog(activity, getString(604570203), getString(604570525), true, SignInSureListener.create(this)).show();
                }
                break;
            case 604963087:
                pickMode = 0;
                routeStartToEnd();
                break;
            case 604963369:
                Navigator.toNearbySearch(activity, "toilet");
                break;
            case 604963635:
                // The travel reminder needs a signed-in user; a guest is sent to the login screen
                // instead.
                if (AppUserInfoUitl.getInstance().isLogin()) {
                    Navigator.toTravelRemind(activity);
                } else {
                    Navigator.toLogin(activity);
                }
                break;
            case 604963636:
                Navigator.toTripNav((Context) activity);
                break;
            case 604963637:
                Navigator.toThirdShortcut(activity);
                break;
            case 604963638:
                Navigator.toNearbySearch(activity, "station");
                break;
            case 604963639:
                Navigator.toFourthShortcut(activity);
                break;
            default:
                break;
        }
    }

    @Override
    public void showTip(Tip tip) {
        // The position string is "longitude,latitude"; a tip at longitude 121.47 and latitude
        // 31.23 gives "121.47,31.23".
        searchedTip = new SearchPointBean(tip.getName(),
                tip.getPoint().getLongitude() + "," + tip.getPoint().getLatitude());

        // The tip only replaces the start when there is none yet or the start still carries the
        // fixed nearby name that setTipInfo assigns, so a point the user picked by name is never
        // overwritten here.
        if (startPoint == null || startPoint.pointName.equals(getString(604570154))) {
            startPoint = searchedTip;
        }
    }

    /**
     * Delivered on the main thread, so the TextView updates below can run directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTipInfo(Payloads.SearchRequest request) {
        if (TextUtils.equals("0001", request.keyword)) {
            if (request.nearby) {
                // Nearby picks are renamed to one fixed string, which lets showTip recognise them
                // later and overwrite the start.
                request.point.pointName = getString(604570154);
            }
            // With pickMode 0 (after a home, company or route tap) the result is dropped.
            if (pickMode == 1) {
                startPoint = request.point;
                mTvStartPos.setText(startPoint.pointName);
            } else if (pickMode == 2) {
                endPoint = request.point;
                tvEndPos.setText(endPoint.pointName);
            }
        }
    }

    /**
     * Swaps the displayed texts and the point objects together, keeping label and data aligned;
     * when both texts are already equal nothing changes, even if the point objects differ.
     */
    private void swapPoints() {
        String text1 = mTvStartPos.getText().toString();
        String text2 = tvEndPos.getText().toString();
        if (!TextUtils.equals(text1, text2)) {
            SearchPointBean point1 = startPoint;
            SearchPointBean point2 = endPoint;
            mTvStartPos.setText(text2);
            tvEndPos.setText(text1);
            startPoint = point2;
            endPoint = point1;
        }
    }

    /**
     * Routes from startPoint to the saved stop, using collect.location as the destination
     * position; with no start point it asks for GPS instead.
     */
    private void routeToCollect(stationCollect collect) {
        if (startPoint != null) {
            RoutePlaningReq req = new RoutePlaningReq(startPoint.pointName, startPoint.pointPosition,
                    collect.collectName, collect.location);
            Navigator.toRoutePlaning(activity, req);
        } else {
            showMsg("请打开gps获取当前位置");
        }
    }

    /**
     * Both points must be set; otherwise a toast appears and nothing is sent. Sameness is judged
     * by the displayed texts, so two different points that show the same name are also rejected.
     */
    private void routeStartToEnd() {
        if (startPoint != null && endPoint != null) {
            String start = mTvStartPos.getText().toString();
            String end = tvEndPos.getText().toString();
            if (TextUtils.equals(start, end)) {
                ToastUtil.showToast(getString(604569961));
            } else {
                RoutePlaningReq req = new RoutePlaningReq(startPoint.pointName, startPoint.pointPosition, endPoint.pointName, endPoint.pointPosition);
                Navigator.toRoutePlaning(activity, req);
            }

        } else {
            ToastUtil.showToast(getString(604570191));
        }
    }


    @Override
    public void onMyLocationChange(Location location) {
        // Each fix queues its own zoom to level 15 one second later, so several quick fixes lead
        // to several zooms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                aMap.animateCamera(CameraUpdateFactory.zoomTo(15));
            }
        }, 1000);
    }

    @Override
    public void showToast2(String msg) {
        showMsg(msg);
    }

    @Override
    public void showAdBanners(final List<BannerAd> ads) {

        // An empty list leaves the banner's visibility untouched.
        if (ads.size() > 0) {
            slideImageView.setVisibility(View.VISIBLE);
            final List<String> imgs = new ArrayList<>();
            // Image URLs keep the order of ads, so a banner position also indexes ads in
            // onBannerClick.
            for (BannerAd ad : ads) {
                imgs.add(ad.imageUrl);
            }
            // Looping is enabled only with more than one image; a single ad shows as a fixed page.
            slideImageView.setPages(new TripNewBannerHolderFactory(this), imgs).setPageIndicator(new int[]{R.drawable.banner_normal, R.drawable.banner_position}).
                    setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setOnItemClickListener(position -> onBannerClick(ads, position))
                    .setCanLoop(imgs.size() > 1);

        }
    }

    /**
     * A non-empty clickUrl wins and opens a web page plus an analytics event; otherwise non-empty
     * tinyContent opens an HTML page; with both empty the click does nothing.
     */
    void onBannerClick(List<BannerAd> data, int position) {
        if (!TextUtils.isEmpty(data.get(position).clickUrl)) {
            Navigator.toWebPage(activity,
                    data.get(position).title,
                    data.get(position).clickUrl);
            MobUtil.onTripEvent(activity, data.get(position).title + PositionUtil.getPosition(position));
        } else if (!TextUtils.isEmpty(data.get(position).tinyContent)) {
            HtmlBean bean = new HtmlBean(data.get(position).tinyTitle, data.get(position).tinyContent);
            Navigator.toHtmlPage(activity, bean);
        }
    }

    @Override
    public void showBottomBanners(List<BannerAd> ads) {
        // Only the first ad's image is displayed, but the click listener receives the whole list.
        if (ads != null && ads.size() > 0) {
            ivAdvertBottom.setVisibility(View.VISIBLE);
            com.app.shanghai.library.util.ImageLoader.displayImage(this.activity, ivAdvertBottom, ads.get(0).imageUrl);
            ivAdvertBottom.setOnClickListener(new TripBannerClickListener(TripFragmentNew.this, ads));
        }

        // Runs 100 ms later even when no ads arrived, replacing the flagB taken in initViews with
        // the gap between the tops of ivAllLine and ivAdvertBottom.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                flagB = ivAllLine.getTop() - ivAdvertBottom.getTop();
            }
        }, 100);
    }

    @Override
    public void showNotices(ArrayList<Notice> notices) {
        if (notices == null || notices.size() == 0) {
            tvNotice.setVisibility(View.GONE);
            ivRed.setVisibility(View.GONE);
            flNotice.setVisibility(View.GONE);
        } else {
            // Each remark is followed by four spaces and a newline: remarks "A" and "B" give "A
            // \nB    \n".
            StringBuffer sb = new StringBuffer();
            for (Notice n : notices) {
                sb.append(n.remark).append("    \n");
            }
            tvNotice.setVisibility(View.VISIBLE);
            tvNotice.setText(sb.toString());
            ivRed.setVisibility(View.VISIBLE);
            flNotice.setVisibility(View.VISIBLE);
            // A fresh listener is attached on every non-empty update.
            flNotice.setOnClickListener(new TripNewNoticeClickListener(this));
        }
    }

    @Override
    public void showStationCollections(ArrayList<stationCollect> cs) {
        // Both are cleared first so a stop deleted on the server disappears here too.
        homeCollect = null;
        companyCollect = null;

        if (cs != null) {
            // Flag "01" marks home and "02" company; other flags are ignored, and with duplicates
            // the last one in the list wins.
            for (stationCollect c : cs) {
                if (TextUtils.equals("01", c.collectFlag)) {
                    homeCollect = c;
                } else if (TextUtils.equals("02", c.collectFlag)) {
                    companyCollect = c;
                }
            }
        }
    }


    // Dialog answers: set a home or company stop, or sign in first.
    void openTripMap() {
        Navigator.toStationCollect(activity);
    }

    void openTripMapAgain() {
        Navigator.toStationCollect(activity);
    }

    void openLogin() {
        Navigator.toLogin(activity);
    }

    void openSignIn() {
        Navigator.toLogin(activity);
    }
}
