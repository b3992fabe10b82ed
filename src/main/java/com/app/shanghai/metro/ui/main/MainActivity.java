/*
 * Hosts the app's bottom-tab screen, showing one of five tab fragments in a shared container; each
 * fragment is created on first use and hidden, not destroyed, when another tab is picked. Launch
 * and new intents choose the first tab: a "qrcode" host or a stored page of 0 opens the ticket
 * tab, and a station query opens route planning. The ticket tab holds one of several ticket
 * fragments picked by the stored "TicketType" code, and event-bus handlers swap or drop them,
 * change screen brightness, or show pushes. Push settings from the presenter set a quiet window
 * that shouldShowPush checks. The receiver, observer and Navigator registration made during setup
 * are undone in onDestroy.
 */
package com.app.shanghai.metro.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.android.security.upgrade.log.mainlink.MainLinkRecorder;
import com.alipay.mobile.android.security.upgrade.service.UpdateServices;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;
import com.app.shanghai.metro.MockLauncherActivityAgent;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BaseFragment;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.bean.PushMsgBean;
import com.app.shanghai.metro.di.Supplier;
import com.app.shanghai.metro.di.DataServiceComponent;
import com.app.shanghai.metro.input.RoutePlaningReq;
import com.app.shanghai.metro.output.WeatherResp;
import com.app.shanghai.metro.output.getPushConfigRes;
import com.app.shanghai.metro.spmodel.PictureCacheModel;
import com.app.shanghai.metro.ui.goout.TripFragmentNew;
import com.app.shanghai.metro.ui.home.HomeFragmentNew;
import com.app.shanghai.metro.ui.mine.MineFragmentNew;
import com.app.shanghai.metro.ui.shopping.ShoppingFragment;
import com.app.shanghai.metro.ui.ticket.TicketFragment;
import com.app.shanghai.metro.ui.ticket.sjbus.HangZhouTicketFragment;
import com.app.shanghai.metro.ui.ticket.sjbus.NingBoTicketFragment;
import com.app.shanghai.metro.ui.ticket.sjbus.SJBusTicketFragment;
import com.app.shanghai.metro.ui.ticket.sjbus.XiaMenTicketFragment;
import com.app.shanghai.metro.utils.AppBaseInfoUtil;
import com.app.shanghai.metro.utils.AppLanguageUtils;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.MobUtil;
import com.app.shanghai.metro.utils.SDCardHelper;
import com.app.shanghai.metro.utils.SharePreferenceUtils;
import com.app.shanghai.metro.utils.SharedPrefUtils;
import com.app.shanghai.metro.widget.MainBottomNavigationView;
import com.app.shanghai.metro.widget.MessageDialog;
import com.app.shanghai.metro.widget.PushDialog;
import com.app.shanghai.library.floatview.FloatViewManager;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.library.util.ToastHelper;
import com.app.shanghai.library.util.ToastUtil;
import com.elvishew.xlog.XLog;
import com.mpaas.mpaasadapter.api.MPLogger;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements Supplier<DataServiceComponent>,MainContract.MainView {
    /**
     * Set to the most recently set-up activity in initView; getPictureCache returns null while it
     * is still null.
     */
    public static MainActivity instance;
    @BindView(R.id.bottom_navigation)
    MainBottomNavigationView mNavigationView;
    /**
     * Used as the fragment tags and indexed by tab id 0 to 4, so the array needs at least five
     * entries; every ticket fragment shares entry 2.
     */
    @BindArray(R.array.main_tab)
    String[] mTabArray;
    private DataServiceComponent component;
    /**
     * -1 means no tab is selected yet, so the first selectTab call passes its reselect check for
     * any tab id.
     */
    public int currentTab=-1;
    @Inject
    MainPresenterImpl presenter;
    @BindView(R.id.tv_network)
    TextView mTvNetwork;
    /**
     * Starts true so pushes can show before showPushConfig has delivered any settings.
     */
    private boolean pushAllowed=true;
    private boolean pushScheduled;
    /**
     * Raw times from the push settings; they may be empty, and in that case shouldShowPush blocks
     * pushes while do-not-disturb is on.
     */
    private String pushStartTime;
    private String pushEndTime;
    boolean screenBrightnessMax;
    private RxPermissions permissions;
    /**
     * Read once in initView from the "PICTUREKEY" preference; later changes to that preference are
     * not picked up.
     */
    private  PictureCacheModel pictureCache;

    public MainActivity() {
        // Never taken; only references ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus can be gained many times in one activity's life, so the launch time is reported on
        // each gain, not just the first.
        if(hasFocus){
            MPLogger.monitorLauncherTime(this);
        }
    }


    @Override
    public void keepScreenOn(){
        // Passing the same value as flags and mask adds only the keep-screen-on flag and leaves
        // the other window flags as they are.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
    @Override
    public int getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initInjector() {
        // presenter and baseInfoUtil stay null until inject runs, so this must come before
        // setPresenter, which calls attachView on the injected presenter.
        component=getDataServiceComponent();
        component.inject(this);
    }


    @Override
    public void setActionBar() {

    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The saved language wraps the base context before any resources load, so strings and
        // layouts resolve in that locale.
        super.attachBaseContext(AppLanguageUtils.attachBaseContext(newBase, SharePreferenceUtils.getString("language")));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
            // A missing extra reads as 0, so home and "no tab given" look alike; only a nonzero
            // index is applied directly.
            int tabIndex = intent.getIntExtra("tabIndex", 0);
            if(tabIndex!=0){
                mNavigationView.setSelectTab(tabIndex);
            }else {
                Uri data = intent.getData();
                if(data!=null){
                    // Kept in a field because a trip fragment created later reads it; an existing
                    // trip fragment keeps the station it was first built with.
                    station = data.getQueryParameter("station");
                    if(!TextUtils.isEmpty(station)){
                        // A URI with no station or an empty one leaves the tab unchanged, since
                        // the else branch below runs only when there is no data at all.
                        Navigator.startRoutePlaning(this, new RoutePlaningReq(getString(R.string.blank_planing), "", station, ""));
                    }

                }else {
                    mNavigationView.setSelectTab(0);
                }


            }

        // Runs after the choice above, so it can still switch to the ticket tab; for example,
        // tabIndex 4 with a stored page of 0 ends on tab 2.
        handleLaunchIntent(intent);
        presenter.handleIntent(intent,this);


    }

    private String station;

    /**
     * Returns true when it selected the ticket tab, either because the URI host is "qrcode" or
     * because the stored int "page" is 0; initData uses this to decide whether to fall back to
     * home.
     */
    public boolean handleLaunchIntent(Intent intent){
        boolean intercept=false;
        Uri data = intent.getData();
        if(data!=null&& data.getHost().equals("qrcode")){
            intercept=true;
            selectTicketTab();
        }else {
             if(SharePreferenceUtils.getInt("page")==0){
                 intercept=true;
                 selectTicketTab();
             }
        }
        return intercept;
    }

    @Override
    public void initView(){
       // The presenter handles the launch intent here; onNewIntent passes it later intents.
       presenter.handleIntent(getIntent(), this);
       permissions = new RxPermissions(this);
       instance=this;
       pictureCache = SharePreferenceUtils.getObject("PICTUREKEY", PictureCacheModel.class);
       // Tab taps go through this listener, built around this activity.
       mNavigationView.setOnTabSelectListener(MainTabSelectListener.create(this));
       IntentFilter filter = new IntentFilter();
       filter.addAction(Intent.ACTION_LOCALE_CHANGED);
       // Receiver for locale changes; onDestroy unregisters it.
       registerReceiver(localeReceiver, filter);
       // Needs the permissions field set a few lines above.
       requestPermissions();
    }

    @Override
    public void initData() {
        // Home is the default only when the launch intent did not already pick the ticket tab.
        if(!handleLaunchIntent(getIntent())){
           mNavigationView.setSelectTab(0);
        }
        // Deletes the app's "metro" folder under the storage base directory only when write access
        // is already held; a failure is logged and setup carries on.
        if(new RxPermissions(this).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            File file = new File(SDCardHelper.getSDCardBaseDir() + File.separator + "metro");
            try{
                SDCardHelper.removeFilesFromSDCard(file);
            }catch (Exception e){
                XLog.e("TicketFragment","删除metro目录失败:"+e.getMessage());
            }
        }
        WbSdk.install(this,new AuthInfo(this, "YOUR_WEIBO_APP_KEY","http://www.transit.example",""));
        MockLauncherActivityAgent.initPush(getApplicationContext());
        // mNetStatus comes from the base activity; the offline banner shows when it is false.
        if(mNetStatus){
            mTvNetwork.setVisibility(View.GONE);
        }else {
            mTvNetwork.setVisibility(View.VISIBLE);
        }
        // Paired with unregisterMain and releaseMain in onDestroy.
        Navigator.registerMain(this);
        presenter.loadMessages();
        presenter.loadMessageCount();
        presenter.loadStartupAds();
        presenter.loadSystemInfo();
        // The run-time switch gates arrival times for every user; the coupon-pack switch is read
        // only by the signed-in user's mine page, so requestPermissions loads it after a login check.
        presenter.loadUpgrade();
        // Watches the system brightness setting, including child URIs; onDestroy removes the
        // observer.
        getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS),true,brightnessObserver);
    }

    /**
     * The Handler is made on the thread that constructs the activity, so the observer's callbacks
     * are posted to that thread's looper.
     */
    private ContentObserver brightnessObserver = new MainLocaleObserver( this,new Handler());

    private BroadcastReceiver localeReceiver = new LocaleChangeReceiver(this);

    @SuppressLint("MissingPermission")
    private void requestPermissions(){
        // The request result arrives asynchronously in MainBooleanConsumer; the isGranted checks
        // below read permissions already held, not the outcome of this request.
        permissions.request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
        .subscribe(MainBooleanConsumer.create(this));
        if(permissions.isGranted(Manifest.permission.READ_PHONE_STATE)){
            try {
                TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
                // Any exception while reading the device ID is swallowed and leaves the stored
                // IMEI as it was.
                String deviceId = tm.getDeviceId();
                baseInfoUtil.setPhone_imei(deviceId);
            }catch (Exception ex){

            }
       }
       // Banners and the sync service start only for a signed-in user, and the sync service also
       // needs write access.
       if(AppUserInfoUitl.getInstance().isLogin()){
          presenter.loadBanners();
           if(permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
               Navigator.startSyncService((Context) this, (Bundle) null);
           }
       }
    }

    void reportPhoneSize(Boolean ret) {
        // On success it notifies Navigator and stores the screen width and height as strings; on
        // failure it only shows a toast.
        if (ret) {
            //获取当前手机屏幕尺寸信息
            Navigator.onPermissionsGranted(this);
            baseInfoUtil.setPhone_width(""+presenter.getScreenWidth(this)).setPhone_high(""+presenter.getScreenHeight(this));
        } else {
            showToast(R.string.rp_phonesize_fail);
        }
    }

    @Override
    public void showPushConfig(getPushConfigRes resp) {
         // Only "0" turns pushes off; any other value, null included, allows them, since
         // TextUtils.equals handles null.
         pushAllowed=!TextUtils.equals("0",resp.allowed);
         // Only noDisturb "1" turns on the time window (the push settings' do-not-disturb hours).
         pushScheduled=TextUtils.equals("1",resp.noDisturb);
         pushStartTime=resp.startTime;
         pushEndTime=resp.endTime;
    }

    @Override
    public void showUpgrade(ClientUpgradeRes resp) {
        UpdateServices updateService = null;
        try{
            // Any exception, such as a missing service or a failed cast, is caught here, so no
            // dialog is shown and nothing is recorded.
            updateService = (UpdateServices)(LauncherApplicationAgent.getInstance().getMicroApplicationContext().getExtServiceByInterface(UpdateServices.class.getName()));
            MainDialogKeyListener keyListener = new MainDialogKeyListener(this);
            Bundle extraInfos = new Bundle();
            extraInfos.putString("upgrade_dialog_from_where","upgrade_from_about_check");
            // The regex matches a literal backslash followed by n, so a memo holding the two
            // characters \n gets a real line break; a null or empty memo becomes "".
            String msg = TextUtils.isEmpty(resp.guideMemo) ? "" : resp.guideMemo.replaceAll("\\\\n", "\n");
            updateService.alert(this,this.getResources().getDrawable(R.drawable.ic_metro_logo),this.getString(R.string.upgrade_dialog_default_titile),msg,this.getString(R.string.alert_btn_text),UpgradeConfirmListener.create(resp,updateService),this.getString(R.string.alert_btn_text_cancel),UpgradeCancelListener.create(resp,updateService),keyListener,false,extraInfos);


            // The CHECK_UPDATE phase is closed and committed only after the alert call returns.
            MainLinkRecorder.getInstance().endLinkRecordPhase("CHECK_UPDATE","checkUpdate_Bombox_Time");
            MainLinkRecorder.getInstance().commitLinkRecord("CHECK_UPDATE");
            Behavor appBehavor = new Behavor();
            appBehavor.setUserCaseID("MM-20151224-1");
            appBehavor.setSeedID("aboutupdate");
            appBehavor.setViewID("remindUpgradeView");
            appBehavor.addExtParam("newversion",resp.upgradeVersion);

        }catch (Exception ex){

        }
    }

    /**
     * Confirm path: starts the download with the response's URL and full MD5, caches the response
     * for a retry, then resets the update dialog. It is static and gets everything it needs as
     * arguments.
     */
    static void confirmUpgrade(ClientUpgradeRes resp, UpdateServices updateService, DialogInterface dialog, int which) {
        Behavor behavor = new Behavor();
        behavor.setSeedID("now");
        behavor.setUserCaseID("UC-SECURITY-ABOUT-151224-01");
        behavor.setRefViewID("remindUpgradeView");
        behavor.addExtParam("newversion", resp.upgradeVersion);
        Bundle bundle = new Bundle();
        bundle.putString("update_version", resp.upgradeVersion);
        updateService.update(resp.downloadURL, resp.fullMd5, false, bundle);
        updateService.updateCacheJustForRetry(resp);
        updateService.reInitUpdateDialog();
    }

    /**
     * Cancel path: dismisses the dialog and resets it, without starting a download.
     */
    static void cancelUpgrade(ClientUpgradeRes resp, UpdateServices updateService, DialogInterface dialog, int which) {
        Behavor behavor = new Behavor();
        behavor.setSeedID("later");
        behavor.setUserCaseID("UC-SECURITY-ABOUT-151224-02");
        behavor.setRefViewID("remindUpgradeView");
        behavor.addExtParam("newversion", resp.upgradeVersion);
        dialog.dismiss();
        updateService.reInitUpdateDialog();
    }

    public void onWeatherResult(WeatherResp resp) {

    }

    public DataServiceComponent getComponent() {
        return component;
    }

    @Override
    public DataServiceComponent getValue() {
        return component;
    }

    public void selectTab(int tabId ){
         // The tip toast and the secure-flag clear run on every call, even when the tab is
         // reselected or refused.
         ToastHelper.show(this,R.string.encypt_tip);
         clearSecureFlag();
         // The ticket tab is refused below API 21 before currentTab changes, so the previous tab
         // stays current.
         if(tabId==2&&Build.VERSION.SDK_INT<21){
             new MessageDialog(this,getString(R.string.sdk_version_limit),getString(R.string.know_it),false,null).show();
             return;
         }
        // Reselecting the current tab does nothing more. removeTicketFragments resets currentTab to
        // -1 to get past this check.
        if(tabId==currentTab){
            return;
        }
        currentTab=tabId;
        // When offline the banner is hidden on tabs 2 to 4 and shown on 0 and 1; when online this
        // method leaves it as it is.
        if(!mNetStatus){
            switch (tabId){
                case 2:
                case 3:
                case 4:
                    mTvNetwork.setVisibility(View.GONE);
                    break;
                default:
                    mTvNetwork.setVisibility(View.VISIBLE);
                    break;
            }
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hides every fragment found under a tab tag, then shows or adds just the chosen one, all
        // in one commit.
        for (String tag : mTabArray) {
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (null != fragment) {
                transaction.hide(fragment);
            }
        }

        switch (tabId){
            case 0:
                MobUtil.onHome(this,"首页");
                if (homeFragment == null){
                    homeFragment = new HomeFragmentNew();
                    transaction.add(R.id.content_fl, homeFragment, mTabArray[tabId]);
                }else {
                    transaction.show(homeFragment);
                }

                // Tabs other than the ticket tab hand brightness back to the system; tab 2 leaves
                // the current brightness alone.
                resetScreenBrightness();
                break;
            case 1:
                MobUtil.onTrip(this,"出行");
                if (tripFragment == null){
                    tripFragment = TripFragmentNew.newInstance(station);
                    transaction.add(R.id.content_fl, tripFragment, mTabArray[tabId]);
                }else {
                    transaction.show(tripFragment);
                }
                resetScreenBrightness();
                break;
            case 2:
                MobUtil.onTick(this,"乘车");
                // "100002" or an empty value gives TicketFragment; "100004" to "100007" give the
                // other four; any other code falls back to TicketFragment.
                String tickettype = SharePreferenceUtils.getString("TicketType");
                if(tickettype.equals("100002")||tickettype.equals("")){
                    if(ticketFragment == null) {
                        ticketFragment = new TicketFragment();
                        transaction.add(R.id.content_fl, ticketFragment, mTabArray[tabId]);
                    }else {
                        transaction.show(ticketFragment);
                    }
                }else if (tickettype.equals("100004")){
                    if(sjBusTicketFragment == null) {
                        sjBusTicketFragment = new SJBusTicketFragment();
                        transaction.add(R.id.content_fl, sjBusTicketFragment, mTabArray[tabId]);
                    }else {
                        transaction.show(sjBusTicketFragment);
                    }

                }else if (tickettype.equals("100005")){
                    if(ningBoTicketFragment == null) {
                        ningBoTicketFragment = new NingBoTicketFragment();
                        transaction.add(R.id.content_fl, ningBoTicketFragment, mTabArray[tabId]);
                    }else {
                        transaction.show(ningBoTicketFragment);
                    }

                }else if (tickettype.equals("100006")){
                    if(hangZhouTicketFragment == null) {
                        hangZhouTicketFragment = new HangZhouTicketFragment();
                        transaction.add(R.id.content_fl, hangZhouTicketFragment, mTabArray[tabId]);
                    }else {
                        transaction.show(hangZhouTicketFragment);
                    }

                }else if (tickettype.equals("100007")){
                    if(xiaMenTicketFragment == null) {
                        xiaMenTicketFragment = new XiaMenTicketFragment();
                        transaction.add(R.id.content_fl, xiaMenTicketFragment, mTabArray[tabId]);
                    }else {
                        transaction.show(xiaMenTicketFragment);
                    }

                }else {
                    if (ticketFragment == null) {
                        ticketFragment = new TicketFragment();
                        transaction.add(R.id.content_fl, ticketFragment, mTabArray[tabId]);
                    }else {
                        transaction.show(ticketFragment);
                    }
                }
                break;
            case 3:
                MobUtil.onExplore(this,"发现");
                resetScreenBrightness();
                if (shoppingFragment == null){
                    shoppingFragment = new ShoppingFragment();
                    transaction.add(R.id.content_fl, shoppingFragment, mTabArray[tabId]);
                }else {
                    transaction.show(shoppingFragment);
                }
                break;
            case 4:
                MobUtil.onMine(this,"我的");
                resetScreenBrightness();
                if (mineFragment == null){
                    mineFragment = new MineFragmentNew();
                    transaction.add(R.id.content_fl, mineFragment, mTabArray[tabId]);
                }else {
                    transaction.show(mineFragment);
                }
                break;
            default:
                break;
        }
        // Lets the switch run after the activity state is saved, at the cost of that change being
        // lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Starting at 0 makes the first back press fall outside the window, so it shows the prompt.
     */
    private long lastBackPressTime = 0L;
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back either shows the prompt or finishes the
        // activity.
        if (this.isExitConfirmed())
            this.finish();
    }


    //确认退出
    //返回false 不退出
    //返回true 退出App
    private boolean isExitConfirmed() {
        boolean ret = false;
        // Two presses within 2000 ms exit: presses at 10000 and 11500 give a gap of 1500, so the
        // second returns true; a gap of exactly 2000 also exits.
        if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
            ToastUtil.show(getString(R.string.back_exit));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            ret = true;
        }
        return ret;
    }


    @Override
    public void showToast2(String msg) {
        showMsg(msg);
    }

    /**
     * Each field is null until its fragment is first built; the ticket fields are set back to null
     * when those fragments are removed.
     */
    private BaseFragment homeFragment;
    private BaseFragment tripFragment;
    private BaseFragment ticketFragment;
    private BaseFragment ningBoTicketFragment;
    private BaseFragment hangZhouTicketFragment;
    private BaseFragment xiaMenTicketFragment;
    private BaseFragment sjBusTicketFragment;
    private BaseFragment shoppingFragment;
    private BaseFragment mineFragment;

    @Override
    public void onNetChange() {
        super.onNetChange();
        // On reconnect, each listed fragment that exists and reports itself visible reloads its
        // data.
        if(mNetStatus){
            mTvNetwork.setVisibility(View.GONE);
            if(homeFragment!=null&&homeFragment.visible)
                homeFragment.loadData();
            if(ticketFragment!=null&&ticketFragment.visible)
                ticketFragment.loadData();
            if(sjBusTicketFragment!=null&&sjBusTicketFragment.visible)
                sjBusTicketFragment.loadData();
            if(tripFragment!=null&&tripFragment.visible)
                tripFragment.loadData();
            if(shoppingFragment!=null&&shoppingFragment.visible)
                shoppingFragment.loadData();
            if(mineFragment!=null&&mineFragment.visible)
                mineFragment.loadData();
        }else {
            mTvNetwork.setVisibility(View.VISIBLE);
        }
        // Tabs 2 and 4 hide the banner whatever the network state, overriding the branch above.
        if(currentTab==2||currentTab==4){
            mTvNetwork.setVisibility(View.GONE);
        }
        // Restarts the sync service on every network change while write access is held, without
        // the sign-in check used in requestPermissions.
        if(permissions!=null&&permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            Navigator.startSyncService((Context) this, (Bundle) null);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(Payloads.ActiveFlag event) {
        // Acts only when the flag is inactive: it clears the quick-login preference and drops the
        // ticket fragments.
        if (!event.active) {
             SharedPrefUtils.getSpInstance().putProp((Context)this, "isQuickLogin", "");
            removeTicketFragments();
        }

    }
    /**
     * Each ticket fragment is removed in its own transaction, its onDestroy is called directly,
     * and its field is nulled so the next visit to the ticket tab builds a new one.
     */
    public void removeTicketFragments() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (null != ticketFragment) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(ticketFragment);
            ticketFragment.onDestroy();
            ticketFragment = null;
            transaction.commitAllowingStateLoss();
        }

        if (null != hangZhouTicketFragment) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(hangZhouTicketFragment);
            hangZhouTicketFragment.onDestroy();
            hangZhouTicketFragment = null;
            transaction.commitAllowingStateLoss();
        }
        if (null != ningBoTicketFragment) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(ningBoTicketFragment);
            ningBoTicketFragment.onDestroy();
            ningBoTicketFragment = null;
            transaction.commitAllowingStateLoss();
        }

        if (null != xiaMenTicketFragment) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(xiaMenTicketFragment);
            xiaMenTicketFragment.onDestroy();
            xiaMenTicketFragment = null;
            transaction.commitAllowingStateLoss();
        }
        if (null != sjBusTicketFragment) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(sjBusTicketFragment);
            sjBusTicketFragment.onDestroy();
            sjBusTicketFragment = null;
            transaction.commitAllowingStateLoss();
        }
        // If the ticket tab is showing, it is rebuilt at once from the current TicketType.
        if(currentTab==2){
            currentTab=-1;
            selectTicketTab();
        }

    }
 @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushMsg(PushMsgBean msg) {
           // Push ids containing "pushLogout" are skipped, as are pushes that shouldShowPush
           // blocks; the rest get both an in-app dialog and a system notification.
           if(!msg.getId().contains("pushLogout")&&shouldShowPush()&&msg!=null){
               new PushDialog(this,msg).show();
               NotificationManager nManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
               NotificationCompat.Builder build = new NotificationCompat.Builder(this);
               build.setContentTitle(msg.getTitle()).setContentText(msg.getContent())
                       .setContentIntent(presenter.buildPendingIntent(this,msg))
                       .setDefaults(Notification.DEFAULT_SOUND).setTicker(msg.getTitle()).setWhen(System.currentTimeMillis())
                       .setPriority(Notification.PRIORITY_DEFAULT).setAutoCancel(true).setOngoing(false)
                       .setDefaults(Notification.DEFAULT_VIBRATE)
                       .setSmallIcon(getApplicationInfo().icon);


               Notification notification = build.build();
               // Every push uses notification id 0, so a new one replaces the last rather than
               // stacking.
               nManager.notify(0,notification);

           }

    }

    /**
     * Returns false when pushes are off, true when they are on with no quiet window, and false
     * when the window is on but a start or end time is missing.
     */
    private boolean shouldShowPush(){
        boolean b=true;
        if(pushAllowed){
            if(pushScheduled){
                // In do-not-disturb mode a push is only shown outside a complete quiet window
                b=false;
                String currentTime = DateUtil.getCurrentTime();
                if(!TextUtils.isEmpty(pushStartTime)&&!TextUtils.isEmpty(pushEndTime)){
                    // compareTime(a, b) > 0 when b is later. A window that ends after it starts
                    // lies within the day: the push shows before its start or after its end. A
                    // window across midnight: the push shows after its end and before its start.
                    if(DateUtil.compareTime(pushStartTime,pushEndTime)>0){
                         // For a window from 22:00 to 07:00 this is the else branch: a push at
                         // 12:00 shows, one at 23:00 does not; a time equal to either end counts
                         // as inside.
                         b= DateUtil.compareTime(currentTime,pushStartTime)>0||DateUtil.compareTime(currentTime,pushEndTime)<0;
                    }else {
                         b= DateUtil.compareTime(currentTime,pushStartTime)>0&&DateUtil.compareTime(currentTime,pushEndTime)<0;
                    }
                }

            }
        }else {
            b=false;
        }
        return b;
    }

    final void resetScreenBrightness(){
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // BRIGHTNESS_OVERRIDE_NONE hands control back to the system setting; screenBrightnessMax
        // is left as it is.
        layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        getWindow().setAttributes(layoutParams);
    }

    private void setFullBrightness() {
        screenBrightnessMax = true;
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Window brightness runs from 0 to 1, so 1 is full brightness.
        layoutParams.screenBrightness = 1;
        getWindow().setAttributes(layoutParams);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScreenBrightnessMax(Payloads.EnabledFlag enabledFlag) {
        // The flag is stored in every case, but full brightness applies only while the ticket tab
        // is current; on any other tab it is reset.
        screenBrightnessMax = enabledFlag.enabled;
        if (enabledFlag.enabled && currentTab == 2) {
            setFullBrightness();
        } else {
            resetScreenBrightness();
        }
    }

    public void clearSecureFlag() {
        // Runs on every selectTab call, so screen capture is allowed again after each tab switch.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    public void selectTicketTab() {
        // Selects through the bottom bar and its listener rather than calling selectTab directly.
        mNavigationView.setSelectTab(2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // The floating view is reset and reattached to this activity on each resume.
        FloatViewManager.getInstance().reset();
        FloatViewManager.getInstance().attach(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    public PictureCacheModel getPictureCache()
    {
        if(MainActivity.instance!=null){
            return pictureCache;
        }else {
            return null;
        }

    }
    /**
     * Removes every ticket fragment in one transaction, then adds the one for holder.code and
     * saves that code as TicketType so later visits to the ticket tab pick the same fragment.
     */
    public void onTicketTypeChanged(Payloads.CodeHolder holder){
        FragmentTransaction transaction1 = getSupportFragmentManager().beginTransaction();
        if(sjBusTicketFragment != null){
            transaction1.remove(sjBusTicketFragment);
            sjBusTicketFragment.onDestroy();
            sjBusTicketFragment = null;

        }

        if(ticketFragment != null){
            transaction1.remove(ticketFragment);
            ticketFragment.onDestroy();
            ticketFragment = null;
        }
        if(ningBoTicketFragment !=null){
            transaction1.remove(ningBoTicketFragment);
            ningBoTicketFragment.onDestroy();
            ningBoTicketFragment = null;
        }
        if(hangZhouTicketFragment!= null){
            transaction1.remove(hangZhouTicketFragment);
            hangZhouTicketFragment.onDestroy();
            hangZhouTicketFragment = null;
        }
        if(xiaMenTicketFragment!= null){
            transaction1.remove(xiaMenTicketFragment);
            xiaMenTicketFragment.onDestroy();
            xiaMenTicketFragment = null;
        }

        transaction1.commitAllowingStateLoss();
        // The int code is saved as the same digits in text, which is what selectTab compares
        // against; a code not listed here adds no fragment and leaves TicketType unchanged.
        if(holder.code==100002){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if(ticketFragment == null) {
                ticketFragment = new TicketFragment();
                transaction.add(R.id.content_fl, ticketFragment, mTabArray[2]);
            }else {
                transaction.show(ticketFragment);
            }
            transaction.commitAllowingStateLoss();
            SharePreferenceUtils.putString("TicketType","100002");
        }
        if(holder.code==100004){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if(sjBusTicketFragment == null) {
                sjBusTicketFragment = new SJBusTicketFragment();
                transaction.add(R.id.content_fl, sjBusTicketFragment, mTabArray[2]);
            }else {
                transaction.show(sjBusTicketFragment);
            }
            transaction.commitAllowingStateLoss();
            SharePreferenceUtils.putString("TicketType","100004");
        }
        if(holder.code==100005){

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if(ningBoTicketFragment == null) {
                ningBoTicketFragment = new NingBoTicketFragment();
                transaction.add(R.id.content_fl, ningBoTicketFragment, mTabArray[2]);
            }else {
                transaction.show(ningBoTicketFragment);
            }
            transaction.commitAllowingStateLoss();
            SharePreferenceUtils.putString("TicketType","100005");
        }
        if(holder.code==100006){

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if(hangZhouTicketFragment == null) {
                hangZhouTicketFragment = new HangZhouTicketFragment();
                transaction.add(R.id.content_fl, hangZhouTicketFragment, mTabArray[2]);
            }else {
                transaction.show(hangZhouTicketFragment);
            }
            transaction.commitAllowingStateLoss();
            SharePreferenceUtils.putString("TicketType","100006");
        }
        if(holder.code==100007){

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if(xiaMenTicketFragment == null) {
                xiaMenTicketFragment = new XiaMenTicketFragment();
                transaction.add(R.id.content_fl, xiaMenTicketFragment, mTabArray[2]);
            }else {
                transaction.show(xiaMenTicketFragment);
            }
            transaction.commitAllowingStateLoss();
            SharePreferenceUtils.putString("TicketType","100007");
        }
        // The config request is sent for any code, including one that added no fragment.
        presenter.requestConfig(holder);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the receiver, observer and Navigator registrations made in initView and initData.
        unregisterReceiver(localeReceiver);
        getContentResolver().unregisterContentObserver(brightnessObserver);
        Navigator.unregisterMain(this);
        Navigator.releaseMain(this);
    }

    @Inject
    AppBaseInfoUtil baseInfoUtil;

    public AppBaseInfoUtil getBaseInfoUtil() {
        return baseInfoUtil;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is passed on to each of the ticket fragments listed here that exists.
        if(null != ticketFragment){
            ticketFragment.onActivityResult(requestCode,resultCode,data);
        }
        if(null != hangZhouTicketFragment){
            hangZhouTicketFragment.onActivityResult(requestCode,resultCode,data);
        }
        if(null != ningBoTicketFragment){
            ningBoTicketFragment.onActivityResult(requestCode,resultCode,data);
        }
        if(null != xiaMenTicketFragment){
            xiaMenTicketFragment.onActivityResult(requestCode,resultCode,data);
        }
    }

    @BindView(R.id.guide1)
    LinearLayout guide1;
    @BindView(R.id.guide2)
    LinearLayout guide2;
}
