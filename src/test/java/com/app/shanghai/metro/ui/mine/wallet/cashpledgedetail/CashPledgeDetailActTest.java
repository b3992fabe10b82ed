/*
 * Tests returning the deposit from the detail screen that the wallet's pledge row opens.
 * returnDeposit() walks the whole path with an account whose pledgeAmount is 50.00 and confirms
 * the warning dialog. Each test then checks the RETURN outcome through the latest toast. The
 * RETURN answer or error has to be registered before the helper runs, because the confirm click
 * inside it sends the request.
 */
package com.app.shanghai.metro.ui.mine.wallet.cashpledgedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.mine.setting.SettingActivityTest;
import com.app.shanghai.metro.ui.mine.wallet.MyWalletAct;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Deposit detail, opened from the wallet's deposit row: returning the deposit after a warning. */
@RunWith(RobolectricTestRunner.class)
public class CashPledgeDetailActTest {
    static final String RETURN = "com.bangdao.metro.travel.metropay.refundDeposit.post";
    static final String ACCOUNT = "com.bangdao.metro.travel.metropay.getAccountInfo.post";

    @Rule
    public AppRule app = new AppRule();

    @After
    public void logout() {
        AppUserInfoUitl.getInstance().loginOut();
    }

    /**
     * The ACCOUNT reply carries only pledgeAmount. The detail screen must show 50.00, taken from
     * the wallet row's intent.
     */
    CashPledgeDetailAct returnDeposit() {
        SettingActivityTest.login("1");
        app.answer(ACCOUNT, "{\"errCode\":\"9999\",\"metroPayAccountInfo\":{\"pledgeAmount\":\"50.00\"}}");
        MyWalletAct wallet = Robolectric.buildActivity(MyWalletAct.class).setup().get();
        app.tick(1);
        wallet.findViewById(R.id.lay_pledge_amount).performClick();
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        assertEquals(CashPledgeDetailAct.class.getName(), intent.getComponent().getClassName());
        CashPledgeDetailAct screen = Robolectric.buildActivity(CashPledgeDetailAct.class, intent).setup().get();
        app.tick(1);
        assertEquals("50.00", ((TextView) screen.findViewById(R.id.tv_cash_money)).getText().toString());
        // The return button raises a warning dialog, and RETURN is sent through
        // SettingActivityTest.confirm() and the tick after it.
        screen.findViewById(R.id.tv_return_cace).performClick();
        SettingActivityTest.confirm();
        app.tick(1);
        return screen;
    }

    @Test
    public void depositIsReturnedAfterTheWarning() {
        app.answer(RETURN, "{\"errCode\":\"9999\"}");
        CashPledgeDetailAct screen = returnDeposit();
        assertNotNull(app.request(RETURN));
        // The extra idle lets the toast posted after the reply show before getTextOfLatestToast
        // reads it.
        ShadowLooper.idleMainLooper();
        assertEquals(screen.getString(R.string.cash_pledge_return_suc), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedReturnSaysWhy() {
        app.error(RETURN, 1, "押金退还失败");
        returnDeposit();
        ShadowLooper.idleMainLooper();
        // A failed RETURN must show its own message text as the toast.
        assertEquals("押金退还失败", ShadowToast.getTextOfLatestToast());
    }
}
