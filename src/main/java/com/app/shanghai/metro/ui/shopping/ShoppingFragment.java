/*
 * Shows a list of discounts under a scrolling header, with an embedded H5 web page in flContent
 * whose scripts call back into the app through a bridge plugin. The injected presenter does the
 * remote work and answers through the ShoppingView callbacks. loadData starts with checkOrder,
 * showDiscount fills the adapter, and showError turns certain codes into login or pay dialogs.
 * ToolBarScrollListener adds up scrollOffset and fades the toolbar against scrollThreshold, and
 * initViews sets both. initWebView creates webPage, which loadFoundUrl and the bridge handlers
 * then use. The fragment and NativeBridgePlugin share currentUrl and loginTarget.
 */
package com.app.shanghai.metro.ui.shopping;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Bundle;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5Plugin;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.nebula.provider.H5UaProvider;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.webview.APWebSettings;
import com.alipay.sdk.app.AuthTask;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.help.Tip;
import com.app.shanghai.library.R;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.library.util.KeyboardUtil;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.base.BaseFragment;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.di.DataServiceComponent;
import com.app.shanghai.metro.output.Discount;
import com.app.shanghai.metro.output.DiscountRes;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.service.LocationHelper;
import com.app.shanghai.metro.ui.scan.ScanCodeActivity;
import com.app.shanghai.metro.ui.sharebike.CallbackWebViewClient;
import com.app.shanghai.metro.utils.AppInfoUtils;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.LogUtil;
import com.app.shanghai.metro.utils.SharePreferenceUtils;
import com.app.shanghai.metro.utils.SharedPrefUtils;
import com.app.shanghai.metro.widget.MessageDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * createPresenter reads presenter, so it relies on initData having injected it first; otherwise
 * attachView would be called on null.
 */
public class ShoppingFragment extends BaseFragment implements View.OnClickListener,ShoppingContract.ShoppingView {
    /**
     * Not bound by annotation: initViews looks it up by id only while it is still null.
     */
    RecyclerView recyclerView;
    @Inject
    ShoppingPresenter presenter;
    @BindView(604963607)
    FrameLayout flContent;

    /**
     * Holds the list from the last response; showDiscount points discounts at this same list
     * rather than a copy, so editing one edits both.
     */
    private ArrayList<Discount> allDiscounts;
    private BaseQuickAdapter adapter;
    /**
     * Null until the first showDiscount; the adapter is built with it in initViews, and showToast2
     * checks for null before clearing it.
     */
    private ArrayList<Discount> discounts;

    private ImageView headerImage;

    /**
     * Running sum of every dy seen by ToolBarScrollListener, so it is the list's distance from the
     * top in pixels; scrollBy(0, -scrollOffset) returns the list to the top.
     */
    int scrollOffset;
    /**
     * Vertical distance from the toolbar to the header image, measured once in initViews; the
     * toolbar is fully opaque once scrollOffset reaches it.
     */
    private int scrollThreshold;

    @BindView(604963610)
    ImageView mImgDown;
    @BindView(604963611)
    TextView mTvPosition;
    @BindView(604963047)
    EditText mEtSearch;
    @BindView(604963076)
    ImageView mImgClear;
    @BindView(604963608)
    LinearLayout mToolBarLayout;
    @BindView(604963309)
    LinearLayout mSearchLayout;
    @BindView(604963612)
    View mTopLine;
    @BindView(604963618)
    View mBottomLine;
    @BindView(604963613)
    RadioGroup mTabRadioGroup;
    @BindView(604962992)
    PullToRefreshLayout mPullToRefresh;


    @BindView(604963614)
    RadioButton mRbCatering;
    @BindView(604963615)
    RadioButton mRbScenic;
    @BindView(604963616)
    RadioButton mRbHotel;
    @BindView(604963617)
    RadioButton mRbPlay;

    /**
     * Header radio buttons that mirror the toolbar tabs; the click handlers re-check the first of
     * each group together.
     */
    RadioButton headerRbFirst;
    private RadioButton headerRbSecond;
    private RadioButton headerRbThird;
    private RadioButton headerRbFourth;
    private Tip selectedTip;
    Station currentStation;

