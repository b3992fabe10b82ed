package com.app.shanghai.metro.ui.rightsandinterests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My rights, opened from the mine tab's rights entry: coupons paged, a typed code exchanged. */
@RunWith(RobolectricTestRunner.class)
public class MyRightsInterestsActivityTest {
    static final String COUPONS = "com.bangdao.metro.travel.promotion.queryUserCoupon.get";
    static final String EXCHANGE = "com.bangdao.metro.travel.promotion.exchangePromotion.get";

    @Rule
    public AppRule app = new AppRule();

    static String coupons(String... names) {
        StringBuilder rows = new StringBuilder();
        for (String name : names) {
            rows.append(rows.length() > 0 ? "," : "").append("{\"prizeName\":\"").append(name)
                    .append("\",\"prizeType\":\"DECREASE_COUPON\",\"defrayState\":\"GRANTED\",\"defrayAmount\":\"1000\",\"activeTime\":0,\"expiryTime\":0}");
        }
        return "{\"errCode\":\"9999\",\"totalPage\":2,\"userCoupon\":[" + rows + "]}";
    }

    MyRightsInterestsActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startMyRightsActivity(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        MyRightsInterestsActivity screen = Robolectric.buildActivity(MyRightsInterestsActivity.class, intent).setup().get();
        app.tick(1);
        return screen;
    }

    @Test
    public void couponsArePagedAndACodeIsExchanged() {
        app.answer(COUPONS, coupons("满10减2", "免费乘车"));
        MyRightsInterestsActivity screen = open();
        assertTrue(app.request(COUPONS), app.request(COUPONS).contains("GRANTED"));
        assertEquals(2, screen.coupons.size());

        app.answer(COUPONS, coupons("九折"));
        new MyRightsInterestsRefreshListener(screen).onLoadMore();
        app.tick(1);
        assertEquals(3, screen.coupons.size());
        assertTrue(app.request(COUPONS).contains("2"));

        app.answer(EXCHANGE, "{\"errCode\":\"9999\",\"errMsg\":\"兑换成功\"}");
        app.answer(COUPONS, coupons("新券"));
        ((EditText) screen.findViewById(R.id.editCouponCode)).setText("  ABC123 ");
        screen.findViewById(R.id.tvExchange).performClick();
        app.tick(1);
        assertTrue(app.request(EXCHANGE), app.request(EXCHANGE).contains("\"ABC123\""));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("the list starts over after an exchange", 1, screen.coupons.size());
        assertEquals("", ((EditText) screen.findViewById(R.id.editCouponCode)).getText().toString());
    }

    @Test
    public void emptyCodeFailedExchangeAndNoCoupons() {
        app.answer(COUPONS, "{\"errCode\":\"9999\",\"totalPage\":0,\"userCoupon\":[]}");
        MyRightsInterestsActivity screen = open();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layNoData).getVisibility());

        ((EditText) screen.findViewById(R.id.editCouponCode)).setText("   ");
        screen.findViewById(R.id.tvExchange).performClick();
        app.tick(1);
        assertEquals(screen.getString(R.string.my_rights_interests_msg), ShadowToast.getTextOfLatestToast());
        assertNull(app.request(EXCHANGE));

        app.answer(EXCHANGE, "{\"errCode\":\"3001\",\"errMsg\":\"兑换码无效\"}");
        ((EditText) screen.findViewById(R.id.editCouponCode)).setText("BAD");
        screen.findViewById(R.id.tvExchange).performClick();
        app.tick(1);
        assertEquals("兑换码无效", ShadowToast.getTextOfLatestToast());
        assertEquals("BAD", ((EditText) screen.findViewById(R.id.editCouponCode)).getText().toString());
    }

    @Test
    public void usedCouponsOpenFromTheList() {
        app.answer(COUPONS, coupons("满10减2"));
        MyRightsInterestsActivity screen = open();
        screen.findViewById(R.id.tvNoCoupons).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        app.answer(COUPONS, coupons("已用券A", "已用券B").replace("GRANTED", "USED"));
        MyRightsInterestsNoConpusActivity used = Robolectric.buildActivity(MyRightsInterestsNoConpusActivity.class, intent).setup().get();
        app.tick(1);
        assertTrue(app.request(COUPONS), app.request(COUPONS).contains("USED"));
        assertEquals(2, used.coupons.size());
        assertEquals(View.GONE, used.findViewById(R.id.layTop).getVisibility());

        app.answer(COUPONS, "{\"errCode\":\"5000\"}");
        new NoConpusRefreshListener(used).onLoadMore();
        app.tick(1);
        app.answer(COUPONS, coupons("已用券C").replace("GRANTED", "USED"));
        new NoConpusRefreshListener(used).onLoadMore();
        app.tick(1);
        assertEquals("a failed page is asked for again", 2, app.body(COUPONS).getIntValue("page"));
    }

    @Test
    public void aFailedRefreshLeavesRowsThatScroll() {
        String[] names = new String[15];
        java.util.Arrays.fill(names, "满10减2");
        app.answer(COUPONS, coupons(names));
        MyRightsInterestsActivity screen = open();
        RecyclerView rows = screen.findViewById(R.id.recyCoupons);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 800);
        app.answer(COUPONS, "{\"errCode\":\"5000\"}");
        new MyRightsInterestsRefreshListener(screen).onRefresh();
        app.tick(1);
        rows.scrollBy(0, 1500);
    }
}
