/*
 * Presenter for the main screen. Each load method builds a subscriber from this package and hands
 * it to MetroDataService. Except for the startup banner request, it registers the returned
 * disposable with addDisposable, and the subscribers report back through this presenter's view. It
 * also maps a push message to the PendingIntent that opens its target screen, routes an incoming
 * intent's url through Navigator, and reads screen size from the activity's default display.
 */
package com.app.shanghai.metro.ui.main;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.bean.PushMsgBean;
import com.app.shanghai.metro.output.getPushConfigRes;
import com.app.shanghai.metro.ui.activities.H5ActivitiesActivity;
import com.app.shanghai.metro.ui.goout.notifydetail.TripRemindDetailActivity;
import com.app.shanghai.metro.ui.mine.wallet.MyWalletAct;
import com.app.shanghai.metro.ui.mine.wallet.balance.BalanceActivity;
import com.app.shanghai.metro.ui.mine.wallet.debitmode.DebitModeActivity;
import com.app.shanghai.metro.ui.mine.wallet.recharge.BalanceRechargeAct;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

import io.reactivex.subscribers.DisposableSubscriber;

public class MainPresenterImpl extends MainContract.MainPresenter {
    /**
     * Data service that every request here goes through; it is set once in the constructor.
     */
    private MetroDataService repository;

    MainPresenterImpl(MetroDataService data) {
        repository = data;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }


    @Override
    void loadMessages() {
        // view must be non-null when this runs, since its context is taken before the request
        // starts.
        DisposableSubscriber<getPushConfigRes> subscriber = new MainPushSubscriber(this, view.context());
        addDisposable(repository.fetchPushConfig(subscriber));
    }

    @Override
    void loadMessageCount() {
        // Sends the client upgrade check; MainUpgradeSubscriber shows the prompt for any status
        // other than 201.
        DisposableSubscriber<ClientUpgradeRes> subscriber = new MainUpgradeSubscriber(this);
        addDisposable(repository.checkUpgrade(subscriber));
    }

    @Override
    void loadStartupAds() {
        // The PICTUREKEY entry is removed before the request, so the stored value is gone even if
        // the new request fails.
        SharePreferenceUtils.remove("PICTUREKEY");
        ViewRpcObserver subscriber = new MainBannerSubscriber(this, view);
        // Unlike the other loaders, this request goes through a ViewRpcObserver and is not passed
        // to addDisposable.
        repository.fetchAppBanner("startup", "ad|menu|menu_checked", "", subscriber);
    }

    @Override
    void loadSystemInfo() {
        RpcSubscriber subscriber = new MainSystemSubscriber(this, view.context());
        // On an errCode of "9999", MainSystemSubscriber stores the reply's status through
        // GlobalParams.setSecondary.
        addDisposable(repository.fetchSystemInfo(subscriber));
    }

    void loadBanners() {
        // Requests the system config; the reply goes to MainStatusCallback.
        RpcSubscriber subscriber = new MainStatusCallback(this, view.context());
        addDisposable(repository.fetchSystemConfig(subscriber));
    }

    @Override
    void loadUpgrade() {
        // Requests the system status; the reply goes to ArriveTimeStatusCallback.
        RpcSubscriber subscriber = new ArriveTimeStatusCallback(this, view.context());
        addDisposable(repository.fetchSystemStatus(subscriber));
    }

    private String cacheKey = "readMessageCacheModel";

