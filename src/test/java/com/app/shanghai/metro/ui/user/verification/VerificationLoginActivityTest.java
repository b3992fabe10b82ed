/*
 * Tests SMS-code login together with the country picker it opens. The test stubs one country and
 * picks it through the real picker's list. It returns the picker's result to the login screen and
 * checks that the chosen dialling code appears both on screen and in the code and login requests.
 * A second test covers an empty phone number and a refused code. The stored user is logged out
 * after each test.
 */
package com.app.shanghai.metro.ui.user.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.user.country.ChooseCountryActivity;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Login with an SMS code (no screen of the app starts it; it is opened directly) and the country picker. */
@RunWith(RobolectricTestRunner.class)
public class VerificationLoginActivityTest {
    static final String CODE = "com.bangdao.metro.travel.verification.mobileVerifCode.post";
    static final String LOGIN = "com.bangdao.metro.travel.user.login.post";
    static final String USER_INFO = "com.bangdao.metro.travel.user.getUserInfo.get";
    static final String COUNTRIES = "com.bangdao.metro.travel.country.getCountryCode.get";

    @Rule
    public AppRule app = new AppRule();

    @After
    public void logout() {
        AppUserInfoUitl.getInstance().loginOut();
    }

    VerificationLoginActivity open() {
        VerificationLoginActivity screen = Robolectric.buildActivity(VerificationLoginActivity.class).setup().get();
        app.tick(1);
        return screen;
    }

    @Test
    public void codeLoginWithAPickedCountry() {
        // A single country with code 852 gives one letter header plus one country row.
        app.answer(COUNTRIES, "{\"errCode\":\"9999\",\"countryList\":[{\"country\":\"中国香港\",\"countryEn\":\"Hong Kong\",\"code\":\"852\","
                + "\"zhFristLetter\":\"Z\",\"enFirstLetter\":\"H\",\"pinyin\":\"zhongguoxianggang\"}]}");
        app.answer(CODE, "{\"errCode\":\"9999\"}");
        app.answer(LOGIN, "{\"errCode\":\"9999\",\"securityRes\":\"accept\",\"authToken\":\"tok-3\"}");
        app.answer(USER_INFO, "{\"errCode\":\"9999\",\"nickname\":\"港人\"}");
        VerificationLoginActivity screen = open();

        screen.findViewById(R.id.tv_country).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ChooseCountryActivity.class.getName(), pick.intent.getComponent().getClassName());
        ChooseCountryActivity countries = Robolectric.buildActivity(ChooseCountryActivity.class, pick.intent).setup().get();
        app.tick(1);
        RecyclerView list = countries.findViewById(R.id.rv_country);
        assertEquals("a letter header and the country", 2, list.getAdapter().getItemCount());
        // A RecyclerView creates no view holders until it is measured and laid out. Without these
        // two calls, findViewHolderForAdapterPosition(1) would return null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // Position 0 is the header and position 1 is the country, so clicking it picks Hong Kong
        // and finishes the picker.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(countries.isFinishing());
        // The picker's result intent is handed back as RESULT_OK, and the country label must then
        // show "+852".
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(countries).getResultIntent());
        assertTrue(((TextView) screen.findViewById(R.id.tv_country)).getText().toString().contains("+852"));

        ((EditText) screen.findViewById(R.id.et_phone)).setText("51234567");
        screen.findViewById(R.id.tv_get_code).performClick();
        app.tick(1);
        // The code request must carry both the local number and the 852 code chosen above.
        assertTrue(app.request(CODE), app.request(CODE).contains("51234567") && app.request(CODE).contains("852"));
        // app.body parses the request as JSON, so verifCode is compared as a field value instead
        // of a substring.
        assertEquals("the code kind", "1", app.body(CODE).getString("verifCode"));
        ((EditText) screen.findViewById(R.id.et_code)).setText("6666");
        app.tick(1);
        screen.findViewById(R.id.tv_login).performClick();
        app.tick(1);
        String sent = app.request(LOGIN);
        // The login body must name the "sms" method and carry the code and the country code.
        assertTrue(sent, sent.contains("sms") && sent.contains("6666") && sent.contains("852"));
        assertEquals("tok-3", AppUserInfoUitl.getInstance().getAuthToken());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emptyPhoneAndRefusedCode() {
        VerificationLoginActivity screen = open();
        // With an empty phone field, the tap shows verification_login_toast_028e and requests no
        // code.
        screen.findViewById(R.id.tv_get_code).performClick();
        assertEquals(screen.getString(R.string.verification_login_toast_028e), ShadowToast.getTextOfLatestToast());
        assertNull(app.request(CODE));

        // A refusal with errCode 1003 shows its errMsg as the latest toast and leaves nobody
        // logged in.
        app.answer(LOGIN, "{\"errCode\":\"1003\",\"errMsg\":\"验证码错误\"}");
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) screen.findViewById(R.id.et_code)).setText("0000");
        app.tick(1);
        screen.findViewById(R.id.tv_login).performClick();
        app.tick(1);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(AppUserInfoUitl.getInstance().isLogin());
    }
}
