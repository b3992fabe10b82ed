/*
 * Follows the wallet flow from Navigator.startWalletActivity: the wallet screen, its balance row,
 * the balance screen, recharge, and the recharge result screen. Each screen is built from the
 * intent the previous one started, using next() or openBalance(). ACCOUNT supplies the balance,
 * AMOUNTS and PAYMENTS fill the recharge screen, and TRADE returns the order that PayTask is
 * given. The @After logs out and clears PayTask's test result so neither carries over.
 */
package com.app.shanghai.metro.ui.mine.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.Amounts;
import com.app.shanghai.metro.output.MetroPayAccountInfo;
import com.app.shanghai.metro.ui.Screens;
import com.app.shanghai.metro.ui.mine.setting.SettingActivityTest;
import com.app.shanghai.metro.ui.mine.wallet.balance.BalanceActivity;
import com.app.shanghai.metro.ui.mine.wallet.recharge.BalanceRechargeAct;
import com.app.shanghai.metro.ui.refund.ReFundActivity;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Wallet, balance and recharge, reached from the mine tab's wallet entry. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActTest {
    static final String ACCOUNT = "com.bangdao.metro.travel.metropay.getAccountInfo.post";
    static final String AMOUNTS = "com.bangdao.metro.travel.payConfig.amountsList.get";
    static final String PAYMENTS = "com.bangdao.metro.travel.payConfig.paymentList.get";
    static final String TRADE = "com.bangdao.metro.travel.metropay.metroTradeCreate.post";

    @Rule
    public AppRule app = new AppRule();

    @After
    public void reset() {
        AppUserInfoUitl.getInstance().loginOut();
        // A paid resultStatus left here would make the next test's first payment succeed.
        PayTask.setResultForTest(null);
    }

    /**
     * Builds an ACCOUNT reply from the balance and state strings, with markertingAmount fixed at
     * "0" and metropayType "metropay". For example, account("12.50", "NORMAL") gives
     * accountBalance 12.50 and accountState NORMAL.
     */
    static String account(String balance, String state) {
        return "{\"errCode\":\"9999\",\"metroPayAccountInfo\":{\"accountBalance\":\"" + balance
                + "\",\"markertingAmount\":\"0\",\"accountState\":\"" + state + "\",\"metropayType\":\"metropay\"}}";
    }

    <T extends Activity> T next(Activity from, Class<T> type) {
        // Robolectric's getNextStartedActivity removes the entry it returns, so each call sees the
        // next start. The class check fails before the wrong screen is built, and the tick lets
        // that screen's first requests run.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        app.tick(1);
        return screen;
    }

    /**
     * Kept as a controller, not just the activity, so a test can drive the balance screen's
     * lifecycle with pause().resume().
     */
    ActivityController<BalanceActivity> balanceScreen;

    /**
     * The ACCOUNT answer or error must be registered before calling, since the wallet screen must
     * have sent ACCOUNT before its balance row is clicked.
     */
    BalanceActivity openBalance() {
        SettingActivityTest.login("1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startWalletActivity(host);
        MyWalletAct wallet = next(host, MyWalletAct.class);
        assertNotNull(app.request(ACCOUNT));
        wallet.findViewById(R.id.lay_balance).performClick();
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        assertEquals(BalanceActivity.class.getName(), intent.getComponent().getClassName());
        balanceScreen = Robolectric.buildActivity(BalanceActivity.class, intent).setup();
        app.tick(1);
        return balanceScreen.get();
    }

    @Test
    public void bankCardRepaymentAndHelpShowOnlyForUnionPayUsers() {
        app.answer(ACCOUNT, account("12.50", "NORMAL"));
        SettingActivityTest.login("1");
        // Both metropayType values are tried with a single login by changing the stored user in
        // place. isShown is true only when the view and all its parents are visible, and only
        // unionmetropay may show bank card, repayment and help center.
        for (String type : new String[]{"metropay", "unionmetropay"}) {
            AppUserInfoUitl.getInstance().getUserInfo().metropayType = type;
            MyWalletAct wallet = Screens.open(MyWalletAct.class, Navigator::startWalletActivity);
            app.tick(1);
            Screens.texts(wallet);
            boolean union = type.equals("unionmetropay");
            assertEquals(type, union, wallet.findViewById(R.id.lay_bank_card).isShown());
            assertEquals(type, union, wallet.findViewById(R.id.lay_repayment).isShown());
            assertEquals(type, union, wallet.findViewById(R.id.lay_help_center).isShown());
        }
    }

    @Test
    public void balanceIsShownAndRefetchedOnResume() {
        app.answer(ACCOUNT, account("12.50", "NORMAL"));
        BalanceActivity balance = openBalance();
        assertEquals("12.50", ((TextView) balance.findViewById(R.id.tv_balance)).getText().toString());

        app.answer(ACCOUNT, account("2.00", "NORMAL"));
        // The second answer, 2.00, can only replace 12.50 if resume sends ACCOUNT again.
        balanceScreen.pause().resume();
        app.tick(1);
        assertEquals("2.00", ((TextView) balance.findViewById(R.id.tv_balance)).getText().toString());

        // The details click must open ReFundActivity with the latest account info, balance 2.00,
        // as its intent data.
        balance.mNetStatus = true;
        balance.findViewById(R.id.tv_details).performClick();
        Intent refund = shadowOf(balance).getNextStartedActivity();
        assertEquals(ReFundActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals("2.00", ((MetroPayAccountInfo) Navigator.getIntentData(refund)).accountBalance);
    }

    @Test
    public void failedAccountCallShowsItsMessage() {
        app.error(ACCOUNT, 1, "busy");
        openBalance();
        // A failed ACCOUNT call must show its message, "busy", as a toast.
        assertEquals(ShadowToast.getTextOfLatestToast(), "busy");
    }

    @Test
    public void rechargeShowsServerAmountsAndHandlesTheUnpaidAnswer() {
        app.answer(ACCOUNT, account("12.50", "NORMAL"));
        app.answer(AMOUNTS, "{\"errCode\":\"9999\",\"amountsList\":[{\"configId\":\"a1\",\"configTitle\":\"50元\",\"amount\":\"50\"},"
                + "{\"configId\":\"a2\",\"configTitle\":\"100元\",\"amount\":\"100\"}]}");
        app.answer(PAYMENTS, "{\"errCode\":\"9999\",\"paymentList\":[{\"configId\":\"1\",\"configTitle\":\"支付宝\"}]}");
        // No PayTask result is set for the first attempt, so the order must end unpaid: pay_fail
        // is toasted and recharge stays open.
        app.answer(TRADE, "{\"errCode\":\"9999\",\"orderStr\":\"order=1\"}");
        BalanceActivity balance = openBalance();
        balance.mNetStatus = true;
        balance.findViewById(R.id.btn_withdraw).performClick();
        BalanceRechargeAct recharge = next(balance, BalanceRechargeAct.class);
        RecyclerView amounts = recharge.findViewById(R.id.list_amounts);
        assertEquals(2, amounts.getAdapter().getItemCount());
        assertTrue(recharge.findViewById(R.id.tv_go_to_pay).isEnabled());

        // Position 1 is the second amount, configId a2 worth 100, and the TRADE request must carry
        // a2.
        amounts.findViewHolderForAdapterPosition(1).itemView.performClick();
        recharge.findViewById(R.id.tv_go_to_pay).performClick();
        app.tick(1);
        assertTrue(app.request(TRADE), app.request(TRADE).contains("a2"));
        assertEquals(recharge.getString(R.string.pay_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(recharge.isFinishing());

        // With resultStatus "9000" set as PayTask's result, the second attempt must finish
        // recharge and open PaySuccessAct. That screen shows the chosen amount, 100, followed by
        // pay_success_text.
        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        PayTask.setResultForTest(paid);
        recharge.findViewById(R.id.tv_go_to_pay).performClick();
        app.tick(1);
        assertTrue(recharge.isFinishing());
        PaySuccessAct done = next(recharge, PaySuccessAct.class);
        assertEquals("100" + done.getString(R.string.pay_success_text),
                ((TextView) done.findViewById(R.id.tv_pay_money)).getText().toString());
    }

    @Test
    public void doneInTheRechargeResultsTitleBarClosesIt() {
        // openRechargeResult opens the result screen directly with an Amounts of 50. Its title bar
        // must show pay_success_title and pay_success_right, and clicking the right title must
        // finish the screen.
        Amounts paid = new Amounts();
        paid.amount = "50";
        PaySuccessAct done = Screens.open(PaySuccessAct.class, host -> Navigator.openRechargeResult(host, paid));
        List<String> shown = Screens.texts(done);
        assertTrue(shown.toString(), shown.contains(done.getString(R.string.pay_success_title))
                && shown.contains(done.getString(R.string.pay_success_right)));
        done.findViewById(R.id.tv_right_title).performClick();
        assertTrue(done.isFinishing());
    }

    @Test
    public void rechargeWithoutAmountsCannotPay() {
        app.answer(ACCOUNT, account("12.50", "NORMAL"));
        // errCode is 9999 but amountsList is empty, so there is nothing to choose and go-to-pay
        // must stay disabled.
        app.answer(AMOUNTS, "{\"errCode\":\"9999\",\"amountsList\":[],\"errMsg\":\"暂无充值金额\"}");
        BalanceActivity balance = openBalance();
        balance.mNetStatus = true;
        balance.findViewById(R.id.btn_withdraw).performClick();
        BalanceRechargeAct recharge = next(balance, BalanceRechargeAct.class);
        assertFalse(recharge.findViewById(R.id.tv_go_to_pay).isEnabled());
    }
}
