/*
 * Robolectric tests for apology letters as opened from the developer screen. They cover the list
 * and its dates, the detail screen, saving a letter as a picture, sharing it as a jpg file through
 * the email screen, an empty or failed list, and the apply dialog. Server answers are stubbed on
 * AppRule by method name before each screen opens. Row lookup and taps come from
 * MessageTotalActivityTest's helpers, and login state comes from SettingActivityTest and
 * AppUserInfoUitl.
 */
package com.app.shanghai.metro.ui.apologyletter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.TestActivity;
import com.app.shanghai.metro.ui.apologyletter.detail.ApologyLetterDetailActivity;
import com.app.shanghai.metro.ui.apologyletter.detail.SendToEmailActivity;
import com.app.shanghai.metro.ui.messagetotal.MessageTotalActivityTest;
import com.app.shanghai.metro.ui.mine.setting.SettingActivityTest;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Apology letters: the list, a letter saved or shared as a picture, and the address it goes to. */
@RunWith(RobolectricTestRunner.class)
public class ApologyLetterListActivityTest {
    /**
     * Method names that key the stubbed answers and the recorded requests.
     */
    static final String LETTERS = "com.bangdao.metro.travel.metroApology.getApologyLetter.get";
    static final String BANNERS = "com.bangdao.metro.travel.banner.appbanner.get";

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void showsTheLettersAndSavesOrSharesOneAsAPicture() {
        // effectTime is in epoch milliseconds. 1600000000000 falls on 2020-09-13, which the list
        // shows as 2020-09-13 and the detail shows as 2020年09月13日.
        app.answer(BANNERS, "{\"errCode\":\"9999\",\"bannerList\":[]}")
                .answer(LETTERS, "{\"errCode\":\"9999\",\"apologyLetter\":[{\"id\":\"1\",\"letterTitle\":\"延误致歉\","
                        + "\"letterContext\":\"因设备故障列车延误\",\"letterInvocing\":\"上海地铁\",\"effectTime\":\"1600000000000\"}]}");
        ApologyLetterListActivity list = open();
        // With one letter in the answer, the empty text must be hidden.
        assertEquals(View.GONE, list.tvEmpty.getVisibility());
        View row = MessageTotalActivityTest.row(list.recyclerView, 0);
        assertEquals("延误致歉", ((TextView) row.findViewById(R.id.tv_letter_title)).getText().toString());
        assertEquals("2020-09-13", ((TextView) row.findViewById(R.id.tv_letter_date)).getText().toString());

        MessageTotalActivityTest.tap(row);
        Intent next = shadowOf(list).getNextStartedActivity();
        ApologyLetterDetailActivity detail = Robolectric.buildActivity(ApologyLetterDetailActivity.class, next)
                .setup().visible().get();
        app.tick(1);
        // The detail puts two full-width spaces before the letter text.
        assertEquals("　　因设备故障列车延误", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("上海地铁", ((TextView) detail.findViewById(R.id.tv_letter_invocing)).getText().toString());
        assertEquals("2020年09月13日", ((TextView) detail.findViewById(R.id.tv_date)).getText().toString());

        MessageTotalActivityTest.tap(detail.findViewById(R.id.tv_download_pic));
        app.tick(1);
        // Saving must end, after one tick, in the toast named by apology_letter_detail_msg_0076.
        assertEquals(detail.getString(R.string.apology_letter_detail_msg_0076), ShadowToast.getTextOfLatestToast());

        MessageTotalActivityTest.tap(detail.findViewById(R.id.tv_share));
        Intent share = shadowOf(detail).getNextStartedActivity();
        assertEquals(SendToEmailActivity.class.getName(), share.getComponent().getClassName());
        // The picture's path is passed as the first positional extra, Navigator.EXTRA_ARG followed
        // by 0. The file must already exist and be named after the letter title with .jpg added.
        String path = share.getStringExtra(Navigator.EXTRA_ARG + 0);
        assertTrue(path, new File(path).isFile() && path.endsWith("延误致歉.jpg"));

        SendToEmailActivity email = Robolectric.buildActivity(SendToEmailActivity.class, share).setup().visible().get();
        View send = email.findViewById(R.id.tv_send);
        EditText address = email.findViewById(R.id.edit_email);
        // Send stays disabled until the field holds an address that passes the screen's check. A
        // full address enables it, and "rider@" disables it again.
        assertFalse(send.isEnabled());
        address.setText("rider@mail.example.com");
        assertTrue(send.isEnabled());
        // The clear icon shows while the field has text. Tapping it empties the field and hides
        // the icon.
        assertEquals(View.VISIBLE, email.findViewById(R.id.img_clear).getVisibility());
        address.setText("rider@");
        assertFalse(send.isEnabled());
        MessageTotalActivityTest.tap(email.findViewById(R.id.img_clear));
        assertEquals("", address.getText().toString());
        assertEquals(View.GONE, email.findViewById(R.id.img_clear).getVisibility());
    }

    @Test
    public void aLetterWithNoDateIsStillSavedAndSharedUnderItsTitle() {
        // This letter has no effectTime, yet saving and sharing must still work, and the file is
        // named from the title alone.
        app.answer(BANNERS, "{\"errCode\":\"9999\",\"bannerList\":[]}")
                .answer(LETTERS, "{\"errCode\":\"9999\",\"apologyLetter\":[{\"id\":\"2\",\"letterTitle\":\"停运致歉\","
                        + "\"letterContext\":\"因大风停运\",\"letterInvocing\":\"上海地铁\"}]}");
        ApologyLetterListActivity list = open();
        MessageTotalActivityTest.tap(MessageTotalActivityTest.row(list.recyclerView, 0));
        ApologyLetterDetailActivity detail = Robolectric.buildActivity(ApologyLetterDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        app.tick(1);

        MessageTotalActivityTest.tap(detail.findViewById(R.id.tv_download_pic));
        app.tick(1);
        assertEquals(detail.getString(R.string.apology_letter_detail_msg_0076), ShadowToast.getTextOfLatestToast());
        MessageTotalActivityTest.tap(detail.findViewById(R.id.tv_share));
        String path = shadowOf(detail).getNextStartedActivity().getStringExtra(Navigator.EXTRA_ARG + 0);
        assertTrue(path, path.endsWith("停运致歉.jpg"));
    }

    @Test
    public void noLettersShowsTheEmptyTextAndAFailedCallItsMessage() {
        app.answer(LETTERS, "{\"errCode\":\"9999\",\"apologyLetter\":[]}");
        ApologyLetterListActivity empty = open();
        assertEquals(View.VISIBLE, empty.tvEmpty.getVisibility());

        // app.error with code 1 makes the call fail. The list must then toast the given message
        // and keep an empty adapter.
        app.error(LETTERS, 1, "服务繁忙");
        ApologyLetterListActivity failed = open();
        assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast());
        assertEquals(0, failed.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void applyingForALetterReopensNoScreen() {
        // Logs in as user "1" before the list opens. The logout at the end clears the shared user
        // instance so later tests do not start logged in.
        SettingActivityTest.login("1");
        app.answer(LETTERS, "{\"errCode\":\"9999\",\"apologyLetter\":[]}");
        ApologyLetterListActivity list = open();
        MessageTotalActivityTest.tap(list.findViewById(R.id.tv_apply));
        ListView items = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        // Picks the first dialog item, and the check is that the list starts no new activity.
        items.performItemClick(null, 0, 0);
        assertNull(shadowOf(list).getNextStartedActivity());
        AppUserInfoUitl.getInstance().loginOut();
    }

    /** The letter list as the developer screen's apology button opens it. */
    private ApologyLetterListActivity open() {
        // Goes through the developer screen's button and checks that the Intent names the list
        // class, so the test follows the app's own route to the list.
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        MessageTotalActivityTest.tap(test.findViewById(R.id.btn_apology));
        Intent intent = shadowOf(test).getNextStartedActivity();
        assertEquals(ApologyLetterListActivity.class.getName(), intent.getComponent().getClassName());
        ApologyLetterListActivity list = Robolectric.buildActivity(ApologyLetterListActivity.class, intent).setup().visible().get();
        // One tick lets the list's calls receive their stubbed answers before the caller reads the
        // screen.
        app.tick(1);
        return list;
    }
}
