/*
 * Hosts one H5 container page per load. initView reads the extras and prepares the title buttons
 * and the error view, then initData calls loadPage, which builds a fresh page with
 * BridgeActionPlugin registered. The plugin serves the page's calls and answers through each
 * call's bridge context; calls whose answer waits on a dialog or another thread keep that context
 * in bridgeContext or hand it to a callback. The retry button reruns loadPage after rechecking the
 * network. onDestroy clears the static currentActivity, pending handler posts and location
 * updates.
 */
package com.app.shanghai.metro.ui.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.common.share.ShareContent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Bundle;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.nebula.provider.H5UaProvider;
import com.alipay.mobile.nebula.util.H5Utils;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.service.LocationHelper;
import com.app.shanghai.metro.ui.activities.share.ShareDialog;
import com.app.shanghai.metro.ui.activities.share.ShareHelper;
import com.app.shanghai.metro.ui.sharebike.CallbackWebViewClient;
import com.app.shanghai.metro.utils.Base64BitmapUtil;
import com.app.shanghai.metro.utils.SDCardHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.unionpay.UPPayAssistEx;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Activity pages: a web page in the H5 container, opened with the extras "url" and "title", or
 * with "unionCode" (a UnionPay metro page type whose address is fetched first, or a whole http
 * address). The page talks to the app through BridgeActionPlugin (location, nearest station,
 * share, save image, scan, UnionPay SE info, menu buttons); the title bar holds back, close and
 * the praise, share and collection buttons the page asks for.
 */
public class H5ActivitiesActivity extends BaseActivity implements H5ActivitiesContract.H5ActivitiesView {
    /**
     * Intent extra keys. YLTestAct passes the union code under the same literal key.
     */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_UNION_CODE = "unionCode";

    /**
     * The page on top, for the screenshot share of ScreenDialog; cleared when it is destroyed.
     */
    public static H5ActivitiesActivity currentActivity;

    @BindView(R.id.content_layout)
    FrameLayout mContentLayout;
    @BindView(R.id.mTvLeft2Title)
    TextView mTvLeft2Title;
    @BindView(R.id.mIvShare)
    ImageView ivShare;
    @BindView(R.id.mIvCollection)
    ImageView ivCollection;
    @BindView(R.id.mIvZan)
    ImageView ivZan;

    /**
     * Injected. loadPage asks it to fetch the union page address.
     */
    NearbyStationHelper presenter;
    H5Service h5Service;
    H5Page h5Page;
    /**
     * The bridge call whose answer comes from a dialog (share); ShareResultListener2 replies to it.
     */
    H5BridgeContext bridgeContext;
    /**
     * True when the start address contains weixin.qq.com; set once in initView.
     */
    boolean isWeixinPage;
    /**
     * Set while a resume has just been passed to the page; H5ResetFlagRunnable clears it.
     */
    boolean hasResumed;

    private String url;
    private String title;
    private String unionCode;
    /**
     * Image address from the latest saveImage call, held until the dialog answers because the
     * dialog listener is given only the title.
     */
    private String saveImageUrl;
    /**
     * Inflated once and added again on every offline load. The removeAllViews in loadPage detaches
     * it first, since a view that already has a parent cannot be added again.
     */
    private View errorView;
    /**
     * Main-thread handler for the resume flag reset; onDestroy removes all of its posts.
     */
    private final Handler handler = new Handler();
    /**
     * One helper serves every location call from the page and is released in onDestroy.
     */
    private final LocationHelper locationHelper = new LocationHelper();

