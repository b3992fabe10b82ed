/*
 * Walks the lost-item report form end to end. open() stores a token and registers the answers the
 * lost-and-found screen and the form need. It then taps the report entry, accepts its dialog and
 * builds the form from the started intent. Tests fill each field through its picker, accepting the
 * picker with pick, and press submit between steps to show which missing field is refused next.
 * The submitted request is read back from AppRule and searched for the expected JSON fields, and
 * failed calls are checked through the toast they leave.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.lostfound.main.LostFindMainActivity;
import com.app.shanghai.metro.ui.lostfound.main.LostFindMainActivityTest;
import com.app.shanghai.metro.ui.messagetotal.MessageTotalActivityTest;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Lost and found: reporting a loss with its line, category, time and the user's own name. */
@RunWith(RobolectricTestRunner.class)
public class LossActivityTest {
    static final String USER = "com.bangdao.metro.travel.receivethings.getIdentityByMoblie";
    static final String CATEGORIES = "com.bangdao.metro.travel.receivethings.getAllCategory";
    static final String SUBCATEGORIES = "com.bangdao.metro.travel.receivethings.getSubCategory";
    static final String LINES = "com.bangdao.metro.travel.station.getLines.get";
    static final String CREATE = "com.bangdao.metro.travel.receivethings.applyCreate";

    @Rule
    public AppRule app = new AppRule();

    @After
    public void logout() {
        // Clears the token saved by open(). AppUserInfoUitl is one shared instance, so a leftover
        // login would change the next test's path.
        AppUserInfoUitl.getInstance().loginOut();
    }

    /** Opens the report form as the lost-and-found screen does: "I lost something", then continue. */
    LossActivity open() {
        // Without a stored token, the report entry does not lead to this form, as
        // LostFindMainActivityTest shows.
        AppUserInfoUitl.getInstance().saveAuthToken("tok-1");
        // All three answers are registered before either screen is built, so each screen finds its
        // reply ready when it asks.
        app.answer(LostFindMainActivityTest.PAGE, "{\"errCode\":\"9999\",\"pageCount\":\"1\",\"recordList\":[]}")
                .answer(USER, "{\"errCode\":\"9999\",\"telephone\":\"13812345678\",\"name\":\"张三丰\"}")
                .answer(LINES, "{\"errCode\":\"9999\",\"lineList\":[{\"lineNo\":\"1\",\"lineName\":\"1号线\",\"lineNameShort\":\"1号线\"},"
                        + "{\"lineNo\":\"CF\",\"lineName\":\"磁浮\",\"lineNameShort\":\"磁浮\"}]}");
        LostFindMainActivity main = LostFindMainActivityTest.open(app);
        MessageTotalActivityTest.tap(main.findViewById(R.id.tv_loss));
        LostFindMainActivityTest.confirmDialog();
        Intent intent = shadowOf(main).getNextStartedActivity();
        LossActivity screen = Robolectric.buildActivity(LossActivity.class, intent).setup().visible().get();
        app.tick(1);
        return screen;
    }

    /**
     * row doubles as a view id inside the dialog. When it is -1, the button id is tapped instead,
     * and every caller here passes -1 to accept the dialog as it opens.
     */
    static void pick(int row, int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails at once if the expected picker never appeared, rather than tapping a stale dialog.
        assertTrue(dialog.isShowing());
        MessageTotalActivityTest.tap(dialog.findViewById(row == -1 ? button : row));
    }

