package com.app.shanghai.metro.ui.mine.wallet.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.bean.PinnedHeaderEntity;
import com.app.shanghai.metro.output.UserAssetsFlowModel;
import com.app.shanghai.metro.ui.mine.setting.SettingActivityTest;
import com.app.shanghai.metro.ui.mine.wallet.MyWalletAct;
import com.app.shanghai.metro.ui.mine.wallet.detail.billdetail.BillDetailAct;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Bills, opened from the wallet's records row: month headers, paging, a bill's detail. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletDetailActTest {
    static final String FLOWS = "com.bangdao.metro.travel.metropay.getUserAssetsFlow.post";
    static final String DETAIL = "com.bangdao.metro.travel.metropay.getUserAssetsFlowDetail.post";
    static final String HZ = "com.bangdao.metro.travel.interconnectHz.billInquire.post";

    @Rule
    public AppRule app = new AppRule();

    @After
    public void logout() {
        AppUserInfoUitl.getInstance().loginOut();
    }

    static String flow(String id, String time, String type, String amount) {
        return "{\"assetsFlowId\":\"" + id + "\",\"time\":\"" + time + "\",\"month\":1,\"orderType\":\"" + type
                + "\",\"orderTitle\":\"账单" + id + "\",\"payAmount\":\"" + amount + "\"}";
    }

    MyWalletDetailAct open() {
        SettingActivityTest.login("1");
        MyWalletAct wallet = Robolectric.buildActivity(MyWalletAct.class).setup().get();
        app.tick(1);
        wallet.findViewById(R.id.lay_sequence_way).performClick();
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        assertEquals(MyWalletDetailAct.class.getName(), intent.getComponent().getClassName());
        MyWalletDetailAct bills = Robolectric.buildActivity(MyWalletDetailAct.class, intent).setup().get();
        app.tick(1);
        return bills;
    }

    @SuppressWarnings("unchecked")
    static List<PinnedHeaderEntity<UserAssetsFlowModel>> rows(MyWalletDetailAct bills) {
        RecyclerView list = bills.findViewById(R.id.rec_suggest_list);
        return ((ShanghaiBillAdapter) list.getAdapter()).getData();
    }

    @Test
    public void billsAreGroupedByMonthPagedAndOpened() {
        app.answer(FLOWS, "{\"errCode\":\"9999\",\"userAssetsList\":[" + flow("f1", "2026年12月", "BALA_RECHAR", "50") + ","
                + flow("f2", "2026年12月", "TICK_CHAR", "3") + "," + flow("f3", "2026年11月", "TICK_CHAR", "4") + "]}");
        MyWalletDetailAct bills = open();
        List<PinnedHeaderEntity<UserAssetsFlowModel>> rows = rows(bills);
        assertEquals(5, rows.size());
        assertEquals("2026年12月", rows.get(0).getPinnedHeaderName());
        assertEquals("f2", rows.get(2).getData().assetsFlowId);
        assertEquals("2026年11月", rows.get(3).getPinnedHeaderName());

        app.answer(FLOWS, "{\"errCode\":\"9999\",\"userAssetsList\":[" + flow("f4", "2026年11月", "TICK_CHAR", "5") + "]}");
        ShanghaiBillFragment page = (ShanghaiBillFragment) bills.getSupportFragmentManager().getFragments().get(0);
        page.onLoadMore();
        app.tick(1);
        assertTrue(app.request(FLOWS), app.request(FLOWS).contains("f3"));
        assertEquals("no second header for the same month", 6, rows(bills).size());

        app.answer(DETAIL, "{\"errCode\":\"9999\",\"orderDetail\":{\"orderAmount\":\"-5\",\"actPayAmount\":\"-5\",\"tradeType\":\"乘车\"}}");
        RecyclerView list = bills.findViewById(R.id.rec_suggest_list);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("a month header opens nothing", null, shadowOf(bills).getNextStartedActivity());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent detailIntent = shadowOf(bills).getNextStartedActivity();
        assertEquals(BillDetailAct.class.getName(), detailIntent.getComponent().getClassName());
        BillDetailAct detail = Robolectric.buildActivity(BillDetailAct.class, detailIntent).setup().get();
        app.tick(1);
        assertTrue(app.request(DETAIL), app.request(DETAIL).contains("f2"));
        assertEquals("5.00", ((TextView) detail.findViewById(R.id.tv_act_pay_amount)).getText().toString());
    }

    @Test
    public void failedBillCallSaysWhy() {
        app.error(FLOWS, 1, "账单查询失败");
        open();
        assertEquals("账单查询失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefreshAnsweredWithAnErrorEndsTheSpinnerAndKeepsTheBills() {
        app.answer(FLOWS, "{\"errCode\":\"9999\",\"userAssetsList\":[" + flow("f1", "2026年12月", "TICK_CHAR", "3") + "]}");
        MyWalletDetailAct bills = open();
        app.answer(FLOWS, "{\"errCode\":\"5000\",\"errMsg\":\"系统繁忙\"}");
        ((ShanghaiBillFragment) bills.getSupportFragmentManager().getFragments().get(0)).mPullToRefresh.autoRefresh();
        app.tick(1);
        assertEquals("系统繁忙", ShadowToast.getTextOfLatestToast());
        assertEquals(0f, bills.findViewById(R.id.rec_suggest_list).getTranslationY(), 0f);
        assertEquals(2, rows(bills).size());
    }

    static String trip(String from, String to) {
        return "{\"startStation\":\"" + from + "\",\"endStation\":\"" + to + "\",\"endTime\":\"20261201083000\",\"amount\":\"350\"}";
    }

    /** Opens the bills as a Hangzhou card holder, with one trip on the first page. */
    private HangzhouRecordFragment openHangzhouPage() {
        SharePreferenceUtils.getInstance(RuntimeEnvironment.getApplication());
        SharePreferenceUtils.putString("TicketType", "100006");
        app.answer(HZ, "{\"errCode\":\"9999\",\"data\":{\"data\":[" + trip("武林广场", "龙翔桥") + "]}}");
        return (HangzhouRecordFragment) open().getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void hangzhouTripsArePagedFromTheirOwnService() {
        try {
            HangzhouRecordFragment page = openHangzhouPage();
            RecyclerView list = page.getView().findViewById(R.id.rec_suggest_list);
            assertEquals(1, list.getAdapter().getItemCount());

            app.answer(HZ, "{\"errCode\":\"9999\",\"data\":{\"data\":[" + trip("龙翔桥", "凤起路") + "]}}");
            page.onLoadMore();
            app.tick(1);
            assertTrue(app.request(HZ), app.request(HZ).contains("\"2\""));
            assertEquals("later pages are appended", 2, list.getAdapter().getItemCount());
        } finally {
            SharePreferenceUtils.remove("TicketType");
        }
    }

    @Test
    public void aFailedHangzhouPageIsAskedForAgain() {
        try {
            HangzhouRecordFragment page = openHangzhouPage();
            app.answer(HZ, "{\"errCode\":\"5000\"}");
            page.onLoadMore();
            app.tick(1);

            app.answer(HZ, "{\"errCode\":\"9999\",\"data\":{\"data\":[" + trip("龙翔桥", "凤起路") + "]}}");
            page.onLoadMore();
            app.tick(1);
            assertTrue(app.request(HZ), app.request(HZ).contains("\"2\""));
        } finally {
            SharePreferenceUtils.remove("TicketType");
        }
    }
}
