package com.app.shanghai.metro.ui.mine.wallet.debitmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.Screens;
import com.app.shanghai.metro.ui.activities.H5ActivitiesActivity;
import com.app.shanghai.metro.ui.mine.setting.SettingActivityTest;
import com.app.shanghai.metro.ui.mine.wallet.MyWalletAct;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Payment channels, opened from the wallet's debit row: channels listed, signing, unsigning. */
@RunWith(RobolectricTestRunner.class)
public class DebitModeActivityTest {
    static final String TYPES = "com.bangdao.metro.travel.payconfig.getTravelTypeListByUser.get";
    static final String ACCOUNT = "com.bangdao.metro.travel.metropay.getAccountInfo.post";
    static final String UNSIGN = "com.bangdao.metro.travel.metropay.alipayCreditUnsign.post";
    static final String SIGN_RESULT = "com.bangdao.metro.travel.metropay.queryAlipayCreditSignResult.get";

    @Rule
    public AppRule app = new AppRule();

    @After
    public void logout() {
        AppUserInfoUitl.getInstance().loginOut();
    }

    ActivityController<DebitModeActivity> controller;

    DebitModeActivity fromWallet(String status, String balance) {
        SettingActivityTest.login("1");
        app.answer(TYPES, "{\"errCode\":\"9999\",\"travelTypeList\":[{\"code\":\"CREDIT\",\"configName\":\"先乘后付\","
                + "\"statusCode\":\"" + status + "\",\"creditAuthLink\":\"sign=1\"},"
                + "{\"code\":\"ALIPAY\",\"configName\":\"支付宝\",\"statusCode\":\"SIGNED\"}]}");
        app.answer(ACCOUNT, "{\"errCode\":\"9999\",\"metroPayAccountInfo\":{\"accountBalance\":\"" + balance + "\",\"accountState\":\"NORMAL\"}}");
        MyWalletAct wallet = Robolectric.buildActivity(MyWalletAct.class).setup().get();
        app.tick(1);
        wallet.findViewById(R.id.lay_debit_mode).performClick();
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        assertEquals(DebitModeActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(DebitModeActivity.class, intent).setup();
        app.tick(1);
        return controller.get();
    }

    DebitModeActivity open(String status) {
        return open(status, "3.00");
    }

    DebitModeActivity open(String status, String balance) {
        DebitModeActivity screen = fromWallet(status, balance);
        RecyclerView list = screen.findViewById(R.id.recy_debit);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    @Test
    public void unsignedChannelSendsTheUserToAlipay() {
        DebitModeActivity screen = open("INIT");
        assertEquals(screen.getString(R.string.um_alipay_isnot_installed),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString());
        assertNull(app.request(UNSIGN));
        assertNull(app.request(SIGN_RESULT));
        controller.pause().resume();
        app.tick(1);
        assertNotNull(app.request(SIGN_RESULT));
    }

    @Test
    public void frequentProblemsInTheTitleBarOpensTheHelpPage() {
        DebitModeActivity screen = fromWallet("SIGNED", "3.00");
        assertTrue(Screens.texts(screen).contains(screen.getString(R.string.str_freq_problem)));
        screen.findViewById(R.id.tv_right_title).performClick();
        Intent help = shadowOf(screen).getNextStartedActivity();
        assertEquals(H5ActivitiesActivity.class.getName(), help.getComponent().getClassName());
        assertTrue(help.getStringExtra(H5ActivitiesActivity.EXTRA_URL).contains("help"));
    }

    @Test
    public void signedChannelUnbindsAfterConfirming() {
        app.answer(UNSIGN, "{\"errCode\":\"9999\"}");
        DebitModeActivity screen = open("SIGNED");
        ListView picked = pickUnbind(screen);
        // the confirm is titled with the action it confirms
        assertEquals(picked.getItemAtPosition(0),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        app.tick(1);
        assertNotNull(app.request(UNSIGN));
        assertEquals(true, AppUserInfoUitl.getInstance().getIsNeedRefresh());
    }

    @Test
    public void aFailedUnbindSaysWhyAndMarksNothing() {
        app.error(UNSIGN, 1, "解约失败");
        DebitModeActivity screen = open("SIGNED");
        pickUnbind(screen);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        app.tick(1);
        assertEquals("解约失败", ShadowToast.getTextOfLatestToast());
        assertEquals(false, AppUserInfoUitl.getInstance().getIsNeedRefresh());
    }

    /** Picks the unbind action, the first of the action list's choices, and returns that list. */
    private static ListView pickUnbind(DebitModeActivity screen) {
        ListView picked = new ListView(screen);
        picked.setAdapter(new ArrayAdapter<>(screen, android.R.layout.simple_list_item_1,
                screen.getResources().getStringArray(R.array.debit_action_choices)));
        screen.onItemClick(picked, null, 0, 0);
        ShadowLooper.idleMainLooper();
        return picked;
    }

    @Test
    public void unbindWithANegativeBalanceSendsTheUserToTheService() {
        DebitModeActivity screen = open("SIGNED", "-1.50");
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        choices.performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        Dialog notice = ShadowDialog.getLatestDialog();
        View root = notice.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        assertTrue(notice.findViewById(R.id.tv_notice_tips).getHeight() > 0);
        notice.findViewById(R.id.btn_agreement_cancel).performClick();
        assertTrue(shadowOf(screen).getNextStartedActivity().getStringExtra("url").contains("h5portal"));
        assertNull(app.request(UNSIGN));
    }
}