    @Override
    public int getContentLayout() {
        return R.layout.activity_h5_activities;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityLeft(getString(R.string.back), new BackClickListener(this));
        setActivityTitle(title);
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
        // Published here so the screenshot share can reach the page on top.
        currentActivity = this;
        url = getIntent().getStringExtra(EXTRA_URL);
        title = getIntent().getStringExtra(EXTRA_TITLE);
        unionCode = getIntent().getStringExtra(EXTRA_UNION_CODE);
        // A union code that holds http is a full address: it replaces url, and the code is cleared
        // so loadPage loads it directly. For example, "balance" stays a code and is fetched, while
        // a value containing http becomes the url.
        if (!TextUtils.isEmpty(unionCode) && unionCode.contains("http")) {
            url = unionCode;
            unionCode = null;
        }
        isWeixinPage = url != null && url.contains("weixin.qq.com");
        // The close text and the three menu buttons start hidden; the page reveals the menu
        // buttons through showMenu.
        mTvLeft2Title.setVisibility(View.GONE);
        mTvLeft2Title.setOnClickListener(new H5CloseClickListener(this));
        ivZan.setVisibility(View.GONE);
        ivShare.setVisibility(View.GONE);
        ivCollection.setVisibility(View.GONE);
        // Inflated with no parent; loadPage gives it full-size layout params each time it is
        // added.
        errorView = LayoutInflater.from(this).inflate(R.layout.h5_error_page_layout, null);
        errorView.setOnClickListener(H5ActivityClickListener.create(this));
        errorView.findViewById(R.id.reloadbutton).setOnClickListener(new H5RetryClickListener(this));
        h5Service = H5Utils.findServiceByInterface(H5Service.class.getName());
        // Installs this activity's user agent provider on the shared H5 service before loadPage
        // creates any page.
        h5Service.getProviderManager().setProvider(H5UaProvider.class.getName(), new H5UserAgentProvider(this));
    }

    @Override
    public void initData() {
        loadPage();
    }

