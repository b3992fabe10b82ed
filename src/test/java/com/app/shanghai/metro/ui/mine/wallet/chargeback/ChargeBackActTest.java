/*
 * Tests the charge-order screen. TYPES supplies the travel types, and only those with statusCode
 * NORMAL are listed. Dragging a row reorders the adapter and sends SAVE with a 1-based rank per
 * code. open() logs in, builds the screen directly and forces a layout pass so rows have view
 * holders. Its help title button opens an H5ActivitiesActivity page.
 */
package com.app.shanghai.metro.ui.mine.wallet.chargeback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.Screens;
import com.app.shanghai.metro.ui.activities.H5ActivitiesActivity;
import com.app.shanghai.metro.ui.mine.setting.SettingActivityTest;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Charge order (nothing in the app starts it; opened directly): NORMAL types listed, drag saves the order. */
@RunWith(RobolectricTestRunner.class)
public class ChargeBackActTest {
    static final String TYPES = "com.bangdao.metro.travel.payconfig.getTravelTypeListByUser.get";
    static final String SAVE = "com.bangdao.metro.travel.metropay.saveTravelTypeOrder.post";

    @Rule
    public AppRule app = new AppRule();

    @After
    public void logout() {
        AppUserInfoUitl.getInstance().loginOut();
    }

    /**
     * The RecyclerView is measured and laid out at 1080 by 1920 by hand, because
     * findViewHolderForAdapterPosition returns null for rows that were never laid out.
     */
    ChargeBackAct open() {
        SettingActivityTest.login("1");
        ChargeBackAct screen = Robolectric.buildActivity(ChargeBackAct.class).setup().get();
        app.tick(1);
        RecyclerView list = screen.findViewById(R.id.recy_chargeback);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
        return screen;
    }

    @Test
    public void normalTypesAreListedAndADragSavesTheOrder() {
        // Of three types, X is CLOSED. Only CREDIT and BALANCE may reach the adapter, in server
        // order.
        app.answer(TYPES, "{\"errCode\":\"9999\",\"travelTypeList\":[{\"code\":\"CREDIT\",\"configName\":\"先乘后付\",\"statusCode\":\"NORMAL\"},"
                + "{\"code\":\"X\",\"configName\":\"停用\",\"statusCode\":\"CLOSED\"},"
                + "{\"code\":\"BALANCE\",\"configName\":\"余额\",\"statusCode\":\"NORMAL\"}]}");
        app.answer(SAVE, "{\"errCode\":\"9999\"}");
        ChargeBackAct screen = open();
        // The TYPES request must carry the chargeback URI.
        assertTrue(app.request(TYPES).contains("chargeback://metro.shanghai.app.com.chargeback"));
        RecyclerView list = screen.findViewById(R.id.recy_chargeback);
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("先乘后付", ((TextView) first.itemView.findViewById(R.id.tv_chargr_back)).getText().toString());

        // The drag is driven through the adapter's ItemDragAndSwipeCallback the way a touch drag
        // would run it: onMoved swaps positions 0 and 1, and clearView ends the drag. After the
        // tick, 余额 must be first in the adapter data.
        ItemDragAndSwipeCallback drag = new ItemDragAndSwipeCallback(screen.adapter);
        drag.onMoved(list, first, 0, list.findViewHolderForAdapterPosition(1), 1, 0, 0);
        drag.clearView(list, first);
        app.tick(1);
        assertEquals("余额", screen.adapter.getData().get(0).configName);
        // Backslashes are removed so the check matches whether or not the order map is sent as an
        // escaped string. The result must rank BALANCE 1 and CREDIT 2.
        String sent = app.request(SAVE).replace("\\", "");
        assertTrue(sent, sent.contains("\"BALANCE\":1") && sent.contains("\"CREDIT\":2"));
    }

    @Test
    public void helpInTheTitleBarOpensTheHelpPage() {
        ChargeBackAct screen = open();
        // The title bar's right text is charge_back_right, and clicking it must open an
        // H5ActivitiesActivity whose EXTRA_URL contains "help".
        assertTrue(Screens.texts(screen).contains(screen.getString(R.string.charge_back_right)));
        screen.findViewById(R.id.tv_right_title).performClick();
        Intent help = shadowOf(screen).getNextStartedActivity();
        assertEquals(H5ActivitiesActivity.class.getName(), help.getComponent().getClassName());
        assertTrue(help.getStringExtra(H5ActivitiesActivity.EXTRA_URL).contains("help"));
    }

    @Test
    public void failedFetchShowsTheMessageAndAnEmptyList() {
        // A failed TYPES call must toast its message and leave the adapter with no rows.
        app.error(TYPES, 1, "服务繁忙");
        ChargeBackAct screen = open();
        ShadowLooper.idleMainLooper();
        assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast());
        assertEquals(0, screen.adapter.getItemCount());
    }
}
