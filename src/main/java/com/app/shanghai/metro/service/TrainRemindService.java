/*
 * Service that polls run times every ten seconds for a stored ride reminder and alerts the user
 * when the tracked train's end station equals the chosen arrival station. Each start command
 * clears old subscriptions and reads the TrainRemindModel saved under trainRemindModel. If one is
 * present, it subscribes a TrainRemindObserver to a main-thread interval; otherwise it calls
 * onDestroy at once. The observer chain uses this service's disposableManager and apiClient and
 * calls notifyArrival. notifyArrival wakes the screen, shows a notification and posts the
 * TrainDetail on EventBus with type 1.
 */
package com.app.shanghai.metro.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.bean.PushMsgBean;
import com.app.shanghai.metro.output.TrainDetail;
import com.app.shanghai.metro.rx.SubscriptionManager;
import com.app.shanghai.metro.spmodel.TrainRemindModel;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class TrainRemindService extends Service {

    /**
     * Owns the timer and fetch subscriptions, so one clear() stops the whole polling chain.
     */
    SubscriptionManager disposableManager = new SubscriptionManager();

    MetroDataService apiClient;

    private boolean firstRun = true;

    public TrainRemindService() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created in onCreate because the service's Context is attached only by then.
        this.apiClient = new MetroDataService(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Keeps at most one polling loop running, even if the service is started repeatedly.
        disposableManager.clear();

        // This key differs from StationRemindService's stationRemind key, so the two reminders are
        // stored and polled separately.
        TrainRemindModel mModel = SharePreferenceUtils.getObject("trainRemindModel", TrainRemindModel.class);
        if( mModel!=null ){
            Observable.interval(0, 10, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TrainRemindObserver(this, mModel));
        }else{
            // With no stored reminder, the call only clears subscriptions through onDestroy, and
            // no polling starts.
            onDestroy();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        disposableManager.clear();
    }

    public void notifyArrival(TrainDetail trainDetail) {
        wakeScreen();

        PushMsgBean pushMsgBean = new PushMsgBean();
        pushMsgBean.setTitle("到站提醒");
        pushMsgBean.setContent("你好，列车即将到达" + trainDetail.endStationName+".请准备下车。");
        Intent intent = new Intent(this, MainActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent that opens
        // MainActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
        mBuilder.setContentTitle(pushMsgBean.getTitle())
                .setContentText(pushMsgBean.getContent())
                .setContentIntent(pendingIntent)
                .setDefaults(android.app.Notification.DEFAULT_SOUND)
                .setTicker(pushMsgBean.getTitle())
                .setWhen(System.currentTimeMillis())
                .setPriority(android.app.Notification.PRIORITY_DEFAULT) //设置该通知优先级
                .setAutoCancel(true)//设置这个标志当用户单击面板就可以让通知将自动取消
                .setOngoing(false)//ture，设置他为一个正在进行的通知。他们通常是用来表示一个后台任务,用户积极参与(如播放音乐)或以某种方式正在等待,因此占用设备(如一个文件下载,同步操作,主动网络连接)
                .setDefaults(android.app.Notification.DEFAULT_SOUND | android.app.Notification.DEFAULT_VIBRATE)//向通知添加声音、闪灯和振动效果的最简单、最一致的方式是使用当前的用户默认设置，使用defaults属性，可以组合
                .setSmallIcon(this.getApplicationInfo().icon);
        // Uses id 0, the same as StationRemindService, so a ride alert and a station alert replace
        // each other.
        notificationManager.notify(0, mBuilder.build());
        // Type 1 tags a ride reminder for EventBus subscribers, separate from the station
        // reminder's type 2.
        trainDetail.type = 1;
        EventBus.getDefault().post(trainDetail);
    }


    public void wakeScreen() {

        PowerManager pMgr = (PowerManager) getSystemService(Context.POWER_SERVICE);

        // If the screen is already on, no wake lock is taken.
        boolean screenOn = pMgr.isScreenOn();
        // 先判断是否处于黑屏，如果是黑屏状态，就亮屏
        if (!screenOn) {
            // ACQUIRE_CAUSES_WAKEUP makes acquiring the lock turn the screen on.
            PowerManager.WakeLock lock = pMgr.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "bright");

            lock.acquire(10 * 1000);
            lock.release();
        }
    }

}