    @Override
    PendingIntent buildPendingIntent(Context context, PushMsgBean bean) {

        Intent intent = new Intent(context, MainActivity.class);
        // Push ids have the form "<type>_<payload>". For example, "travelReminder_42" gives type
        // travelReminder and reminder id "42". Anything after a second underscore is dropped, and
        // an id without "_" opens MainActivity.
        String[] split = bean.getId().split("_");
        // String.split drops trailing empty strings, so an id of "travelReminder_" yields one
        // element and keeps the MainActivity default.
        if (split.length > 1) {
            if (TextUtils.equals(split[0], "travelReminder")) {
                //开门行程提醒推送
                intent = new Intent(context, TripRemindDetailActivity.class);//进入到行程提醒详情里面
                intent.putExtra("pushFlag", "1");//1 行程提醒详情
                intent.putExtra("PARCELABLE", split[1]);//行程提醒ID
            } else if (TextUtils.equals(split[0], "tosPush")) {//用户协议更新推送
                intent = new Intent(context, MainActivity.class);

            } else if (TextUtils.equals(split[0], "messageTarget")) {//跳转推送
                // For messageTarget pushes the url chooses the screen. The ali_ codes open native
                // wallet screens, the union_ codes open H5ActivitiesActivity with a unionCode
                // extra, and "ticket" opens MainActivity on tab index 2. An unmatched url is
                // tested for "http".
                if ("ali_recharge".equals(bean.getUrl())) {
                    //支付宝充值页面  进入到选择充值金额的页面
                    intent = new Intent(context, BalanceRechargeAct.class);
                } else if ("union_recharge".equals(bean.getUrl())) {
                    intent = new Intent(context, H5ActivitiesActivity.class);
                    // union_recharge and union_balance both send unionCode "balance", so
                    // H5ActivitiesActivity receives the same extra for either.
                    intent.putExtra("unionCode", "balance");//如果是联名跳转到联名的充值页面里面
                } else if ("ali_balance".equals(bean.getUrl())) {
                    intent = new Intent(context, BalanceActivity.class);
                } else if ("union_balance".equals(bean.getUrl())) {//是联名
                    intent = new Intent(context, H5ActivitiesActivity.class);
                    //H5 活动页面   进入到余额页面
                    intent.putExtra("unionCode", "balance");
                } else if ("ali_paymentchannel".equals(bean.getUrl())) {
                    intent = new Intent(context, DebitModeActivity.class);
                } else if ("union_paymentchannel".equals(bean.getUrl())) {//H5 活动页面
                    intent = new Intent(context, H5ActivitiesActivity.class);
                    intent.putExtra("unionCode", "payChannel");
                } else if ("mywallet".equals(bean.getUrl())) {
                    intent = new Intent(context, MyWalletAct.class);
                } else if ("ticket".equals(bean.getUrl())) {
                    intent = new Intent(context, MainActivity.class);
                    intent.putExtra("tabIndex", 2);
                } else if (bean.getUrl().contains("http")) {
                    intent = new Intent(context, H5ActivitiesActivity.class);
                    intent.putExtra("unionCode", bean.getUrl());
                } else {
                    intent = new Intent(context, MainActivity.class);
                }

            } else {
                intent = new Intent(context, MainActivity.class);
            }

        }

        // With request code 0 and FLAG_UPDATE_CURRENT, pushes whose intents target the same class
        // match one PendingIntent, and its extras are replaced. For example, two travelReminder
        // pushes share it, and PARCELABLE holds the later id.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    void handleIntent(Intent intent, Context context) {
        // Only a non-empty "url" extra is handed to Navigator, with an empty second argument;
        // otherwise nothing happens.
        String str = intent.getStringExtra("url");
        if (!TextUtils.isEmpty(str)) {
            Navigator.navigate(context, "", str);
        }
    }


    /**
     * The context must be an Activity or the cast throws. The width is the default display's
     * metrics width in pixels.
     */
    public int getScreenWidth(Context context) {
        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Same lookup as getScreenWidth, returning the height in pixels; the context must again be an
     * Activity.
     */
    public int getScreenHeight(Context context) {
        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        return outMetrics.heightPixels;
    }

    public void requestConfig(Payloads.CodeHolder holder) {
        // Concatenating with "" turns code into a string whatever its type; the reply goes to
        // NoOpCallback.
        repository.fetchQueryByName(holder.code + "", new NoOpCallback(this, view));

    }


}
