/*
 * Follows a user looking up their own lost-item reports. The query form is prefilled from the
 * identity call and opens a list with the entered name and phone; a list row then opens one
 * report's detail screen. openFromMain reaches the form from the lost-and-found screen with a
 * stored token. Each later screen is built from the intent the previous one started. The other
 * tests cover refusals of empty input, a failing identity call, an empty result and the separate
 * phone-only query form.
 */
package com.app.shanghai.metro.ui.lostfound.queryorder.lossquery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.lostfound.main.LostFindMainActivity;
import com.app.shanghai.metro.ui.lostfound.main.LostFindMainActivityTest;
import com.app.shanghai.metro.ui.lostfound.queryorder.inputphone.InputPhoneQueryActivity;
import com.app.shanghai.metro.ui.lostfound.queryorder.lossdetail.LossDetailActivity;
import com.app.shanghai.metro.ui.lostfound.queryorder.showlist.LossQueryListActivity;
import com.app.shanghai.metro.ui.messagetotal.MessageTotalActivityTest;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Lost and found: querying one's reports by name and phone, the list and a report in full. */
@RunWith(RobolectricTestRunner.class)
public class LossQueryActivityTest {
    static final String USER = "com.bangdao.metro.travel.receivethings.getIdentityByMoblie";
    static final String LIST = "com.bangdao.metro.travel.receivethings.applyProcessInfo";

    @Rule
    public AppRule app = new AppRule();

    @After
    public void logout() {
        AppUserInfoUitl.getInstance().loginOut();
    }

    /**
     * Reads a TextView's text by id. A missing id or a view that is not a TextView throws and
     * fails the test.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the query form from the lost-and-found screen's "my reports" entry. */
    LossQueryActivity openFromMain() {
        // Once a token is stored, the query entry shows no dialog, so the next started activity is
        // the form.
        AppUserInfoUitl.getInstance().saveAuthToken("tok-1");
        app.answer(LostFindMainActivityTest.PAGE, "{\"errCode\":\"9999\",\"pageCount\":\"1\",\"recordList\":[]}");
        LostFindMainActivity main = LostFindMainActivityTest.open(app);
        MessageTotalActivityTest.tap(main.findViewById(R.id.tv_query));
        Intent intent = shadowOf(main).getNextStartedActivity();
        LossQueryActivity screen = Robolectric.buildActivity(LossQueryActivity.class, intent).setup().visible().get();
        app.tick(1);
        return screen;
    }

