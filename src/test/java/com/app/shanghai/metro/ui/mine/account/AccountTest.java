/*
 * Tests account management and closing an account under Robolectric. `next` follows the intent
 * that the last screen started into a built screen. `opened` taps a view and returns the class of
 * the screen that tap started. `ensure` walks from the wallet through notice and reason to the
 * final confirmation with a chosen balance. Tests then check the close request, sign-out, and
 * where the user lands afterwards.
 */
package com.app.shanghai.metro.ui.mine.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.Screens;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.ui.mine.account.tieup.TieUpPhoneNumActivity;
import com.app.shanghai.metro.ui.mine.account.tieup.TieUpSuccessActivity;
import com.app.shanghai.metro.ui.mine.account.unsubscribe.UnSubscribeActivity;
import com.app.shanghai.metro.ui.mine.account.unsubscribe.UnSubscribeEnsureActivity;
import com.app.shanghai.metro.ui.mine.account.unsubscribe.UnSubscribeReasonActivity;
import com.app.shanghai.metro.ui.mine.account.unsubscribe.UnSubscribeSuccessActivity;
import com.app.shanghai.metro.ui.mine.modify.ModifyPwdActivity;
import com.app.shanghai.metro.ui.mine.setting.SettingActivityTest;
import com.app.shanghai.metro.ui.mine.wallet.MyWalletAct;
import com.app.shanghai.metro.ui.user.login.UserLoginActivity;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Account management (no screen of the app starts it; it is opened directly) and closing the account from the wallet. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The wallet requests the account info on start, and its balance decides whether closing may
     * go on. The second name is the close call.
     */
    static final String ACCOUNT = "com.bangdao.metro.travel.metropay.getAccountInfo.post";
    static final String CLOSE = "com.bangdao.metro.travel.metroAccount.logoutApply.post";

    @Rule
    public AppRule app = new AppRule();

    /**
     * The tests sign in through a shared singleton, so it is cleared after each test.
     */
    @After
    public void logout() {
        AppUserInfoUitl.getInstance().loginOut();
    }

    <T extends Activity> T next(Activity from, Class<T> type) {
        // Idling first lets a click's posted work, such as a deferred startActivity, run before
        // the started intent is read.
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Unlike the message helper, this skips visible(): these screens are only clicked and
        // read, never laid out.
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        app.tick(1);
        return screen;
    }

    String opened(Activity from, int id) {
        ShadowLooper.idleMainLooper();
        from.findViewById(id).performClick();
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void managementRowsNeedALogin() {
        AccountManagementNewActivity screen = Robolectric.buildActivity(AccountManagementNewActivity.class).setup().get();
        // Signed out, the password row leads to login. After login("1"), the same row opens
        // password change, showing that login is checked on each tap.
        assertEquals(UserLoginActivity.class.getName(), opened(screen, R.id.activity_account_management_set_password_layout));
        SettingActivityTest.login("1");
        assertEquals(ModifyPwdActivity.class.getName(), opened(screen, R.id.activity_account_management_set_password_layout));
        assertEquals(TieUpPhoneNumActivity.class.getName(), opened(screen, R.id.activity_account_management_change_phone_layout));
    }

    /**
     * Every step's screen is built from the intent the previous one started, so the path is the
     * app's own. The account answer is registered before the wallet is built because the wallet
     * requests it while starting.
     */
    UnSubscribeEnsureActivity ensure(String balance) {
        SettingActivityTest.login("1");
        // The balance is pasted into the JSON as a string, for example "0.00" or "-2.50".
        app.answer(ACCOUNT, "{\"errCode\":\"9999\",\"metroPayAccountInfo\":{\"accountBalance\":\"" + balance + "\",\"accountState\":\"NORMAL\"}}");
        MyWalletAct wallet = Robolectric.buildActivity(MyWalletAct.class).setup().get();
        app.tick(1);
        wallet.findViewById(R.id.btn_logout).performClick();
        UnSubscribeActivity notice = next(wallet, UnSubscribeActivity.class);
        notice.findViewById(R.id.btn_next).performClick();
        UnSubscribeReasonActivity reason = next(notice, UnSubscribeReasonActivity.class);
        ((EditText) reason.findViewById(R.id.edit_reason)).setText("不再使用");
        // The tick runs after typing so anything the reason screen does on text change is settled
        // before commit is tapped.
        app.tick(1);
        reason.findViewById(R.id.btn_commit).performClick();
        return next(reason, UnSubscribeEnsureActivity.class);
    }

    @Test
    public void closingTheAccountGoesThroughReasonAndEnsure() {
        // Registered before `ensure`, so it is already in place when the final tap sends the close
        // call.
        app.answer(CLOSE, "{\"errCode\":\"9999\"}");
        UnSubscribeEnsureActivity screen = ensure("0.00");
        screen.findViewById(R.id.btn_next).performClick();
        app.tick(1);
        // The close request body carries the reason typed on the reason screen.
        assertTrue(app.request(CLOSE), app.request(CLOSE).contains("不再使用"));
        UnSubscribeSuccessActivity done = next(screen, UnSubscribeSuccessActivity.class);
        // its only way on is the title bar's left action: it signs out and opens the login
        done.findViewById(R.id.tv_left_title).performClick();
        // Signing out happens on that tap itself, before the login screen is even built.
        assertFalse(AppUserInfoUitl.getInstance().isLogin());
        assertEquals(UserLoginActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newPhoneBoundGoesBackHomeSignedOut() {
        SettingActivityTest.login("1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts the success screen the way a finished phone change does, with the new number.
        Navigator.startTieUpSuccess(host, "13800000000");
        TieUpSuccessActivity done = next(host, TieUpSuccessActivity.class);
        assertTrue(Screens.texts(done).contains(done.getString(R.string.back_home)));
        done.findViewById(R.id.tv_left_title).performClick();
        assertFalse(AppUserInfoUitl.getInstance().isLogin());
        Intent home = shadowOf(done).getNextStartedActivity();
        // The home intent must carry tabIndex 4, the mine tab; the default of 0 in getIntExtra
        // would fail this.
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(4, home.getIntExtra("tabIndex", 0));
    }

    @Test
    public void negativeBalanceBlocksClosing() {
        // The balance -2.50 is below zero, so confirming shows a message instead of closing.
        UnSubscribeEnsureActivity screen = ensure("-2.50");
        screen.findViewById(R.id.btn_next).performClick();
        ShadowLooper.idleMainLooper();
        // The dialog's tv_msg holds the blocking message; the looper is idled first so the dialog
        // is shown.
        assertEquals(screen.getString(R.string.un_subscribe_ensure_msg_03a0),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString());
        // With the balance blocked, the close call is not sent at all.
        assertNull(app.request(CLOSE));
    }
}
