/*
 * Drives the launch screen: postInit sets up the H5 container, SDKs and an optional deep-link url,
 * then uses two stored preference records to decide whether to show a cached splash picture. That
 * choice sets splashTime, which splashTime(Activity) turns into a once-per-second countdown whose
 * observer updates the skip label and calls intoMainAct on completion. The skip label, a click on
 * the picture and onDestroy all clear the shared SubscriptionManager, so the countdown cannot
 * later start another screen. SplashCountdownObserver reads this agent's package-visible fields
 * tvReciprocal and observerResourceManager.
 */
package com.app.shanghai.metro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.mobile.aspect.FrameworkPointCutManager;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.LauncherActivityAgent;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.app.IApplicationInstaller;
import com.alipay.mobile.h5container.api.H5Flag;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.nebula.provider.H5AppBizRpcProvider;
import com.alipay.mobile.nebula.provider.H5AppCenterPresetProvider;
import com.alipay.mobile.nebula.provider.H5AppProvider;
import com.alipay.mobile.nebula.provider.H5ConfigProvider;
import com.alipay.mobile.nebula.provider.H5PublicRsaProvider;
import com.alipay.mobile.nebula.provider.H5UaProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.pushsdk.AliPushInterface;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.metro.h5.H5ConfigProviderImpl;
import com.app.shanghai.metro.h5.PointCutAdvice;
import com.app.shanghai.metro.h5.PresetAppCenterProvider;
import com.app.shanghai.metro.rx.SubscriptionManager;
import com.app.shanghai.metro.spmodel.PictureCacheModel;
import com.app.shanghai.metro.spmodel.SplashModel;
import com.app.shanghai.metro.ui.lead.LeadActivity;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.ResUtils;
import com.app.shanghai.metro.utils.SharePreferenceUtils;
import com.app.shanghai.metro.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.mpaas.nebula.adapter.api.MPAppBizRpcImpl;
import com.mpaas.nebula.adapter.api.MPaaSNebula;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class MockLauncherActivityAgent extends LauncherActivityAgent implements
        View.OnClickListener {

    /**
     * Collects the countdown's Disposable through SplashCountdownObserver.onSubscribe; it is
     * created in postInit, so the clear() calls in intoMainAct, onDestroy and the picture click
     * depend on postInit having run.
     */
    SubscriptionManager observerResourceManager;

    @Override
    public void preInit(Activity activity) {
        super.preInit(activity);
    }

    @Override
    public void postInit(Activity activity) {
        super.postInit(activity);
        // Sets up the H5 providers and loading view before any other step here; initH5 returns
        // early and skips all of them when the H5 service is missing.
        initH5();
        MobclickAgent.openActivityDurationTrack(false);
        // Prepares the preference utility with the application context before the getObject reads
        // further down.
        SharePreferenceUtils.getInstance(activity.getApplicationContext());
        observerResourceManager = new SubscriptionManager();

        // onClick and loadAdvert read mActivity, so it is assigned before either can run.
        this.mActivity = activity;
        initWeiboSDK(activity);
        // Captures an optional url from the launching link so that intoMainAct can forward it.
        getStartScheme(activity.getIntent());
        setMpaasUserId();
        MobclickAgent.setScenarioType(activity, MobclickAgent.EScenarioType.E_UM_NORMAL);

        // Views are looked up by resource name through ResUtils, so the layout must contain ids
        // named tvReciprocal and ivAdvert.
        tvReciprocal = activity.findViewById(ResUtils.getResId(activity, "id", "tvReciprocal"));
        ivAdvert = activity.findViewById(ResUtils.getResId(activity, "id", "ivAdvert"));
        tvReciprocal.setOnClickListener(this);
        this.picutreModel = SharePreferenceUtils.getObject("PICTUREKEY", PictureCacheModel.class);

        // Defaults to showing the picture; it becomes false only when the stored record matches
        // the current picture and its display rule says it was already seen.
        boolean isTime2 = true;
        SplashModel oModel = SharePreferenceUtils.getObject("splash", SplashModel.class);

        if (picutreModel != null) {
            if (oModel != null) {
                // A stored record for a different picture is deleted and isTime2 stays true, so a
                // new picture is shown as long as its path is not empty.
                if (StringUtils.equals(picutreModel.getSplashPicturePath(), oModel.getImageUrl())) {
                    if (picutreModel.getDisplayRule().equals("first")) { //first = 首次
                        // With this rule the picture is shown until a record marks it as shown.
                        isTime2 = !oModel.isHasShow();
                    } else if (picutreModel.getDisplayRule().equals("everyday-first")) { //everyday-first = 每日首次
                        // False when the record's date string equals today's in yyyy-MM-dd form: a
                        // record written earlier today hides the picture, one from an earlier day
                        // shows it.
                        isTime2 = !StringUtils.equals(com.app.shanghai.library.util.DateUtil.format("yyyy-MM-dd"), oModel.getTime());
                    } else if (picutreModel.getDisplayRule().equals("everytime")) { //everytime = 每次
                        isTime2 = true;
                    } else {
                        isTime2 = true;
                    }
                } else {
                    SharePreferenceUtils.remove("splash");
                }
            }
        }

        // The picture needs a non-empty path as well as isTime2; otherwise the short countdown
        // runs with the label hidden.
        if (picutreModel != null && !TextUtils.isEmpty(picutreModel.getSplashPicturePath()) && isTime2) {

            // Three seconds: the countdown emits 3, 2, 1, 0 and then completes.
            splashTime = 3;
            tvReciprocal.setVisibility(View.VISIBLE);
            loadAdvert();
            if (!TextUtils.isEmpty(picutreModel.getSplashClickUrl())) {
                // A click opens the configured link instead of the next screen, and clearing the
                // subscriptions stops the countdown so its onComplete does not also start an
                // activity.
                ivAdvert.setOnClickListener(view -> {
                    Navigator.navigate(activity, 1, picutreModel.getSplashClickUrl());
                    activity.finish();
                    observerResourceManager.clear();
                });
            }

            // Records this picture as shown today; the next launch checks this record against the
            // display rule.
            SplashModel model = new SplashModel();
            model.setHasShow(true);
            model.setImageUrl(picutreModel.getSplashPicturePath());
            model.setTime(DateUtil.format("yyyy-MM-dd"));
            SharePreferenceUtils.saveSharePerfence("splash", model);
        } else {
            // One second without a picture: the countdown emits 1 then 0 and completes.
            splashTime = 1;
            tvReciprocal.setVisibility(View.GONE);
        }
        splashTime(activity);
    }

    /**
     * Only a link whose host is start is read: a link with host start and query url=X sets url to
     * X, while any other intent leaves url unchanged.
     */
    public void getStartScheme(Intent intent) {
        Uri uri = intent.getData();
        if (uri != null && "start".equals(uri.getHost())) {
            url = uri.getQueryParameter("url");
        }
    }

    TextView tvReciprocal;
    private PictureCacheModel picutreModel;
    private ImageView ivAdvert;
    private Activity mActivity;
    private int splashTime;
    private String url;

    /**
     * Clearing first disposes the countdown, so a skip click cannot be followed by the countdown's
     * completion starting a second activity.
     */
    final void intoMainAct(Activity act) {
        observerResourceManager.clear();

        Intent intent;
        // A stored value of 0 sends the user to the lead screen and any other value to the main
        // screen; the url extra goes to whichever one is started.
        int isFirstLead = SharePreferenceUtils.getInt("isFirstLead");
        if (isFirstLead == 0) {
            intent = new Intent(act, LeadActivity.class);
        } else {
            intent = new Intent(act, MainActivity.class);
        }
        if (!TextUtils.isEmpty(url)) {
            intent.putExtra("url", url);
        }
        act.startActivity(intent);
        act.finish();

    }

    /**
     * 初始化推送
     */
    public static void initPush(Context context) {
        AliPushInterface.init(context, "YOUR_PUSH_APP_ID");

    }

    private void initWeiboSDK(Context activity) {
        //初始化微博的分享SDK
        WbSdk.install(
                activity,
                new AuthInfo(activity, "YOUR_WEIBO_APP_KEY", "http://www.metro.example", ""));
    }

    /**
     * interval(0, 1s) emits 0, 1, 2 and so on, starting at once; take(splashTime + 1) keeps that
     * many and map turns each into the seconds left. So splashTime 3 gives 3, 2, 1, 0 about a
     * second apart, and then onComplete leads to intoMainAct. Values arrive on the main thread
     * because the observer writes to a view.
     */
    public void splashTime(Activity activity) {
        io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(splashTime + 1)//设置循环次数
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long times) {
                        // 剩余秒数
                        return splashTime - times;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SplashCountdownObserver(this, activity));
    }

    @Override
    public void onClick(View view) {
        // The skip label is the only view given this listener, so a click on it ends the countdown
        // early and moves on.
        intoMainAct(mActivity);
    }

    /**
     * Reads mActivity and picutreModel, so it must run after postInit has set both.
     */
    public void loadAdvert() {
        Glide.with(mActivity)
                .load(picutreModel.getSplashPicturePath())
                .crossFade()
                .into(ivAdvert);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so it does not complete and start the next screen after this
        // activity is gone.
        observerResourceManager.clear();
    }

    /**
     * Ties MpaaS log uploads to the mobile number held by AppUserInfoUitl.
     */
    public void setMpaasUserId() {
        //设置MpaaS日志上报的USERID
        LoggerFactory.getLogContext().setUserId(AppUserInfoUitl.getInstance().getMobile());
    }

    private void initH5() {
        H5Service h5Service = (H5Service) H5Utils.findServiceByInterface(H5Service.class.getName());
        // When the service is missing, nothing below runs: no installer, loading view factory,
        // providers or UC kernel start.
        if (h5Service == null) {
            H5Log.e("tt-test", "h5Service == null");
            return;
        }

        //注册离线包的安装器
        IApplicationInstaller h5Installer = h5Service.H5IApplicationInstaller();
        if (h5Installer != null) {
            LauncherApplicationAgent.getInstance().getMicroApplicationContext().registerApplicationInstaller(h5Installer);
        }

        //注册启动应用的切面
        FrameworkPointCutManager.getInstance().registerPointCutAdvice("void com.alipay.mobile.core.impl.MicroApplicationContextImpl.doStartApp(String, String, Bundle)", new PointCutAdvice());

        //配置H5的loading
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().getLoadingPageManager().setDefaultLoadingViewFactory(new DefaultLoadingViewFactory(this));

        //配置和H5应用中心相关的provider
        h5Service.getProviderManager().setProvider(H5AppCenterPresetProvider.class.getName(), new PresetAppCenterProvider());
        h5Service.getProviderManager().setProvider(H5AppProvider.class.getName(), MPaaSNebula.getInstance().getH5AppProvider());
        //配置H5应用RPC相关的provider
        h5Service.getProviderManager().setProvider(H5AppBizRpcProvider.class.getName(), new MPAppBizRpcImpl());

        //配置H5的ConfigProvider
        h5Service.getProviderManager().setProvider(H5ConfigProvider.class.getName(), new H5ConfigProviderImpl());

        //初始化UC内核
        initUc();

        //配置UA的部分
        h5Service.getProviderManager().setProvider(H5UaProvider.class.getName(), new UserAgentProvider(this));

        //配置H5的RSA public的部分
        h5Service.getProviderManager().setProvider(H5PublicRsaProvider.class.getName(), new PublicRsaProvider(this));
    }

    //在后台线程初始化UC内核
    private void initUc() {
        // Does nothing when the UC kernel is already flagged ready; otherwise UcInitTask runs on a
        // new maximum-priority thread so this method returns without waiting.
        if (!H5Flag.ucReady) {
            Thread ucThread = new Thread(new UcInitTask(this));
            ucThread.setPriority(Thread.MAX_PRIORITY);
            ucThread.start();
        }
    }

    /**
     * An inner class, not static, so callers build it from an agent instance as agent.new
     * BundleContextWrapper(...); the base is given theme id -1.
     */
    public class BundleContextWrapper extends ContextThemeWrapper {
        private Resources bundleResources;
        public BundleContextWrapper(Context base) {
            super(base, -1);
        }
        @Override
        public Resources getResources() {
            // Loaded from the framework's bundle context on the first call and cached, so later
            // calls return the same Resources object.
            if(bundleResources == null){
                bundleResources = LauncherApplicationAgent.getInstance().getBundleContext().getResourcesByBundle("com-app-shanghai-metro-metro");
            }
            return bundleResources;
        }
    }

}
