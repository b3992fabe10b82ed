/*
 * Checks the Bluetooth peripheral tool screen, opened through Navigator.openBluetoothMode with
 * mode 3. Its second test button requests a ride code from the server. A current answer is
 * installed, which sets the advertising hex in MetroQrCodeOperator. An answer whose time factor is
 * ahead of the phone clock is refused with a dialog. setUp initialises shared preferences before
 * the screen is built from the intent the host started.
 */
package com.app.shanghai.metro.ui.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.utils.MetroQrUtils;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Bluetooth peripheral tool screen: it asks the server for a code and checks it. */
@RunWith(RobolectricTestRunner.class)
public class PeripheralActivityTest {
    /**
     * The code-request key, used both to stub the answer and to read back the request body.
     */
    static final String QR_CODE = "com.bangdao.metro.travel.user.getQrCodeOrRefresh.get";

    @Rule
    public AppRule app = new AppRule();

    PeripheralActivity screen;

    @Before
    public void setUp() {
        SharePreferenceUtils.getInstance(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openBluetoothMode(host, 3);
        screen = Robolectric.buildActivity(PeripheralActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * Builds a successful code answer from fixed test fields. Only the factor varies between
     * tests, and it decides whether the code is accepted.
     */
    static String answer(String factor) {
        return "{\"errCode\":\"9999\",\"refreshInterval\":\"60\",\"mobile\":\"13800000000\","
                + "\"processKey\":\"00112233445566778899AABBCCDDEEFF\",\"channelMac\":\"01020304\",\"dataMac\":\"05060708\","
                + "\"cardType\":\"01\",\"accountCertCode\":\"0A0B0C0D\",\"factor\":\"" + factor + "\","
                + "\"accountToken\":\"00112233445566778899\"}";
    }

    @Test
    public void testTwoFetchesAndInstallsACode() {
        // createFactor makes a factor for the current time, so the code counts as current and is
        // installed.
        app.answer(QR_CODE, answer(MetroQrUtils.createFactor()));
        screen.findViewById(R.id.btn_test2).performClick();
        app.tick(1);
        // Both the pubmsCode sent in the request body and the advertising hex after install must
        // equal fixed expected values.
        assertEquals("ZENVONO", JSON.parseObject(app.request(QR_CODE)).getJSONObject("body").getString("pubmsCode"));
        assertEquals("138000000000", MetroQrCodeOperator.getBleAdvertisingHex());
    }

    @Test
    public void codeFromTheFutureAsksToCheckTheClock() {
        // requested an hour after the phone's time
        String factor = MetroQrUtils.intToHexString(MetroQrUtils._getCurrentSeconds() + 3600) + "C350001E";
        app.answer(QR_CODE, answer(factor));
        screen.findViewById(R.id.btn_test2).performClick();
        app.tick(1);
        // The refusal shows as the latest dialog, with the update-failed string in its tv_msg.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(screen.getString(R.string.qr_data_update_failed), ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
    }
}
