package com.app.shanghai.metro.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.support.v4.app.Fragment;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.bean.PushMsgBean;
import com.app.shanghai.metro.ui.goout.TripFragmentNew;
import com.app.shanghai.metro.ui.home.HomeFragmentNew;
import com.app.shanghai.metro.ui.mine.MineFragmentNew;
import com.app.shanghai.metro.ui.ticket.TicketFragment;
import com.app.shanghai.metro.ui.ticket.sjbus.SJBusTicketFragment;
import com.app.shanghai.metro.utils.SharePreferenceUtils;
import com.app.shanghai.metro.widget.PushDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** MainActivity's bottom tabs, as a later start opens it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public AppRule app = new AppRule();

    @Before
    public void freshPreferences() {
        SharePreferenceUtils.getInstance(RuntimeEnvironment.getApplication());
        SharePreferenceUtils.remove("TicketType");
        SharePreferenceUtils.remove("page");
    }

    @Test
    public void tabsShowTheirFragments() {
        SharePreferenceUtils.putInt("page", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.tick(1);
        assertTrue(shown(main) instanceof HomeFragmentNew);
        tab(main, 604964098);
        assertTrue(shown(main) instanceof TripFragmentNew);
        tab(main, 604964109);
        assertTrue(shown(main) instanceof TicketFragment);
        tab(main, 604964105);
        assertTrue(shown(main) instanceof MineFragmentNew);
        tab(main, 604964095);
        assertTrue(shown(main) instanceof HomeFragmentNew);
    }

    @Test
    public void startOpensTheTicketTabOfTheSavedTicketType() {
        // the display setting "page" 0 (the default) opens the ticket tab
        SharePreferenceUtils.putString("TicketType", "100004");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.tick(1);
        assertEquals(2, main.currentTab);
        assertTrue(shown(main) instanceof SJBusTicketFragment);
    }

    @Test
    public void loggingOutRebuildsTheSJBusTicket() {
        SharePreferenceUtils.putString("TicketType", "100004");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.tick(1);
        Fragment before = shown(main);
        EventBus.getDefault().post(new Payloads.ActiveFlag(false));
        app.tick(1);
        assertFalse(before.isAdded());
        assertTrue(shown(main) instanceof SJBusTicketFragment);
    }

    @Test
    public void theGuideScanEntryOpensTheTicketTab() {
        SharePreferenceUtils.putInt("page", 1);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.findViewById(R.id.tv_start).performClick();
        Intent scan = shadowOf(guide).getNextStartedActivity();
        assertEquals(Uri.parse("metro://qrcode"), scan.getData());
        assertTrue(guide.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                scan.setClass(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        app.tick(1);
        assertTrue(shown(main) instanceof TicketFragment);
    }

    @Test
    public void aNewVersionIsOfferedAndTheLatestIsNot() {
        app.answer("client.upgrade.check", "{\"resultStatus\":201}");
        Robolectric.buildActivity(MainActivity.class).setup();
        app.tick(1);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        app.answer("client.upgrade.check", "{\"resultStatus\":202,\"upgradeVersion\":\"9.0\",\"guideMemo\":\"修复问题\\\\n提升速度\"}");
        Robolectric.buildActivity(MainActivity.class).setup();
        app.tick(1);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("修复问题\n提升速度", shadowOf(offer).getMessage().toString());
        offer.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        app.tick(0);
        assertFalse(offer.isShowing());
    }

    @Test
    public void pushesShowUnlessTheSettingsTurnThemOff() {
        String config = "com.bangdao.metro.travel.push.getPushConfig.get";
        app.answer(config, "{\"errCode\":\"9999\",\"allowed\":\"0\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.tick(1);
        main.pushMsg(push());
        assertNull(ShadowDialog.getLatestDialog());

        app.answer(config, "{\"errCode\":\"9999\",\"allowed\":\"1\",\"noDisturb\":\"0\"}");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.tick(1);
        main.pushMsg(push());
        assertTrue(ShadowDialog.getLatestDialog() instanceof PushDialog);
    }

    @Test
    public void quietHoursAcrossMidnightHidePushesOnlyInsideThem() {
        String config = "com.bangdao.metro.travel.push.getPushConfig.get";
        // from five minutes ago round midnight to ten minutes ago: now is inside
        app.answer(config, quiet(-5, -10));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.tick(1);
        main.pushMsg(push());
        assertNull(ShadowDialog.getLatestDialog());

        // from five minutes on round midnight to five minutes ago: now is outside
        app.answer(config, quiet(5, -5));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.tick(1);
        main.pushMsg(push());
        assertTrue(ShadowDialog.getLatestDialog() instanceof PushDialog);
    }

    @Test
    public void aPushWithoutATypeOpensTheMainScreen() {
        app.answer("com.bangdao.metro.travel.push.getPushConfig.get", "{\"errCode\":\"9999\",\"allowed\":\"1\",\"noDisturb\":\"0\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.tick(1);
        PushMsgBean push = push();
        push.setId("1");
        main.pushMsg(push);
        Notification shown = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals(MainActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aPushWithAnUnknownAddressOpensTheMainScreenFromItsDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.tick(1);
        PushMsgBean push = push();
        push.setUrl("unknown");
        PushDialog dialog = new PushDialog(main, push);
        dialog.show();
        shadowOf(main).clearNextStartedActivities();
        dialog.findViewById(R.id.tv_detail).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPushWithoutAnAddressShowsItsMessageAndNoDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.tick(1);
        PushMsgBean push = push();
        push.setUrl(null);
        PushDialog dialog = new PushDialog(main, push);
        dialog.show();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_content).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_detail).getVisibility());
    }

    @Test
    public void destroyingReleasesTheLocaleReceiverAndTheBrightnessObserver() {
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        for (BroadcastReceiver r : shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(Intent.ACTION_LOCALE_CHANGED))) {
            assertFalse(r instanceof LocaleChangeReceiver);
        }
        assertTrue(shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .getContentObservers(Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS)).isEmpty());
    }

    /** A do-not-disturb answer from now + start to now + end minutes ("HH:mm"). */
    private static String quiet(int start, int end) {
        java.text.SimpleDateFormat hm = new java.text.SimpleDateFormat("HH:mm");
        long now = System.currentTimeMillis();
        return "{\"errCode\":\"9999\",\"allowed\":\"1\",\"noDisturb\":\"1\",\"startTime\":\""
                + hm.format(new java.util.Date(now + start * 60000L)) + "\",\"endTime\":\""
                + hm.format(new java.util.Date(now + end * 60000L)) + "\"}";
    }

    private static PushMsgBean push() {
        PushMsgBean push = new PushMsgBean();
        push.setId("messageTarget_1");
        push.setTitle("乘车提醒");
        push.setContent("余额不足");
        push.setUrl("ticket");
        return push;
    }

    private void tab(MainActivity main, int containerId) {
        main.findViewById(containerId).performClick();
        app.tick(1);
    }

    /** The one tab fragment not hidden. */
    private static Fragment shown(MainActivity main) {
        Fragment shown = null;
        for (String tag : main.mTabArray) {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
            if (f != null && !f.isHidden()) {
                assertEquals(null, shown);
                shown = f;
            }
        }
        return shown;
    }
}