    /**
     * Last URL the page was sent to or asked for; also used as the SharedPreferences key for the
     * isFirstIntoPage answer.
     */
    private String currentUrl;
    private H5Page webPage;
    private List<H5Plugin> plugins = new ArrayList<>();
    /**
     * Set by the bridge to "token" or to the page's login type when it sends the user to log in
     * while logged out.
     */
    private String loginTarget = "url";

    public ShoppingFragment() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getLayoutId() {
        return 604242121;
    }

    @Override
    public void initData() {
        ((DataServiceComponent) getComponent(DataServiceComponent.class)).inject(this);
    }

    /**
     * Attaching this as the view is what routes the presenter's results to the ShoppingView
     * methods below.
     */
    @Override
    public BasePresenter createPresenter() {
        presenter.attachView(this);
        return presenter;
    }


    @Override
    public void handleArguments(Bundle args) {
    }

    @Override
    public void initViews(View rootView) {

        if (recyclerView == null) {
            recyclerView = rootView.findViewById(604962993);
        }
        // The web page is created and added to flContent before the list is set up; any failure
        // inside is swallowed, which can leave webPage null.
        initWebView();
        // Starting state matches the below-threshold branch of ToolBarScrollListener with
        // scrollOffset 0: tabs hidden, toolbar background alpha 0.
        mImgDown.setImageResource(604111112);
        mTabRadioGroup.setVisibility(View.GONE);
        mSearchLayout.setBackgroundResource(604111566);
        mToolBarLayout.getBackground().setAlpha(0);
        mTvPosition.setTextColor(getResources().getColor(605028445));

        // Inflated against the list's parent for layout params but not attached, because the
        // adapter adds the header itself.
        View header = activity.getLayoutInflater().inflate(604242141, (ViewGroup)recyclerView.getParent(), false);

        headerImage = header.findViewById(604963667);
        headerRbFirst = header.findViewById(604963668);
        headerRbSecond = header.findViewById(604963670);
        headerRbThird = header.findViewById(604963669);
        headerRbFourth = header.findViewById(604963671);
        // All four header buttons go to onClick below.
        headerRbFirst.setOnClickListener(this);
        headerRbSecond.setOnClickListener(this);
        headerRbThird.setOnClickListener(this);
        headerRbFourth.setOnClickListener(this);
        // Difference of on-screen Y positions; for example, header image at y=600 and toolbar at
        // y=100 gives a threshold of 500.
        scrollThreshold = KeyboardUtil.getLocationY(headerImage) - KeyboardUtil.getLocationY(mToolBarLayout);

        // discounts may still be null here; showDiscount later hands the adapter the real list
        // with setNewData.
        adapter = new DiscountAdapter(this, 604242235, discounts);
        adapter.setOnItemChildClickListener(ShoppingItemClickListener.create(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter.addHeaderView(header);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new ToolBarScrollListener());
        mPullToRefresh.setRefreshListener(new ShoppingRefreshListener(this));
    }


    /***
     * 去应用优惠
     * @param adapter
     * @param view
     * @param position
     */

    void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Logged-in users apply the chosen discount through the presenter; others get a confirm
        // dialog wired to ShoppingSureListenerThree.
        if (AppUserInfoUitl.getInstance().isLogin()) {
            presenter.applyDiscount(discounts.get(position));
        } else {
            MessageDialog dialog = new MessageDialog(activity, getString(604570203), getString(604570525), true, ShoppingSureListenerThree.create(this));
            dialog.show();
        }
    }

    /**
     * Package-private so helper classes in this package can reach it.
     */
    void openLoginPage() {
        Navigator.startLogin(activity);
    }

    @Override
    public void loadData() {
        // The answer comes back through the presenter's calls to the view methods of this
        // fragment.
        presenter.checkOrder("discovery");
    }

    /**
     * Empties the shared list in place, which also empties allDiscounts, and then stops the
     * refresh spinner. With discounts null, only the spinner and the toast happen.
     */
    @Override
    public void showToast2(String message) {
        if (discounts != null) {
            discounts.clear();
            adapter.setNewData(discounts);
        }
        mPullToRefresh.finishRefresh();
        showToast(message);
    }



