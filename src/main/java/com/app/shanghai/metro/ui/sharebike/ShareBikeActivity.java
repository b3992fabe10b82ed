/*
 * Hosts the bike-sharing web page inside an H5 container page and links it to native features.
 * initView installs a user-agent provider, creates the page with its display options, attaches it
 * to the layout, enables JavaScript, loads the URL and exposes JsBridge to page script as "metro".
 * Scan requests go through a camera-permission check to the scanner, and the scanned result comes
 * back over EventBus and is pushed into the page through qrCodeCallback. The LocationHelper built
 * in initView serves the page's location requests and is released in onDestroy.
 */
package com.app.shanghai.metro.ui.sharebike;

import android.Manifest;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.h5container.api.H5Bundle;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.nebula.provider.H5UaProvider;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.webview.APWebSettings;
import com.app.shanghai.library.floatview.FloatViewManager;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.service.LocationHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareBikeActivity extends BaseActivity {

    @BindView(R.id.content_layout)
    FrameLayout contentLayout;

    private String url;
    /**
     * Created in initView; onBackPressed and onScanCodeResult dereference it, so both need
     * initView to have run first.
     */
    H5Page h5Page;

    /**
     * Created in initView and released in onDestroy; getNALocation in the bridge uses it.
     */
    LocationHelper service;

    public ShareBikeActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.share_bike_activity;
    }

    @Override
    public void initInjector() {
        // No-op.
    }

    @Override
    public void setActionBar() {
        setActivityLeft(getString(R.string.bicycle_sharing), new BackClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page's own history first, and the activity finishes only once no
        // earlier page is left.
        if (h5Page.getWebView().canGoBack()) {
            h5Page.getWebView().goBack();
        } else {
            finish();
        }
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void initView() {
        url = Navigator.getShareBikeUrl(this);
        H5Service h5Service = H5Utils.findServiceByInterface(H5Service.class.getName());
        // The provider is set on the service's provider manager before createPage below.
        h5Service.getProviderManager().setProvider(H5UaProvider.class.getName(), new UaProvider(this));
        service = new LocationHelper();
        //打开H5Page配置参数
        Bundle params = new Bundle();
        // Option keys read by the H5 container when it builds the page.
        params.putBoolean("showTitleBar", true);
        params.putBoolean("showToolBar", true);
        params.putBoolean("showLoading", false);
        params.putBoolean("pullRefresh", true);
        params.putBoolean("showOptionMenu", true);
        params.putBoolean("canPullDown", true);
        params.putBoolean("readTitle", true);
        params.putString("backBehavior", "back");
        //创建H5Page
        H5Bundle bundle = new H5Bundle();
        bundle.setParams(params);
        h5Page = h5Service.createPage(this, bundle);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The page's view fills contentLayout in both directions.
        contentLayout.addView(h5Page.getContentView(), lp);

        //配置H5Page webview
        APWebSettings settings = h5Page.getWebView().getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // setWebContentsDebuggingEnabled exists only from KitKat on, and here it is also limited
        // to builds marked debuggable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            h5Page.getWebView().setWebContentsDebuggingEnabled(true);
        }

        h5Page.getWebView().loadUrl(url);
        // Page script reaches the bridge as window.metro; only its @JavascriptInterface methods
        // can be called from JavaScript.
        h5Page.getWebView().addJavascriptInterface(new JsBridge(), "metro");
        h5Page.getWebView().setWebChromeClient(new ChromeClient(new TitleListener(this)));
    }

    @Override
    public void initData() {
        // No-op.
    }

    @Override
    protected void onStart() {
        super.onStart();
        FloatViewManager.getInstance().resume();
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, as evaluateJavascript requires. A title of
     * "12345" becomes qrCodeCallback({"bikeCodeResult":"12345"}); the script's return value is
     * ignored because the callback is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanCodeResult(Payloads.TitleHolder titleHolder) {
        JSONObject object = new JSONObject();
        object.put("bikeCodeResult", titleHolder.title);
        h5Page.getWebView().evaluateJavascript("javascript:qrCodeCallback("
                + object.toJSONString()
                + ")", null);
    }

    @Override
    protected void onDestroy() {
        // The location helper is released after the base class has finished its own teardown.
        super.onDestroy();
        service.releaseLocation();
    }

    public class JsBridge {

        public JsBridge() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        @JavascriptInterface
        public void scanMobikeQRCode(String params) {
            // The web view calls its bridge on a thread of its own; the permission request adds a
            // fragment, which only the main thread may do.
            runOnUiThread(() -> new RxPermissions(ShareBikeActivity.this)
                    .request(Manifest.permission.CAMERA)
                    .subscribe(PermissionConsumer.create(this)));
        }

        /**
         * Called with the camera permission result; on denial nothing happens and the page
         * receives no callback.
         */
        void onCameraPermission(Boolean granted) {
            if (granted) {
                Navigator.openScanner(ShareBikeActivity.this);
            }
        }

        @JavascriptInterface
        public void getNALocation(String params) {
            // Unlike the scan request, this runs directly on the bridge's thread;
            // JsLocationCallback receives the result.
            service.requestLocation(ShareBikeActivity.this, new JsLocationCallback(this));
        }

        ShareBikeActivity getActivity() {
            return ShareBikeActivity.this;
        }
    }
}
