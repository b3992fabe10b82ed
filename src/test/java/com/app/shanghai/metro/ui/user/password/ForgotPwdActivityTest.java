package com.app.shanghai.metro.ui.user.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.alipay.mobile.verifyidentity.alipay.service.VerifyIdentityService;
import com.alipay.mobile.verifyidentity.data.VerifyIdentityResult;
import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.ui.Screens;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Forgot password (no screen of the app starts it; it is opened directly), with its risk-confirm step. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPwdActivityTest {
    static final String CODE = "com.bangdao.metro.travel.verification.mobileVerifCode.post";
    static final String RESET = "com.bangdao.metro.travel.user.forgetPwdStep2.post";
    static final String RISK = "com.bangdao.metro.travel.user.forgetPwdRiskConfirm.post";

    @Rule
    public AppRule app = new AppRule();

    @After
    public void reset() {
        VerifyIdentityService.setResultForTest(null);
    }

    ForgotPwdActivity open() {
        app.answer(CODE, "{\"errCode\":\"9999\"}");
        ForgotPwdActivity screen = Robolectric.buildActivity(ForgotPwdActivity.class).setup().get();
        app.tick(1);
        return screen;
    }

    void submit(ForgotPwdActivity screen, String pwd) {
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13700000000");
        screen.findViewById(R.id.tv_get_code).performClick();
        app.tick(61);
        ((EditText) screen.findViewById(R.id.et_code)).setText("1234");
        ((EditText) screen.findViewById(R.id.et_password)).setText(pwd);
        app.tick(1);
        screen.findViewById(R.id.tv_submit).performClick();
        app.tick(1);
    }

    @Test
    public void newPasswordIsSetAfterTheCode() {
        app.answer(RESET, "{\"errCode\":\"9999\",\"securityRes\":\"accept\"}");
        ForgotPwdActivity screen = open();
        submit(screen, "new123");
        assertTrue(app.request(CODE), app.request(CODE).contains("13700000000"));
        String sent = app.request(RESET);
        assertTrue(sent, sent.contains("13700000000") && sent.contains("1234") && sent.contains("new123"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void riskStepConfirmsOnlyAfterVerification() {
        app.answer(RESET, "{\"errCode\":\"9999\",\"securityRes\":\"validate\",\"verify_id\":\"v1\",\"security_id\":\"sec1\"}");
        app.answer(RISK, "{\"errCode\":\"9999\",\"securityRes\":\"accept\"}");
        ForgotPwdActivity screen = open();
        submit(screen, "new123");
        assertNull("a cancelled verification confirms nothing", app.request(RISK));
        assertFalse(screen.isFinishing());

        VerifyIdentityService.setResultForTest(new VerifyIdentityResult("1000", "ok"));
        screen = open();
        submit(screen, "new123");
        assertNotNull(app.request(RISK));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aSentCodeCountsDownAMinuteBeforeAnotherCanBeAsked() {
        ForgotPwdActivity screen = open();
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13700000000");
        TextView getCode = screen.findViewById(R.id.tv_get_code);
        getCode.performClick();
        app.tick(10);
        assertTrue(Screens.texts(screen).contains("51"));
        assertFalse(getCode.isEnabled());
        app.tick(51);
        assertTrue(getCode.isEnabled());
        assertEquals(screen.getString(R.string.get_code), getCode.getText().toString());
    }

    @Test
    public void aSixthCodeCountsDownTenMinutesAgain() {
        ForgotPwdActivity screen = open();
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13700000000");
        TextView getCode = screen.findViewById(R.id.tv_get_code);
        for (int i = 0; i < 5; i++) {
            getCode.performClick();
            app.tick(601);
        }
        getCode.performClick();
        app.tick(10);
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("591"));
    }

    @Test
    public void inputChecks() {
        ForgotPwdActivity screen = open();
        screen.findViewById(R.id.tv_get_code).performClick();
        assertEquals(screen.getString(R.string.phone_no_empty), ShadowToast.getTextOfLatestToast());
        assertNull(app.request(CODE));
        submit(screen, "abcdef");
        assertEquals(screen.getString(R.string.pwd_length_not_enough), ShadowToast.getTextOfLatestToast());
        assertNull(app.request(RESET));
    }
}
