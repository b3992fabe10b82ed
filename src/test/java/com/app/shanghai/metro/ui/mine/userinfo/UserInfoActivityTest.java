/*
 * Tests the profile screen, reached through Navigator.startUserInfoActivity by the user that
 * SettingActivityTest.login stores. open() registers a USER_INFO reply whose name, phone, gender
 * and avatar fill the screen. The nickname test edits through a dialog and checks that UPDATE
 * resends the unchanged gender and avatar. The avatar test stands in for the image picker's result
 * and checks that an OSS token is then requested. The @After logs out.
 */
package com.app.shanghai.metro.ui.mine.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.app.shanghai.library.imagepicker.ImagePicker;
import com.app.shanghai.library.imagepicker.bean.ImageItem;
import com.app.shanghai.library.imagepicker.ui.ImageGridActivity;
import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.mine.setting.SettingActivityTest;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The profile, opened from the mine tab's user row by a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    static final String USER_INFO = "com.bangdao.metro.travel.user.getUserInfo.get";
    static final String UPDATE = "com.bangdao.metro.travel.user.updateUserInfo.post";
    static final String OSS_TOKEN = "com.bangdao.metro.travel.oss.appOssToken.get";

    @Rule
    public AppRule app = new AppRule();

    @After
    public void logout() {
        AppUserInfoUitl.getInstance().loginOut();
    }

    UserInfoActivity open() {
        SettingActivityTest.login("1");
        // Gender and avatar are included so the nickname update can be checked to carry them over
        // unchanged.
        app.answer(USER_INFO, "{\"errCode\":\"9999\",\"nickname\":\"小张\",\"userMobile\":\"13812345678\",\"gender\":\"m\","
                + "\"avatar\":\"http://img.example/a.png\"}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startUserInfoActivity(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        app.tick(1);
        return screen;
    }

    @Test
    public void profileShowsTheUserAndSendsANewNickname() {
        UserInfoActivity screen = open();
        TextView nick = screen.findViewById(R.id.tvNickName);
        assertEquals("小张", nick.getText().toString());
        // 13812345678 must be shown masked as 138*****678: the first three and last three digits
        // are kept and the five between are starred.
        assertEquals("138*****678", ((TextView) screen.findViewById(R.id.tvPhone)).getText().toString());

        app.answer(UPDATE, "{\"errCode\":\"9999\"}");
        nick.performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_nick_name)).setText("   ");
        dialog.findViewById(R.id.tv_sure).performClick();
        assertNull("a blank name is not sent", app.request(UPDATE));

        // The looper is idled before reopening so work left by the first dialog runs and
        // getLatestDialog then returns the new one.
        ShadowLooper.idleMainLooper();
        nick.performClick();
        ShadowLooper.idleMainLooper();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_nick_name)).setText("老张");
        // USER_INFO is answered again with the new name before sure, so any later fetch returns 老张
        // as well.
        app.answer(USER_INFO, "{\"errCode\":\"9999\",\"nickname\":\"老张\",\"userMobile\":\"13812345678\"}");
        dialog.findViewById(R.id.tv_sure).performClick();
        app.tick(1);
        // The toast that confirms the save is R.string.str_login_faid. The UPDATE body must hold
        // the new nickname plus gender m and the avatar URL from the first profile.
        assertTrue("the saved change is confirmed", ShadowToast.showedToast(screen.getString(R.string.str_login_faid)));
        assertEquals("老张", nick.getText().toString());
        assertEquals("老张", app.body(UPDATE).getString("nickname"));
        assertEquals("m", app.body(UPDATE).getString("gender"));
        assertEquals("http://img.example/a.png", app.body(UPDATE).getString("avatar"));
    }

    @Test
    public void avatarGoesThroughTheImagePicker() {
        UserInfoActivity screen = open();
        // The OSS_TOKEN reply is registered before the pick because the upload that follows the
        // picker result asks for it.
        app.answer(OSS_TOKEN, "{\"errCode\":\"9999\",\"accessKeyId\":\"k\",\"accessKeySecret\":\"s\",\"securityToken\":\"t\"}");
        // onPhotoSourceSelected is called directly with null, null, 1, 1 rather than through a
        // view click. It must start ImageGridActivity for a result.
        screen.onPhotoSourceSelected(null, null, 1, 1);
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());

        ImageItem picked = new ImageItem();
        picked.path = "/sdcard/DCIM/head.jpg";
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(picked);
        // The result is built in the form the picker returns: an ArrayList of ImageItem under
        // EXTRA_RESULT_ITEMS with RESULT_CODE_ITEMS. A non-null OSS_TOKEN request afterwards shows
        // the picked path started an upload.
        Intent answer = new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
        shadowOf(screen).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, answer);
        app.tick(1);
        assertNotNull("the upload asks for its token", app.request(OSS_TOKEN));
    }
}