    /**
     * The position view opens station choice tagged "discount", and the chosen station comes back
     * through onChoiceStation. Every tab button re-checks the first tab in both groups and shows a
     * "stay tuned" toast.
     */
    @OnClick({604963609, 604963614, 604963615, 604963616, 604963617})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 604963609:
        Navigator.startStationChoice(activity, "discount");
        break;
            case 604963614:
        headerRbFirst.setChecked(true);
            default:
        mRbCatering.setChecked(true);
        headerRbFirst.setChecked(true);
                showToast("敬请期待");
        break;
        }
    }

    /***
     * header 点击事件
     * @param view
     */

    @Override
    public void onClick(View view) {
        // Whatever header button is pressed, the first category is re-checked in both groups and
        // the same toast is shown, so the selection always returns to the first tab.
        switch (view.getId()) {
            case 604963668:
                mRbCatering.setChecked(true);
                break;
        }
        mRbCatering.setChecked(true);
        headerRbFirst.setChecked(true);
        showToast("敬请期待");
    }

    @Override
    public void showPoiTip(Tip tip) {
        selectedTip = tip;
    }


    @Override
    public void showDiscount(DiscountRes discountRes) {
        // Undoing scrollOffset returns the list to the top. For example, offset 300 gives
        // scrollBy(0, -300), the listener then sees dy = -300, and scrollOffset goes back to 0.
        mPullToRefresh.finishRefresh();
        recyclerView.scrollBy(0, 0 - scrollOffset);
        allDiscounts = discountRes.discountList;
        discounts = allDiscounts;
        if(discounts != null &&discounts.size()>0){
            for (Discount discount: discounts) {
                // Each distance becomes the position label, then a fixed string resource, then the
                // distance the server sent; this edits the Discount objects themselves.
                discount.distance = mTvPosition.getText().toString() + getString(604569795) +discount.distance;
            }
        }
        adapter.setNewData(discounts);
    }

    @Override
    public void onPaySuccess() {
        showToast(getString(604570289));
    }
    @Override
    public void showError(String code, String message) {
        // Codes 2007, 2008 and 2009 post ActiveFlag(false) and show a dialog wired to
        // ShoppingSureListenerOne. ALIPAY_NOT_LOGIN and 2024 show a login dialog wired to
        // ShoppingSureListenerTwo. Every other code, null included, since TextUtils.equals accepts
        // null, only shows the message as a toast.
        if (!TextUtils.equals("2007", code) && !TextUtils.equals("2008", code) && !TextUtils.equals("2009", code)) {

            if ((TextUtils.equals("ALIPAY_NOT_LOGIN", code)) || (TextUtils.equals("2024", code))) {
                new MessageDialog(activity, getString(604570203), getString(604570538), true, ShoppingSureListenerTwo.create(this)).show();

                return;
            }

            showToast(message);
        } else {
            EventBus.getDefault().post(new Payloads.ActiveFlag(false));
            new MessageDialog(activity, getString(604570068), getString(604570073), true, ShoppingSureListenerOne.create(this)).show();
        }
    }

    void openLoginPageFromHeader() {
        Navigator.startLogin(activity);
    }

    /**
     * Asks the presenter for quick login; onQuickLoginSigned below then hands the presenter an
     * AuthTask built on this activity.
     */
    void reloadData() {

        presenter.requestQuickLogin();
    }
    @Override
    public void onQuickLoginSigned() {
        AuthTask authTask = new AuthTask(activity);

        presenter.startAuth(authTask);
    }

    @Override
    public void refreshPage() {
        // Pays the order with the stored delivery token.
        presenter.payOrder(AppUserInfoUitl.getInstance().getDeliveryToken());
    }
    @Override
    public void showLoading2() {
        showToast(getString(604569811));
    }
    @Override
    public void loadFoundUrl(String response) {
        // Storing the URL under "foundUrl" lets initWebView reload it when the device is offline.
        // The catch hides failures such as a null webPage.
        try {
            showLoading();
            currentUrl = response;
            SharePreferenceUtils.putString("foundUrl", currentUrl);
            webPage.getWebView().loadUrl(response);
        } catch (Exception e) {
        }
    }

    class ToolBarScrollListener extends RecyclerView.OnScrollListener {
        ToolBarScrollListener() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // dy is negative when scrolling up, so the sum follows the list in both directions.
            scrollOffset += dy;
            if (scrollOffset < scrollThreshold) {
                mImgDown.setImageResource(604111112);
                mTopLine.setVisibility(View.GONE);
                mBottomLine.setVisibility(View.GONE);
                mTabRadioGroup.setVisibility(View.GONE);
                mSearchLayout.setBackgroundResource(604111566);
                // Linear fade. With threshold 500 and offset 250, alpha is (int)(255 * 0.5) = 127
                // and the text becomes grey 128, 128, 128; at offset 0 the background is clear and
                // the text white.
                int scrollValue = (int) (255 * (float) scrollOffset / (float) scrollThreshold);
                mToolBarLayout.getBackground().setAlpha(scrollValue);
                mTvPosition.setTextColor(Color.argb(255,255 - scrollValue,255 - scrollValue,255 - scrollValue));
            } else {
                mImgDown.setImageResource(604111111);
                mTopLine.setVisibility(View.VISIBLE);
                mBottomLine.setVisibility(View.VISIBLE);
                mTabRadioGroup.setVisibility(View.VISIBLE);
                mToolBarLayout.getBackground().setAlpha(255);
                mSearchLayout.setBackgroundResource(604111562);
                mTvPosition.setTextColor(getResources().getColor(R.color.font_gray_3));
            }
        }
    }

    /***
     * 选择站点后刷新优惠列表
     * @param holder
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChoiceStation(Payloads.StationHolder holder) {
        // Delivered on the main thread by EventBus. It resets the tabs and scrolls to the top,
        // then either locates the device, when the name equals a particular string resource, or
        // searches for a POI by station name.
        currentStation = holder.station;
        mTvPosition.setText(currentStation.stName);
        mRbCatering.setChecked(true);
        headerRbFirst.setChecked(true);
        recyclerView.scrollBy(0, 0 - scrollOffset);
        if (TextUtils.equals(getString(604570154), currentStation.stName)) {
            presenter.locate();
        } else {
            presenter.searchPoi(currentStation.stName);
        }
    }

    /**
     * The Bundle keys configure the H5 page; the plugin is added to plugins before the page exists
     * and registered with it right after createPage.
     */
    public void initWebView() {
        try {
            Bundle bundle = new Bundle();
            bundle.putBoolean("showTitleBar", true);
            bundle.putBoolean("showToolBar", true);
            bundle.putBoolean("showLoading", false);
            bundle.putBoolean("pullRefresh", true);
            bundle.putBoolean("showOptionMenu", false);
            bundle.putBoolean("canPullDown", true);
            bundle.putBoolean("readTitle", true);
            bundle.putString("backBehavior", "back");
            plugins.add(new NativeBridgePlugin(getContext()));
            H5Bundle h5Bundle = new H5Bundle();
            h5Bundle.setParams(bundle);
            H5Service h5Service = (H5Service) H5Utils.findServiceByInterface(H5Service.class.getName());
            // The UA provider is set on the shared H5Service before createPage is called.
            h5Service.getProviderManager().setProvider(H5UaProvider.class.getName(), new ShoppingUaProvider(this));
            webPage = h5Service.createPage(getActivity(), h5Bundle);
            webPage.getPluginManager().register(plugins);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            flContent.addView(webPage.getContentView(), params);
            // Replaces the page's WebViewClient with a CallbackWebViewClient that reports to a
            // ShoppingBikeListener.
            webPage.getWebView().setWebViewClient(new CallbackWebViewClient(new ShoppingBikeListener(this)));

            APWebSettings settings = webPage.getWebView().getSettings();
            // Online and offline use different cache modes; when offline, the last URL saved by
            // loadFoundUrl is loaded at once.
            if (activity.mNetStatus) {
                settings.setCacheMode(-1);
            } else {
                settings.setCacheMode(1);
                this.webPage.getWebView().loadUrl(SharePreferenceUtils.getString("foundUrl"));
            }
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);
            settings.setAppCacheEnabled(true);
            // Web app cache is kept under the app's files directory in "webcache".
            String path = activity.getFilesDir().getAbsolutePath() + "/webcache";
            settings.setAppCachePath(path);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Inside try, so a webPage that was never created does not break teardown.
            webPage.getWebView().destroy();
        } catch (Exception e) {
        }
    }

    @Override
    public void onPausedChanged(boolean paused) {
        // Reports page time to the analytics agent as the "found" page.
        super.onPausedChanged(paused);
        if(paused){
            MobclickAgent.onPageEnd("found");
        }else {
            MobclickAgent.onPageStart("found");

        }
    }

    /**
     * True only when an adapter exists and its state is exactly STATE_ON; no BluetoothManager, no
     * adapter, or a state such as STATE_TURNING_ON all give false.
     */
    private boolean isBluetoothEnabled() {
        boolean ishas = false;
        if (this == null) {
            LogUtil.e("mActivity is null");
        } else {
            BluetoothManager mBluetoothManager = (BluetoothManager) getContext().getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
                LogUtil.e("BluetoothManager is null");
            } else {
                BluetoothAdapter mBluetoothAdapter = mBluetoothManager.getAdapter();
                if (mBluetoothAdapter == null) {
                    LogUtil.e("BluetoothAdapter is null");
                } else {
                    ishas = mBluetoothAdapter.getState() == BluetoothAdapter.STATE_ON;
                }
            }
        }
        return ishas;
    }

    /**
     * Inner class, so handlers can read and write the fragment's webPage, currentUrl and
     * loginTarget. onPrepare hands allowedEvents to the filter, so handleEvent only gets those
     * actions.
     */
    public class NativeBridgePlugin extends H5SimplePlugin {

        public List<String> allowedEvents = new ArrayList<>();
        private Context appContext;

        public NativeBridgePlugin(Context context) {
            allowedEvents.add("phonePay");
            allowedEvents.add("getToken");
            allowedEvents.add("isFirstInto");
            allowedEvents.add("getLocation");
            allowedEvents.add("login");
            allowedEvents.add("getShareContent");
            allowedEvents.add("unionRealNameAuthentication");
            allowedEvents.add("phonePayInfo");
            allowedEvents.add("checkTravelStatus");
            allowedEvents.add("closePage");
            allowedEvents.add("isBluetoothOpen");
            allowedEvents.add("getVersion");
            allowedEvents.add("startNativePage");
            allowedEvents.add("isLogin");
            allowedEvents.add("isFirstIntoPage");
            allowedEvents.add("getDistance");
            allowedEvents.add("startScan");
            // Used for starting login and reading the version name.
            appContext = context;
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        @Override
        public void onPrepare(H5EventFilter h5EventFilter) {
            h5EventFilter.setEventsList(allowedEvents);
        }

        @Override
        public boolean handleEvent(H5Event h5Event, H5BridgeContext h5BridgeContext) {
            // A chain of separate if tests on one action string, so at most one branch runs; data
            // is a fresh result object for each event.
            String action = h5Event.getAction();
            JSONObject data = new JSONObject();
            // With a non-empty type, a logged-in user gets the token and a logged-out user is sent
            // to login with no result. With no type, the token is sent whatever the login state.
            if ("getToken".equals(action)) {
                String type = h5Event.getParam().getString("type");
                if (null != type && !("").equals(type)) {
                    if (AppUserInfoUitl.getInstance().isLogin()) {
                        data.put("token", AppUserInfoUitl.getInstance().getAuthToken());
                        h5BridgeContext.sendBridgeResult(data);
                    } else {
                        loginTarget = "token";
                        Navigator.startLogin(appContext);
                    }
                } else {
                    data.put("token", AppUserInfoUitl.getInstance().getAuthToken());
                    h5BridgeContext.sendBridgeResult(data);
                }
            }
            if ("isFirstInto".equals(action)) {
                String isFirstInto = SharedPrefUtils.getSpInstance().getProp(ShoppingFragment.this.getContext(), "isFirstInto");
                // An empty stored value means first time: "1" is returned and "false" is stored,
                // so every later call returns "0".
                if (isFirstInto.equals("")) {
                    data.put("isFirstInto", "1");
                    h5BridgeContext.sendBridgeResult(data);
                    SharedPrefUtils.getSpInstance().putProp(ShoppingFragment.this.getContext(), "isFirstInto", "false");
                } else {
                    data.put("isFirstInto", "0");
                    h5BridgeContext.sendBridgeResult(data);
                }
            }
            if ("getLocation".equals(action)) {
                // The location arrives later through ShoppingLocationCallback, which holds the
                // bridge context to answer with.
                new LocationHelper().requestLocation(getContext(), new ShoppingLocationCallback(this, h5BridgeContext));

            }
            if ("login".equals(action)) {
                // currentUrl is replaced even when the user must log in first. When logged in,
                // type "url" loads it and "scan" opens ScanCodeActivity; no bridge result is sent
                // either way.
                currentUrl = h5Event.getParam().getString("url");
                String type = h5Event.getParam().getString("type");
                if (AppUserInfoUitl.getInstance().isLogin()) {
                    if (type.equals("url")) {
                        webPage.getWebView().loadUrl(currentUrl);
                    }
                    if (type.equals("scan")) {
                        startActivity(new Intent(getContext(), ScanCodeActivity.class));
                    }
                } else {
                    loginTarget = type;
                    Navigator.startLogin(appContext);
                }
            }
            if ("isBluetoothOpen".equals(action)) {
                data.put("isOpen", isBluetoothEnabled());
                h5BridgeContext.sendBridgeResult(data);
            }
            if ("getVersion".equals(action)) {
                data.put("version", AppInfoUtils.getVersionName(appContext));
                // Drops the dots, so version "3.2.1" gives versionNum "321".
                data.put("versionNum", AppInfoUtils.getVersionName(appContext).replaceAll("\\.", ""));
                h5BridgeContext.sendBridgeResult(data);
            }
            if ("startNativePage".equals(action)) {
                String path = h5Event.getParam().getString("path");
                Intent intent = new Intent();
                // setClassName with a Context resolves the class name the page sent within this
                // app's own package.
                intent.setClassName(getActivity(), path);
                startActivity(intent);
            }

            if ("isFirstIntoPage".equals(action)) {
                // Keyed by currentUrl, so each page URL answers true once and false after that.
                String isFirstIntoPageString = SharePreferenceUtils.getString(currentUrl);
                if (TextUtils.isEmpty(isFirstIntoPageString)) {
                    data.put("isFirst", true);
                    SharePreferenceUtils.putString(currentUrl, "1");
                } else {
                    data.put("isFirst", false);
                }
                h5BridgeContext.sendBridgeResult(data);
            }
            if ("isLogin".equals(action)) {
                data.put("isLogin", AppUserInfoUitl .getInstance().isLogin());
                h5BridgeContext.sendBridgeResult(data);
            }
            if ("getDistance".equals(action)) {
                String lat1 = h5Event.getParam().getString("latitude1");
                String lng1 = h5Event.getParam().getString("longitude1");
                // A missing or non-numeric coordinate makes Double.valueOf throw.
                LatLng latLng1 = new LatLng(Double.valueOf(lat1), Double.valueOf(lng1));
                String lat2 = h5Event.getParam().getString("latitude2");
                String lng2 = h5Event.getParam().getString("longitude2");
                LatLng latLng2 = new LatLng(Double.valueOf(lat2), Double.valueOf(lng2));

                // calculateLineDistance gives the straight-line distance between the two points in
                // metres.
                data.put("distance",AMapUtils.calculateLineDistance(latLng1, latLng2));
                h5BridgeContext.sendBridgeResult(data);
            }



            if ("startScan".equals(action)) {

                // The camera permission result goes to ShoppingBooleanConsumer; no bridge result
                // is sent here.
                new RxPermissions(getActivity())
                        .request(Manifest.permission.CAMERA)
                        .subscribe(ShoppingBooleanConsumer.create(this));
            }

            // Every action is reported as handled.
            return true;
        }


        /**
         * Opens the scan screen only when given true; a null Boolean throws when it is unboxed.
         */
        void onLocationResult(Boolean aBoolean) {
            if (aBoolean) {
                Navigator.startScan(getActivity());
            }
        }

    }
}
