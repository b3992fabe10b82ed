/*
 * Exercises the mine tab of MainActivity under Robolectric. `open` builds the main screen,
 * switches to tab 4 and picks MineFragmentNew out of the fragment manager. `opened` taps a view in
 * that fragment and returns the class of the screen the host started. Login comes from
 * SettingActivityTest.login, and the user-info answer supplies the shown user. The After hook
 * clears the shared AppUserInfoUitl singleton, so each later test starts signed out.
 */
package com.app.shanghai.metro.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.messagetotal.MessageTotalActivity;
import com.app.shanghai.metro.ui.mine.collect.CollectionActivity;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.ui.mine.setting.SettingActivity;
import com.app.shanghai.metro.ui.mine.setting.SettingActivityTest;
import com.app.shanghai.metro.ui.mine.wallet.MyWalletAct;
import com.app.shanghai.metro.ui.rightsandinterests.MyRightsInterestsActivity;
import com.app.shanghai.metro.ui.user.login.UserLoginActivity;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The mine tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentNewTest {
    /**
     * The fragment requests this when it opens with a user signed in, as the first test checks.
     */
    static final String USER_INFO = "com.bangdao.metro.travel.user.getUserInfo.get";

    @Rule
    public AppRule app = new AppRule();

    @After
    public void logout() {
        // The signed-in user lives in a singleton that outlives the test instance, so it is
        // cleared after every test.
        AppUserInfoUitl.getInstance().loginOut();
    }

    /**
     * `open` sets this and `opened` reads the started intents from it, so `open` must run first.
     */
    MainActivity host;

    MineFragmentNew open() {
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.tick(1);
        // Tab index 4 is the one whose fragment the loop below expects to be MineFragmentNew. The
        // ticks around the switch let the start-up and tab requests get their answers.
        host.selectTab(4);
        app.tick(1);
        // The fragment is found by type, so its position in the manager's list does not matter.
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragmentNew) {
                return (MineFragmentNew) fragment;
            }
        }
        throw new AssertionError("no mine tab");
    }

    String opened(MineFragmentNew mine, int id) {
        // Runs what earlier taps posted first, so a debounced click is let through again before
        // this tap.
        ShadowLooper.idleMainLooper();
        mine.getView().findViewById(id).performClick();
        // A fragment starts screens through its host activity, so the host's shadow holds the
        // intent. If nothing started, this is null and the next line throws.
        Intent next = shadowOf(host).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void loggedInShowsTheUserAndItsEntries() {
        SettingActivityTest.login("1");
        // With isOpenMetropay "1", the wallet entry is shown, as the assertion below checks.
        app.answer(USER_INFO, "{\"errCode\":\"9999\",\"nickname\":\"小李\",\"isOpenMetropay\":\"1\"}");
        MineFragmentNew mine = open();
        assertTrue(app.request(USER_INFO) != null);
        assertEquals("小李", ((TextView) mine.getView().findViewById(R.id.mTvNickName)).getText().toString());
        assertEquals(View.VISIBLE, mine.getView().findViewById(R.id.mTvMyWallet).getVisibility());

        // Each call idles the looper before tapping, so these four taps in a row are not swallowed
        // by debouncing.
        assertEquals(MyWalletAct.class.getName(), opened(mine, R.id.mTvMyWallet));
        assertEquals(MyRightsInterestsActivity.class.getName(), opened(mine, R.id.lay_my_rights));
        assertEquals(CollectionActivity.class.getName(), opened(mine, R.id.tvCollection));
        assertEquals(SettingActivity.class.getName(), opened(mine, R.id.tv_about_info_2));
    }

    @Test
    public void settingsAndMessagesAreNamedForWhatTheyOpen() {
        MineFragmentNew mine = open();
        // Screens.texts collects the texts shown on the host, so this checks the setting label is
        // actually on screen and not only in the view's text.
        java.util.List<String> shown = com.app.shanghai.metro.ui.Screens.texts(host);
        assertTrue(shown.toString(), shown.contains(mine.getString(R.string.metro_title_mine_setting)));
        assertEquals(mine.getString(R.string.metro_title_mine_setting),
                ((TextView) mine.getView().findViewById(R.id.tv_about_info_2)).getText().toString());
        assertEquals(SettingActivity.class.getName(), opened(mine, R.id.tv_about_info_2));
        // The view ids do not match their labels: tv_about_info_2 is the settings row and
        // tv_menber_2 the message-total row.
        assertEquals(mine.getString(R.string.message_total_title),
                ((TextView) mine.getView().findViewById(R.id.tv_menber_2)).getText().toString());
        assertEquals(MessageTotalActivity.class.getName(), opened(mine, R.id.tv_menber_2));
    }

    @Test
    public void loggedOutLookAndLogoutEvent() {
        MineFragmentNew mine = open();
        // Signed out, the name field shows the login prompt and the wallet entry is GONE.
        assertEquals(mine.getString(R.string.apply_log_in_with),
                ((TextView) mine.getView().findViewById(R.id.mTvNickName)).getText().toString());
        assertEquals(View.GONE, mine.getView().findViewById(R.id.mTvMyWallet).getVisibility());
        assertEquals(UserLoginActivity.class.getName(), opened(mine, R.id.lay_user_info));
        // Collections also need a login, so this tap leads to the login screen as well.
        assertEquals(UserLoginActivity.class.getName(), opened(mine, R.id.tvCollection));

        SettingActivityTest.login("1");
        // The fragment is fed the stored user directly instead of being reopened. The user that
        // login("1") stores is named 小王, as the assertion shows.
        mine.showUserInfo(AppUserInfoUitl.getInstance().getUserInfo());
        assertEquals("小王", ((TextView) mine.getView().findViewById(R.id.mTvNickName)).getText().toString());
        // ActiveFlag(false) hides the wallet entry again. The looper is idled so a main-thread
        // subscriber receives the event before the check.
        EventBus.getDefault().post(new Payloads.ActiveFlag(false));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, mine.getView().findViewById(R.id.mTvMyWallet).getVisibility());
    }
}
