/*
 * Opens PaySetActivity from the settings screen's pay set row, with two stubbed answers: the
 * channel list (TYPES) and the QR merchant list (MERCHANTS). It checks that the channel list shows
 * both channels, that the merchant list has its one row naming the default channel, and that
 * tapping the closed channel opens OpenRidingActivity. The user is logged in before settings is
 * built and logged out after each test, because the user info instance is shared.
 */
package com.app.shanghai.metro.ui.payset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.mine.setting.SettingActivity;
import com.app.shanghai.metro.ui.mine.setting.SettingActivityTest;
import com.app.shanghai.metro.ui.ticket.open.OpenRidingActivity;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Pay set, opened from the settings' pay set row: channels, the QR merchant rows, opening a channel. */
@RunWith(RobolectricTestRunner.class)
public class PaySetActivityTest {
    static final String TYPES = "com.bangdao.metro.travel.metropay.getMetropayTypeListByUser.get";
    static final String MERCHANTS = "com.bangdao.metro.travel.interconnect.getMerchantList.get";

    @Rule
    public AppRule app = new AppRule();

    @After
    public void logout() {
        AppUserInfoUitl.getInstance().loginOut();
    }

    /**
     * Robolectric gives the list no window size, so it is measured and laid out at 1080x1920 by
     * hand; without this, findViewHolderForAdapterPosition returns nothing. Idling the looper lets
     * posted layout passes run.
     */
    static void layOut(RecyclerView list) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void channelsAndMerchantsShowAndAClosedChannelOpens() {
        SettingActivityTest.login("1");
        // Alipay is open and default. UnionPay is closed and sits at index 1, which is the row
        // tapped at the end.
        app.answer(TYPES, "{\"errCode\":\"9999\",\"metropayTypeList\":[{\"code\":\"metropay\",\"configName\":\"支付宝\",\"isOpen\":true,"
                + "\"isDefault\":true},{\"code\":\"unionmetropay\",\"configName\":\"银联\",\"isOpen\":false,\"isDefault\":false}]}");
        app.answer(MERCHANTS, "{\"errCode\":\"9999\",\"data\":[{\"merchantId\":\"100002\",\"merchantName\":\"上海地铁\",\"state\":true}]}");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The tick lets the settings screen's own loads finish before its row is clicked.
        app.tick(1);
        settings.findViewById(R.id.lay_pay_set).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        PaySetActivity screen = Robolectric.buildActivity(PaySetActivity.class, intent).setup().get();
        app.tick(1);

        RecyclerView channels = screen.findViewById(R.id.recy_payset);
        assertEquals(2, channels.getAdapter().getItemCount());
        RecyclerView merchants = screen.findViewById(R.id.recy_top_payset);
        assertEquals(1, merchants.getAdapter().getItemCount());
        layOut(merchants);
        // The Shanghai merchant row shows the configName of the channel marked isDefault.
        assertEquals("the default channel is named on the Shanghai row", "支付宝",
                ((TextView) merchants.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_way)).getText().toString());

        // The permission is granted before the tap, so the open path runs with it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        layOut(channels);
        channels.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(OpenRidingActivity.class.getName(), open.getComponent().getClassName());
        // The started intent carries 2 for the tapped UnionPay row.
        assertEquals(Integer.valueOf(2), Navigator.getIntentData(open));
    }
}
