package com.app.shanghai.metro.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.mobile.framework.host.LauncherActivity;
import com.app.shanghai.library.floatview.FloatViewManager;
import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.TrainDetail;
import com.app.shanghai.metro.ui.Screens;
import com.app.shanghai.metro.ui.line.LineListActivity;
import com.app.shanghai.metro.ui.mine.language.LanguageActivity;
import com.app.shanghai.metro.ui.mine.setting.SettingActivity;
import com.app.shanghai.metro.ui.payset.PaySetActivity;
import com.app.shanghai.metro.ui.user.login.UserLoginActivity;
import com.app.shanghai.metro.utils.ActivityManagerA;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** What every screen gets from BaseActivity, seen on the line list the trip tab's map entry opens. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    static final String LINES = "com.bangdao.metro.travel.line.getStationByDirection.get";

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void screenCarriesTheFloatingButtonRemindersAndLoading() {
        ActivityController<LineListActivity> controller = open();
        LineListActivity screen = controller.get();
        assertTrue(FloatViewManager.getInstance().isShowing());
        // the button is the last view put on the screen's content, labelled in the screen's language
        ViewGroup content = screen.findViewById(android.R.id.content);
        TextView floating = (TextView) content.getChildAt(content.getChildCount() - 1);
        assertEquals(screen.getString(R.string.back_home), floating.getText().toString());
        FloatViewManager.getInstance().hide();
        assertFalse(FloatViewManager.getInstance().isShowing());
        FloatViewManager.getInstance().refresh();
        assertTrue(FloatViewManager.getInstance().isShowing());

        // an arrival reminder posted by the reminder services shows as a dialog while the screen shows
        TrainDetail arrived = new TrainDetail();
        arrived.endStationName = "莘庄";
        arrived.type = 1;
        EventBus.getDefault().post(arrived);
        assertTrue(texts(latest(screen)).contains(screen.getString(R.string.degrade_tip3, "莘庄")));
        arrived.type = 2;
        EventBus.getDefault().post(arrived);
        assertTrue(texts(latest(screen)).contains(screen.getString(R.string.degrade_tip1, "莘庄")));

        screen.showLoading(false);
        Dialog loading = latest(screen);
        assertTrue(loading.isShowing());
        screen.hideLoading();
        assertFalse(loading.isShowing());

        controller.pause().stop();
        assertFalse(FloatViewManager.getInstance().isShowing());
        Dialog last = latest(screen);
        EventBus.getDefault().post(arrived);
        assertSame(last, latest(screen));

        controller.destroy();
        assertTrue(screen.isDestory());
        assertFalse(EventBus.getDefault().isRegistered(screen));
    }

    @Test
    public void tappingTheFloatingButtonBringsTheStartScreenBack() {
        LineListActivity screen = open().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        View floating = content.getChildAt(content.getChildCount() - 1);
        shadowOf(screen).clearNextStartedActivities();
        floating.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        floating.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), home == null ? null : home.getComponent().getClassName());
    }

    @Test
    public void aScreenshotIsShownWithItsServiceButton() {
        BaseActivity screen = open().get();
        new ScreenShotConsumer(screen).accept("/sdcard/Pictures/Screenshot_1.png");
        assertTrue(screen.screenDialog.isShowing());
        shadowOf(screen).clearNextStartedActivities();
        screen.screenDialog.findViewById(R.id.iv_click_go).performClick();
        assertFalse(screen.screenDialog.isShowing());
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertTrue(String.valueOf(web), web != null && web.toUri(0).contains("h5portal"));
    }

    @Test
    public void exitClosesEveryOpenScreen() {
        LineListActivity first = open().get();
        LineListActivity second = open().get();
        assertNotSame(first, second);
        ActivityManagerA.getInstance().exit();
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
    }

    @Test
    public void screensShowTheirTitleAndGoBackFromTheTitleBar() {
        Activity[] screens = {open().get(),
                Screens.open(SettingActivity.class, Navigator::startSettingActivity),
                Screens.open(LanguageActivity.class, Navigator::openLanguage),
                Screens.open(UserLoginActivity.class, Navigator::goToLogin),
                Screens.open(PaySetActivity.class, Navigator::openPaySet)};
        int[] titles = {R.string.station, R.string.metro_title_mine_setting, R.string.language_title,
                R.string.title_user_login, R.string.metroPayset};
        for (int i = 0; i < screens.length; i++) {
            Screens.texts(screens[i]);
            TextView title = screens[i].findViewById(R.id.tv_title);
            assertTrue(screens[i].getString(titles[i]).equals(title.getText().toString()) && title.isShown());
            screens[i].findViewById(R.id.tv_left_title).performClick();
            assertTrue(screens[i].isFinishing());
        }
    }

    private ActivityController<LineListActivity> open() {
        app.answer(LINES, "{\"errCode\":\"9999\",\"tlineFirstLastStation\":[]}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openMap(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<LineListActivity> controller = Robolectric.buildActivity(LineListActivity.class, intent).setup();
        app.tick(1);
        return controller;
    }

    /** The last dialog the screen showed (screens other tests left open get the same events). */
    private static Dialog latest(Activity screen) {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (context instanceof ContextWrapper && context != screen) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context == screen) {
                found = dialog;
            }
        }
        return found;
    }

    private static List<String> texts(Dialog dialog) {
        List<String> out = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
