/*
 * Drives the app's background services under Robolectric. TrainRemindService and
 * StationRemindService poll train positions and notify, UploadTravelService sends stored rides,
 * and RecvMsgIntentService handles push token and message intents. Each service is started through
 * the Navigator call the app uses, its intent is checked for the right component, and then it is
 * built and run by hand. app.tick moves polling forward. The test registers on EventBus for every
 * test, so TrainDetail and PushMsgBean posts collect in posted and messages.
 */
package com.app.shanghai.metro.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.bean.PushMsgBean;
import com.app.shanghai.metro.output.TrainDetail;
import com.app.shanghai.metro.output.TravelRecordModel;
import com.app.shanghai.metro.spmodel.TrainRemindModel;
import com.app.shanghai.metro.ticket.AppDataStore;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The arrival reminders and the ride-record upload the app runs as services. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    static final String TRAINS = "com.bangdao.metro.travel.runTime.getTrainByLine.get";
    static final String BIND = "com.bangdao.metro.travel.push.bind.get";
    static final String UPLOAD = "com.bangdao.metro.travel.metropay.travelFlowBatchUpload.post";

    @Rule
    public AppRule app = new AppRule();

    final Application context = RuntimeEnvironment.getApplication();
    final List<TrainDetail> posted = new ArrayList<>();
    final List<PushMsgBean> messages = new ArrayList<>();

    @Before
    public void setUp() {
        SharePreferenceUtils.getInstance(context);
        // Registered per test and removed in tearDown, so one test's subscriber does not see posts
        // from the next.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onTrain(TrainDetail detail) {
        posted.add(detail);
    }

    @Subscribe
    public void onMessage(PushMsgBean message) {
        messages.add(message);
    }

    @Test
    public void trainReminderNotifiesOnArrivalAndEnds() {
        SharePreferenceUtils.saveSharePerfence("trainRemindModel", remind("01", "g7", "莘庄", 1));
        // The first poll sees a different end station, so nothing is shown.
        answerTrain("g7", "上海火车站", "外环路");
        start(TrainRemindService.class, () -> Navigator.startTrainRemind(context));
        assertTrue(app.request(TRAINS).contains("01"));
        assertTrue(notifications().isEmpty());

        // Once the end station equals the target, the next poll notifies, posts type 1 and deletes
        // the saved reminder.
        answerTrain("g7", "上海火车站", "莘庄");
        app.tick(10);
        Notification shown = notifications().get(0);
        assertEquals("到站提醒", shown.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(shown.extras.getString(Notification.EXTRA_TEXT).contains("莘庄"));
        assertEquals(1, posted.get(0).type);
        assertNull(SharePreferenceUtils.getObject("trainRemindModel", TrainRemindModel.class));

        // polling has stopped
        new File(app.dir(), TRAINS + ".request.json").delete();
        app.tick(20);
        assertNull(app.request(TRAINS));
    }

    @Test
    public void stationReminderNotifiesEachNewEndStationUntilTheTrainIsGone() {
        // No target station: each new end station of train g9 triggers a notice.
        SharePreferenceUtils.saveSharePerfence("stationRemind", remind("02", "g9", "", 0));
        answerTrain("g9", "徐泾东", "虹桥2号航站楼");
        start(StationRemindService.class, () -> Navigator.startStationRemind(context));
        // The first poll notifies at once with the current end station.
        assertTrue(notifications().get(0).extras.getString(Notification.EXTRA_TEXT).contains("虹桥2号航站楼"));
        assertEquals(1, posted.size());

        // Unchanged end station, no new post.
        app.tick(10);
        assertEquals(1, posted.size());
        // A row whose begin and end stations are equal posts nothing.
        answerTrain("g9", "虹桥火车站", "虹桥火车站");
        app.tick(10);
        assertEquals(1, posted.size());
        // A new end station posts again, now with type 2.
        answerTrain("g9", "徐泾东", "淞虹路");
        app.tick(10);
        assertEquals(2, posted.size());
        assertEquals(2, posted.get(1).type);

        // Only g1 is answered. With g9 missing, the reminder removes its saved state.
        answerTrain("g1", "徐泾东", "淞虹路");
        app.tick(10);
        assertNull(SharePreferenceUtils.getObject("stationRemind", TrainRemindModel.class));
    }

    @Test
    public void arrivalRemindersSoundAndVibrate() {
        int soundAndVibration = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
        SharePreferenceUtils.saveSharePerfence("stationRemind", remind("02", "g9", "", 0));
        answerTrain("g9", "徐泾东", "虹桥2号航站楼");
        start(StationRemindService.class, () -> Navigator.startStationRemind(context));
        // Masking checks that both bits are set, whatever other defaults the notification has.
        assertEquals(soundAndVibration, notifications().get(0).defaults & soundAndVibration);

        SharePreferenceUtils.saveSharePerfence("trainRemindModel", remind("01", "g7", "莘庄", 1));
        answerTrain("g7", "上海火车站", "莘庄");
        start(TrainRemindService.class, () -> Navigator.startTrainRemind(context));
        // The train already stands at its target, so the first poll posts. The count includes the
        // station reminder's post.
        assertEquals(2, posted.size());
        assertEquals(soundAndVibration, notifications().get(0).defaults & soundAndVibration);
    }

    @Test
    public void uploadSendsPendingRidesAndMarksThemOnlyOnSuccess() {
        // Starts with no pending flows from other tests.
        AppDataStore.clearTravelFlowList(context);
        TravelRecordModel ride = new TravelRecordModel();
        ride.setSerialNo("S1");
        ride.setInTime("2026-12-14 08:00:00");
        ride.setInStationName("人民广场");
        ride.setOutTime("2026-12-14 08:30:00");
        ride.setOutStationName("陆家嘴");
        // One ride becomes two pending flows, an entry and an exit.
        AppDataStore.saveTravelRecord(context, ride);

        // A failed upload still sends the rides but keeps both flows pending.
        app.error(UPLOAD, 13, "timeout");
        upload();
        assertTrue(app.request(UPLOAD).contains("陆家嘴"));
        assertEquals(2, AppDataStore.getTravelFlowList(context).size());

        new File(app.dir(), UPLOAD + ".error.json").delete();
        app.answer(UPLOAD, "{\"errCode\":\"9999\"}");
        upload();
        assertTrue(app.request(UPLOAD).contains("人民广场"));
        // Only a 9999 answer clears the pending flows.
        assertTrue(AppDataStore.getTravelFlowList(context).isEmpty());
    }

    @Test
    public void newPushTokenIsBoundForASignedInUserAndMessagesArePosted() {
        AppUserInfoUitl.getInstance().saveAuthToken("old");
        app.answer(BIND, "{\"errCode\":\"9999\",\"authToken\":\"new\"}");
        // A registration intent carrying the new device token for a signed-in user.
        Intent token = new Intent(context.getPackageName() + ".push.action.REGISTRATION_ID").putExtra("push_adtoken", "device-2");
        Robolectric.buildIntentService(RecvMsgIntentService.class, token).create().get().onHandleIntent(token);
        app.tick(1);
        assertEquals("device-2", AppUserInfoUitl.getInstance().getDeliveryToken());
        assertNotNull(app.request(BIND));
        // The bind answer's authToken replaces the stored one.
        assertEquals("new", AppUserInfoUitl.getInstance().getAuthToken());
        // Signs out so later steps and tests start signed out.
        AppUserInfoUitl.getInstance().loginOut();

        // The message JSON reaches EventBus as a PushMsgBean.
        Intent message = new Intent(context.getPackageName() + ".push.action.MESSAGE_RECEIVED")
                .putExtra("push_msgdata", "{\"title\":\"通知\",\"content\":\"2号线延误\"}");
        Robolectric.buildIntentService(RecvMsgIntentService.class, message).create().get().onHandleIntent(message);
        assertEquals("2号线延误", messages.get(0).getContent());
    }

    /**
     * startSyncService only queues the intent. The service is built and onHandleIntent called
     * directly, then one tick lets the upload answer arrive.
     */
    private void upload() {
        Navigator.startSyncService(context, null);
        Intent intent = shadowOf(context).getNextStartedService();
        assertEquals(UploadTravelService.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildIntentService(UploadTravelService.class, intent).create().get().onHandleIntent(intent);
        app.tick(1);
    }

    /**
     * Creates the service and delivers one start command, as the system would, then ticks once so
     * its first poll is answered.
     */
    private void start(Class<? extends android.app.Service> type, Runnable starter) {
        starter.run();
        Intent intent = shadowOf(context).getNextStartedService();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Robolectric.buildService(type, intent).create().startCommand(0, 1);
        app.tick(1);
    }

    private void answerTrain(String group, String begin, String end) {
        // The same train list serves as both up and down data, so the reminder's direction does
        // not change the answer.
        String train = "[{\"trainGroupId\":\"" + group + "\",\"beginStationName\":\"" + begin + "\",\"endStationName\":\"" + end + "\"}]";
        app.answer(TRAINS, "{\"errCode\":\"9999\",\"trainRunTimeModel\":{\"downTrainData\":" + train + ",\"upTrainData\":" + train + "}}");
    }

    private static TrainRemindModel remind(String line, String group, String arrive, int upOrDown) {
        TrainRemindModel model = new TrainRemindModel();
        model.setLineNo(line);
        model.setTrainGroupId(group);
        model.setArriveStname(arrive);
        model.setUpOrDown(upOrDown);
        return model;
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }
}