    /**
     * With no network only the error view shows. A union page type first fetches its address;
     * UnionMetropayCallback then loads it into the page created here.
     */
    private void loadPage() {
        // Clears the previous page or error view, so a retry never stacks two pages.
        mContentLayout.removeAllViews();
        // mNetStatus comes from the base activity or from retryLoad; when it is false, no page is
        // created at all.
        if (!mNetStatus) {
            mContentLayout.addView(errorView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            return;
        }
        showLoading();
        Bundle params = new Bundle();
        // With an empty url the page is created without an address; a union address is loaded into
        // it later by the callback.
        if (!TextUtils.isEmpty(url)) {
            params.putString("url", url);
        }
        // The container's own bars and spinner are off. This activity draws its own title bar and
        // loading view, which h5PageFinished hides.
        params.putBoolean("showTitleBar", false);
        params.putBoolean("showToolBar", false);
        params.putBoolean("showLoading", false);
        params.putBoolean("readTitle", true);
        params.putString("backBehavior", "back");
        H5Bundle h5Bundle = new H5Bundle();
        h5Bundle.setParams(params);
        // Every load makes a new page and replaces h5Page, so resume and screenshot answers always
        // go to the latest page.
        h5Page = h5Service.createPage(this, h5Bundle);
        h5Page.getPluginManager().register(new BridgeActionPlugin());
        // Replaces the page's web view client with one that reports to H5BikeCallbackListener.
        h5Page.getWebView().setWebViewClient(new CallbackWebViewClient(new H5BikeCallbackListener(this)));
        mContentLayout.addView(h5Page.getContentView(), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // A union code takes precedence over url. With neither, nothing loads and the loading view
        // is hidden at once so it does not keep spinning.
        if (!TextUtils.isEmpty(unionCode)) {
            presenter.fetchUnionPage(unionCode, new UnionMetropayCallback(this, this));
        } else if (!TextUtils.isEmpty(url)) {
            h5Page.getWebView().loadUrl(url);
        } else {
            hideLoading();
        }
    }

    @Override
    public void showToast2(String text) {
        showToast(text);
    }

    void onRetryClick(View view) {
        retryLoad(view);
    }

    void retryLoad(View view) {
        // A network type of 0 counts as offline; any other type counts as online.
        mNetStatus = com.alipay.mobile.common.transport.utils.NetworkUtils.getNetworkType(this) != 0;
        if (mNetStatus) {
            loadPage();
        } else {
            showMsg(getString(R.string.network_error));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // hasResumed blocks a second pageResume until the reset runs; with no page yet, nothing is
        // sent.
        if (h5Page != null && !hasResumed) {
            hasResumed = true;
            // A failure to reach the page is ignored, so resume always completes.
            try {
                h5Page.getBridge().sendToWeb("pageResume", null, null);
            } catch (Exception e) {
            }
            // After 1000 ms the flag is reset, so later resumes notify the page again.
            handler.postDelayed(new H5ResetFlagRunnable(this), 1000);
        }
    }

    @Override
    public void onBackPressed() {
        // The back key takes the same path as the title bar back button.
        new BackClickListener(this).onClick(null);
    }

    @Override
    protected void onDestroy() {
        // The static is cleared only if no newer page has replaced it, so an older page closing
        // late does not clear a newer one.
        if (currentActivity == this) {
            currentActivity = null;
        }
        // Dropping the pending posts keeps the reset runnable from touching a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        locationHelper.releaseLocation();
        super.onDestroy();
    }

    /**
     * Tells the page whether the screenshot it asked to share was shared.
     */
    public void sendScreenshotResult(boolean success) {
        if (h5Page != null) {
            JSONObject data = new JSONObject();
            // The page receives {"share": true} or {"share": false} under screenShotShareCallBack;
            // with no page, nothing is sent.
            data.put("share", success);
            h5Page.getBridge().sendDataWarpToWeb("screenShotShareCallBack", data, null);
        }
    }

    void askSaveImage(String imageUrl, String imageTitle) {
        // Both buttons use the same kind of listener; onSaveImageDialogClick tells them apart by
        // which.
        saveImageUrl = imageUrl;
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.save_image_ask))
                .setPositiveButton(R.string.confirm, H5DialogClickListener.create(this, imageTitle))
                .setNegativeButton(R.string.cancel, H5DialogClickListener.create(this, imageTitle))
                .show();
    }

    /**
     * The confirm button saves the image off the main thread; cancel only closes the dialog.
     */
    void onSaveImageDialogClick(String imageTitle, DialogInterface dialog, int which) {
        dialog.dismiss();
        // An empty address does nothing, even on confirm.
        if (which == DialogInterface.BUTTON_POSITIVE && !TextUtils.isEmpty(saveImageUrl)) {
            // The save runs on a new thread because the Glide get below blocks until the download
            // finishes.
            new Thread(H5DeferredRunnable.create(this, saveImageUrl)).start();
        }
    }

    /**
     * Saves an image (a base64 data url or an http address) to the app's picture folder, then
     * answers the page on the main thread.
     */
    void saveImage(String imageUrl) {
        try {
            byte[] bytes;
            // For a data url only the part after the last comma is decoded; for example,
            // data:image/png;base64,XYZ decodes XYZ.
            if (imageUrl.contains("base64")) {
                bytes = Base64BitmapUtil.base64ToBytes(imageUrl.substring(imageUrl.lastIndexOf(",") + 1));
            } else {
                // Downloads at the original size and blocks this worker thread until it is done.
                bytes = Glide.with(getApplicationContext()).load(imageUrl).asBitmap().toBytes()
                        .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            }
            // The file goes into the metro folder, named with the current milliseconds plus .jpg.
            boolean saved = "".equals(SDCardHelper.saveFileToSDCardCustomDir(bytes, "metro", System.currentTimeMillis() + ".jpg"));
            if (saved) {
                runOnUiThread(new SaveImageCallback(this));
            } else {
                // Messages go back through runOnUiThread because this code runs on the worker
                // thread.
                runOnUiThread(() -> showMsg(getString(R.string.save_image_fail)));
            }
        } catch (Exception e) {
            runOnUiThread(() -> showMsg(getString(R.string.save_image_fail)));
        }
    }

    /**
     * The actions a page may call, each answered through its bridge context.
     */
    public class BridgeActionPlugin extends H5SimplePlugin {
        /**
         * The outer activity, used wherever a Context or Activity is needed.
         */
        final H5ActivitiesActivity activity = H5ActivitiesActivity.this;

        @Override
        public void onPrepare(H5EventFilter filter) {
            // Only the actions registered here reach interceptEvent and handleEvent.
            filter.addAction("h5PageFinished");
            filter.addAction("getLocation");
            filter.addAction("getNearbyStation");
            filter.addAction("share");
            filter.addAction("shareToChannel");
            filter.addAction("saveImage");
            filter.addAction("scanCode");
            filter.addAction("getSEPayInfo");
            filter.addAction("showMenu");
            filter.addAction("closeWebview");
        }

        @Override
        public boolean interceptEvent(H5Event event, H5BridgeContext context) {
            // h5PageFinished only hides the loading view; returning false lets the event continue.
            if ("h5PageFinished".equals(event.getAction())) {
                hideLoading();
            }
            return false;
        }

        @Override
        public boolean handleEvent(H5Event event, H5BridgeContext context) {
            // Each known action returns true once it is taken; an unknown action returns false so
            // the container can handle it.
            String action = event.getAction();
            JSONObject param = event.getParam();
            if ("getLocation".equals(action)) {
                RxPermissions permissions = new RxPermissions(activity);
                // With the permission already granted, location is requested at once. Otherwise
                // the permission is asked for, and a refusal still answers the page, with a null
                // location.
                if (permissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    locationHelper.requestLocation(activity, new LocationSender(this, context));
                } else {
                    permissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
                        if (granted) {
                            locationHelper.requestLocation(activity, new LocationReporter(this, context));
                        } else {
                            new LocationReporter(this, context).onLocation(null);
                        }
                    });
                }
                return true;
            }
            if ("getNearbyStation".equals(action)) {
                // The nearest-station call always goes through a permission request;
                // PermissionResultCallback receives the result together with the context.
                new RxPermissions(activity).request(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(new PermissionResultCallback(this, context));
                return true;
            }
            if ("share".equals(action)) {
                // Kept so that a dialog opened later can answer this call. A later share call
                // overwrites it, so only the newest call can be answered that way.
                bridgeContext = context;
                // The share content is built on an io thread; the loading consumer and the
                // observer then run on the main thread.
                Observable.create(new ShareContentSubscriber(activity, event))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new ShareLoadingConsumer(activity))
                        .subscribe(new ShareObserver(activity, context));
                return true;
            }
            if ("shareToChannel".equals(action)) {
                // The channel comes from the page; ShareHelper sends any name it does not know to
                // the system share sheet.
                ShareContent content = new ShareContent();
                content.setTitle(param.getString("title"));
                content.setContent(param.getString("content"));
                content.setUrl(param.getString("url"));
                content.setImgUrl(param.getString("img"));
                ShareHelper helper = new ShareHelper(activity);
                helper.setListener(new ShareResultListener(activity, context));
                helper.share(content, param.getString("channel"));
                return true;
            }
            if ("saveImage".equals(action)) {
                // The page's url and title go to a confirm dialog, and nothing is saved before
                // confirm.
                askSaveImage(param.getString("url"), param.getString("title"));
                return true;
            }
            if ("scanCode".equals(action)) {
                new RxPermissions(activity).request(Manifest.permission.CAMERA)
                        .subscribe(PermissionConsumer.create(this));
                return true;
            }
            if ("getSEPayInfo".equals(action)) {
                // The callback is given a new empty JSONObject for its answer, along with the
                // call's context.
                UPPayAssistEx.getSEPayInfo(activity, new SePayInfoCallback(this, new JSONObject(), context));
                return true;
            }
            if ("showMenu".equals(action)) {
                // A missing key reads as false, so a showMenu call that omits a button hides it.
                ivShare.setVisibility(param.getBooleanValue("share") ? View.VISIBLE : View.GONE);
                ivZan.setVisibility(param.getBooleanValue("praise") ? View.VISIBLE : View.GONE);
                ivCollection.setVisibility(param.getBooleanValue("collection") ? View.VISIBLE : View.GONE);
                // The share button uses the title, content and url of this showMenu call; a later
                // showMenu replaces them.
                ivShare.setOnClickListener(v -> {
                    bridgeContext = context;
                    ShareContent content = new ShareContent();
                    content.setTitle(param.getString("title"));
                    content.setContent(param.getString("content"));
                    content.setUrl(param.getString("url"));
                    ShareDialog dialog = new ShareDialog(activity, content);
                    dialog.setListener(new ShareResultListener2(activity));
                    dialog.show();
                });
                ivZan.setOnClickListener(new PraiseClickListener(this));
                ivCollection.setOnClickListener(new CollectionClickListener(this));
                return true;
            }
            if ("closeWebview".equals(action)) {
                // Finishing the activity closes the page with it.
                finish();
                return true;
            }
            return false;
        }

        /**
         * Camera permission result of a scan request: granted opens the scanner.
         */
        void onLoginComplete(Boolean granted) {
            // Reached through PermissionConsumer after a scanCode request; the page gets no answer
            // either way here.
            if (granted) {
                Navigator.openScanner(activity);
            } else {
                showMsg(getString(R.string.permission_refused));
            }
        }
    }
}