    /**
     * Presses submit and expects the given string as the newest toast, which shows the form
     * refused at that field.
     */
    void submitShows(LossActivity screen, int message) {
        MessageTotalActivityTest.tap(screen.tvSubmit);
        assertEquals(screen.getString(message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportsALossOnALineWithItsCategoryTimeAndDetails() {
        app.answer(CATEGORIES, "{\"errCode\":\"9999\",\"recevingCategories\":[{\"categoryId\":\"C1\",\"categoryName\":\"证件\"}]}")
                .answer(SUBCATEGORIES, "{\"errCode\":\"9999\",\"recevingCategoryList\":[{\"categorySubId\":\"S1\","
                        + "\"categorySubName\":\"身份证\",\"categoryDetail\":\"颜色/是否含有身份识别类证件/详细信息\"}]}");
        LossActivity screen = open();
        // The stored name 张三丰 shows as its first character plus two asterisks. The phone
        // 13812345678 keeps its first three and last four digits with four asterisks between.
        assertEquals("张**", screen.etLossName.getText().toString());
        assertEquals("138****5678", screen.etLossPhone.getText().toString());
        // With nothing chosen, the line is refused first. Each later submitShows checks the next
        // refusal once the field before it is set: category, then sub-category, then time.
        submitShows(screen, R.string.loss_st_line_choose_hint);

        MessageTotalActivityTest.tap(screen.lyLossLine);
        Dialog lines = ShadowDialog.getLatestDialog();
        RecyclerView grid = lines.findViewById(R.id.rc_lines);
        assertEquals(2, grid.getAdapter().getItemCount());
        MessageTotalActivityTest.tap(MessageTotalActivityTest.row(grid, 0));
        MessageTotalActivityTest.tap(lines.findViewById(R.id.confirm_button));
        assertEquals("1", screen.tvLine2.getTag());
        submitShows(screen, R.string.select_category);

        MessageTotalActivityTest.tap(screen.lyLossTypeParent);
        // Accepting the category picker shows C1's name and sends the sub-category request with
        // C1's id. The tick delivers that reply.
        pick(-1, R.id.confirm);
        app.tick(1);
        assertEquals("证件", screen.tvLossTypeParent.getText().toString());
        assertTrue(app.request(SUBCATEGORIES).contains("C1"));
        submitShows(screen, R.string.select_subcategory);
        MessageTotalActivityTest.tap(screen.lyLossTypeChild);
        pick(-1, R.id.confirm);
        assertEquals("身份证", screen.tvLossTypeChild.getText().toString());
        // The chosen sub-kind's categoryDetail produces exactly one input row in lay_type_list,
        // which is filled with a colour further down.
        ViewGroup rows = screen.lay_type_list;
        assertEquals(1, rows.getChildCount());
        submitShows(screen, R.string.loss_time);

        MessageTotalActivityTest.tap(screen.lyLossTime);
        pick(-1, R.id.bt_yes);
        // The expected date is the device's current day, so the time picker's accepted default
        // must be today with a start of 5:00.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, screen.tvLossTime.getText().toString());
        assertEquals("5:00", screen.tvLossStartTime.getText().toString());

        ((EditText) rows.getChildAt(0).findViewById(R.id.edtReportTypeValue)).setText("黑色");
        screen.edtLossDetail.setText("黑色钱包");
        app.answer(CREATE, "{\"errCode\":\"9999\",\"lossId\":\"L100\"}");
        MessageTotalActivityTest.tap(screen.tvSubmit);
        app.tick(1);
        String request = app.request(CREATE);
        // The request must carry the unmasked name and phone, both category ids, the line and the
        // date. It must also carry the start as that date with '/' separators and a zero-padded
        // 05:00:00, plus the detail label and both typed texts.
        assertTrue(request, request.contains("\"name\":\"张三丰\"") && request.contains("\"telephone\":\"13812345678\"")
                && request.contains("\"class1\":\"C1\"") && request.contains("\"class2\":\"S1\"")
                && request.contains("\"type\":\"1\"") && request.contains("\"lossLineId\":\"1\"")
                && request.contains("\"lossTime\":\"" + today + "\"")
                && request.contains("\"lost_begintime\":\"" + today.replace('-', '/') + " 05:00:00\"")
                && request.contains("颜色") && request.contains("黑色钱包"));
        // After a successful create, a dialog appears whose sure button closes the form.
        pick(-1, R.id.tv_sure);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aDetailWithACommaIsStillSent() {
        // No categorySubId is given, so no sub-category pick is made here. The category, line and
        // time are also filled in a different order than in the first test.
        app.answer(CATEGORIES, "{\"errCode\":\"9999\",\"recevingCategories\":[{\"categoryId\":\"C2\",\"categoryName\":\"雨伞\"}]}")
                .answer(SUBCATEGORIES, "{\"errCode\":\"9999\",\"recevingCategoryList\":[{\"categorySubName\":\"\","
                        + "\"categoryDetail\":\"颜色/详细信息\"}]}");
        LossActivity screen = open();
        MessageTotalActivityTest.tap(screen.lyLossTypeParent);
        pick(-1, R.id.confirm);
        app.tick(1);
        MessageTotalActivityTest.tap(screen.lyLossLine);
        Dialog lines = ShadowDialog.getLatestDialog();
        MessageTotalActivityTest.tap(MessageTotalActivityTest.row((RecyclerView) lines.findViewById(R.id.rc_lines), 0));
        MessageTotalActivityTest.tap(lines.findViewById(R.id.confirm_button));
        MessageTotalActivityTest.tap(screen.lyLossTime);
        pick(-1, R.id.bt_yes);
        ((EditText) screen.lay_type_list.getChildAt(0).findViewById(R.id.edtReportTypeValue)).setText("黑色,白色");
        app.answer(CREATE, "{\"errCode\":\"9999\",\"lossId\":\"L101\"}");
        MessageTotalActivityTest.tap(screen.tvSubmit);
        app.tick(1);
        String request = app.request(CREATE);
        assertTrue(request, request.contains("颜色") && request.contains("黑色") && request.contains("白色"));
    }

    @Test
    public void aKindWithoutSubKindsNeedsNoneAndFailedCallsShowTheirMessages() {
        app.answer(CATEGORIES, "{\"errCode\":\"9999\",\"recevingCategories\":[{\"categoryId\":\"C2\",\"categoryName\":\"雨伞\"}]}")
                .error(SUBCATEGORIES, 1, "子类加载失败");
        LossActivity screen = open();
        MessageTotalActivityTest.tap(screen.lyLossTypeParent);
        pick(-1, R.id.confirm);
        app.tick(1);
        assertEquals("子类加载失败", ShadowToast.getTextOfLatestToast());

        // Removing the error file lets the new answer reach the second pick of the same category.
        new java.io.File(app.dir(), SUBCATEGORIES + ".error.json").delete();
        app.answer(SUBCATEGORIES, "{\"errCode\":\"9999\",\"recevingCategoryList\":[{\"categorySubName\":\"\","
                + "\"categoryDetail\":\"颜色/详细信息\"}]}");
        MessageTotalActivityTest.tap(screen.lyLossTypeParent);
        pick(-1, R.id.confirm);
        app.tick(1);
        // An empty categorySubName leaves tvLossTypeChild showing the no-sub-category hint, and
        // submit goes through without a sub-category.
        assertEquals(screen.getString(R.string.no_select_subcategory), screen.tvLossTypeChild.getHint().toString());
        assertEquals(1, screen.lay_type_list.getChildCount());

        MessageTotalActivityTest.tap(screen.lyLossLine);
        Dialog lines = ShadowDialog.getLatestDialog();
        MessageTotalActivityTest.tap(MessageTotalActivityTest.row((RecyclerView) lines.findViewById(R.id.rc_lines), 0));
        MessageTotalActivityTest.tap(lines.findViewById(R.id.confirm_button));
        MessageTotalActivityTest.tap(screen.lyLossTime);
        pick(-1, R.id.bt_yes);
        // The create call fails, yet its request is still recorded with class2 as an empty string,
        // and the form stays open.
        app.error(CREATE, 1, "提交失败");
        MessageTotalActivityTest.tap(screen.tvSubmit);
        app.tick(1);
        assertEquals("提交失败", ShadowToast.getTextOfLatestToast());
        String request = app.request(CREATE);
        assertTrue(request, request.contains("\"class1\":\"C2\"") && request.contains("\"class2\":\"\""));
        assertTrue(!screen.isFinishing());
    }
}
