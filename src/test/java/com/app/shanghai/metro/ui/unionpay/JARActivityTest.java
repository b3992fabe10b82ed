/*
 * Runs the UnionPay payment screen end to end under Robolectric and checks which message its alert
 * dialog shows. pay() builds the screen with a transaction number in the intent and taps the pay
 * control. If the screen started an activity for result, pay() has SdkReplyActivity produce the
 * answer and passes it back to the screen, then reads the latest dialog's message. The pay result
 * set through UPPayAssistEx is static, so it is cleared after every test.
 */
package com.app.shanghai.metro.ui.unionpay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.alipay.mobile.framework.host.SdkReplyActivity;
import com.app.shanghai.metro.AppRule;
import com.unionpay.UPPayAssistEx;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The UnionPay payment screen (no screen of the app starts it; it is opened with a transaction number). */
@RunWith(RobolectricTestRunner.class)
public class JARActivityTest {
    @Rule
    public AppRule app = new AppRule();

    @After
    public void reset() {
        // This runs after every test because setPayResultForTest sets static state. Without it,
        // the "success" set in one test would still be in place for the tests after it.
        UPPayAssistEx.setPayResultForTest(null);
    }

    static String pay(String tn) {
        Intent intent = new Intent().putExtra(UnionPayActivity.EXTRA_TN, tn);
        JARActivity screen = Robolectric.buildActivity(JARActivity.class, intent).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult sdk = shadowOf(screen).getNextStartedActivityForResult();
        // This is null when the tap started no activity for result. The dialog is then read
        // without any reply being delivered, as happens for the empty transaction number.
        if (sdk != null) {
            // SdkReplyActivity is built from the exact intent the screen sent. It sets the result
            // code and data that receiveResult then passes to the screen's onActivityResult.
            Activity reply = Robolectric.buildActivity(SdkReplyActivity.class, sdk.intent).setup().get();
            shadowOf(screen).receiveResult(sdk.intent, shadowOf(reply).getResultCode(), shadowOf(reply).getResultIntent());
            ShadowLooper.idleMainLooper();
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // String.valueOf turns a null message into the text "null", so the assertion reports a
        // mismatch instead of throwing.
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    @Test
    public void paymentShowsTheControlsAnswer() {
        // When no result is injected, the dialog reads "cancel". After "success" is injected, the
        // next payment reports "success", so the dialog follows what the SDK returned.
        assertEquals("cancel", pay("tn-1"));
        UPPayAssistEx.setPayResultForTest("success");
        assertEquals("success", pay("tn-2"));
    }

    @Test
    public void noTransactionNumberPaysNothing() {
        assertEquals("tn", pay(""));
    }
}