    @Test
    public void queriesWithTheStoredNameAndPhoneAndShowsEachReportInFull() {
        app.answer(USER, "{\"errCode\":\"9999\",\"telephone\":\"13812345678\",\"name\":\"张三丰\"}");
        LossQueryActivity query = openFromMain();
        // The form shows masked values: 张三丰 becomes 张** and 13812345678 becomes 138****5678.
        assertEquals("张**", text(query, R.id.et_lossquery_name));
        assertEquals("138****5678", text(query, R.id.et_lossquery_phone));

        // goodsDetails is itself a JSON array held in a string, escaped once for the outer JSON
        // and once for Java. The second report carries only an id, a status and a creation time.
        app.answer(LIST, "{\"errCode\":\"9999\",\"applyList\":[{\"reportid\":\"R01\",\"status\":\"10\","
                + "\"createTime\":\"2024-05-01 12:00\",\"lostTime\":\"2024-05-01\",\"name\":\"张三丰\","
                + "\"telephone\":\"13812345678\",\"email\":\"\",\"class1\":\"证件\",\"class2\":\"身份证\","
                + "\"type\":\"1\",\"lossLineId\":\"2\",\"lossStationId\":\"\",\"lost_begintime\":\"2024/05/01 14:30:00\","
                + "\"lost_endtime\":\"2024/05/01 16:30:00\",\"goodsDetails\":\"[{\\\"name\\\":\\\"颜色\\\",\\\"value\\\":\\\"黑色\\\"},"
                + "{\\\"name\\\":\\\"证件号（证件标识选择是则必填）\\\",\\\"value\\\":\\\"\\\"}]\"},"
                + "{\"reportid\":\"R02\",\"status\":\"00\",\"createTime\":\"2024-04-01 09:00\"}]}");
        MessageTotalActivityTest.tap(query.findViewById(R.id.tv_lossquery_confirm));
        Intent intent = shadowOf(query).getNextStartedActivity();
        // The intent carries the full name and phone rather than the masked text on screen, and
        // the form closes once the list is started.
        assertEquals("张三丰", intent.getStringExtra("name"));
        assertEquals("13812345678", intent.getStringExtra("phone"));
        assertTrue(query.isFinishing());

        LossQueryListActivity list = Robolectric.buildActivity(LossQueryListActivity.class, intent).setup().visible().get();
        app.tick(1);
        String request = app.request(LIST);
        // The list request sends the phone under the key mobile.
        assertTrue(request, request.contains("\"name\":\"张三丰\"") && request.contains("\"mobile\":\"13812345678\""));
        android.support.v7.widget.RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        View row = MessageTotalActivityTest.row(rows, 0);
        assertEquals("R01", ((TextView) row.findViewById(R.id.tv_loss_order_id)).getText().toString());
        // Row 0's status text is kept so the detail screen can be checked to show the same label.
        String status = ((TextView) row.findViewById(R.id.tv_loss_order_status)).getText().toString();
        // A status of "00" on the second row must read as the passed label.
        assertEquals(list.getString(R.string.losslist_state_passed), ((TextView) MessageTotalActivityTest.row(rows, 1)
                .findViewById(R.id.tv_loss_order_status)).getText().toString());

        MessageTotalActivityTest.tap(row);
        LossDetailActivity detail = Robolectric.buildActivity(LossDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        assertEquals(detail.getString(R.string.lossdetail_listorderno) + "R01", text(detail, R.id.tv_loss_detail_list_no));
        assertEquals(status, text(detail, R.id.tv_loss_detail_state));
        assertEquals("2024-05-01 12:00", text(detail, R.id.tv_loss_detail_submit_time));
        assertEquals("张三丰", text(detail, R.id.tv_loss_detail_name));
        assertEquals("13812345678", text(detail, R.id.tv_loss_detail_phone));
        // An empty email is shown as 无.
        assertEquals("无", text(detail, R.id.tv_loss_detail_email));
        assertEquals("证件", text(detail, R.id.tv_loss_detail_type_parent));
        assertEquals("身份证", text(detail, R.id.tv_loss_detail_type_child));
        assertEquals("2024-05-01", text(detail, R.id.tv_loss_detail_date));
        // Start and end lose their date and seconds: a begin time ending 14:30:00 and an end
        // ending 16:30:00 become 14:30 - 16:30.
        assertEquals("14:30 - 16:30", text(detail, R.id.tv_loss_detail_time));
        // The line field shows lossLineId as received, "2".
        assertEquals("2", text(detail, R.id.tv_loss_detail_station_line_value));
        ViewGroup goods = detail.findViewById(R.id.lay_lossdetail_list);
        // Of the two goods entries, only the one with a non-empty value gets a row. Its name is
        // followed by a full-width colon.
        assertEquals(1, goods.getChildCount());
        assertEquals("颜色：", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_lossdetail_key)).getText().toString());
        assertEquals("黑色", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_lossdetail_value)).getText().toString());
    }

    @Test
    public void emptyFieldsAreRefusedAFailedCallShowsItsMessageAndNoReportShowsNotFound() {
        // The identity call fails with code 1, so the form opens with empty fields and shows the
        // message as a toast.
        app.error(USER, 1, "查询失败");
        LossQueryActivity query = openFromMain();
        assertEquals("查询失败", ShadowToast.getTextOfLatestToast());
        MessageTotalActivityTest.tap(query.findViewById(R.id.tv_lossquery_confirm));
        // Name is checked before phone. An empty name is refused first; once a name is typed, the
        // empty phone is refused.
        assertEquals(query.getString(R.string.name_not_null), ShadowToast.getTextOfLatestToast());
        ((EditText) query.findViewById(R.id.et_lossquery_name)).setText("李四");
        MessageTotalActivityTest.tap(query.findViewById(R.id.tv_lossquery_confirm));
        assertEquals(query.getString(R.string.phone_not_null), ShadowToast.getTextOfLatestToast());
        // Neither refusal starts a screen or closes the form.
        assertNull(shadowOf(query).getNextStartedActivity());
        assertFalse(query.isFinishing());

        ((EditText) query.findViewById(R.id.et_lossquery_phone)).setText("13900000000");
        app.answer(LIST, "{\"errCode\":\"9999\",\"applyList\":[]}");
        MessageTotalActivityTest.tap(query.findViewById(R.id.tv_lossquery_confirm));
        LossQueryListActivity list = Robolectric.buildActivity(LossQueryListActivity.class,
                shadowOf(query).getNextStartedActivity()).setup().visible().get();
        app.tick(1);
        // An empty applyList shows the not-found text and hides the pull-to-refresh list.
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_loss_list_show).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.mPullToRefresh).getVisibility());
    }

    @Test
    public void theQueryByPhoneAsksForANumberAndOpensTheList() {
        // This form is reached directly as a native page, not from the lost-and-found screen.
        InputPhoneQueryActivity screen = MessageTotalActivityTest.open(app, InputPhoneQueryActivity.class,
                h -> Navigator.startNativePage(h, InputPhoneQueryActivity.class.getName()));
        MessageTotalActivityTest.tap(screen.findViewById(R.id.tv_get_code));
        // Asking for a code with no phone typed is refused with a tip toast.
        assertEquals(screen.getString(R.string.loss_input_dialog_phone_null_tips), ShadowToast.getTextOfLatestToast());
        MessageTotalActivityTest.tap(screen.findViewById(R.id.tv_submit));
        // Submit opens the list and closes this form.
        assertEquals(LossQueryListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
