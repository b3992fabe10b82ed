/*
 * Declares the view callbacks and presenter operations of the SMS login screen, tying the get-code
 * button, the countdown and login results to the presenter steps.
 */
package com.app.shanghai.metro.ui.user.verification;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.GetUserInfoRes;
import com.app.shanghai.metro.output.LoginRes;

public interface VerificationContract {
    Class VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface VerificationView extends BaseView {
        Class VIEW_VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void onLoginSuccess(LoginRes data);

        void onUserInfoLoaded(GetUserInfoRes data);

        /**
         * Called when the countdown sequence completes.
         */
        void resetGetCodeButton();

        void onCodeSent();

        /**
         * Receives text such as "5S", already formatted by the countdown subscriber.
         */
        void onCountdownTick(String sec);
    }

    abstract class VerificationPresenter extends BasePresenter<VerificationView> {

        public VerificationPresenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * The countdown emits secs down to 0, so secs + 1 values in all.
         */
        abstract void startCountdown(int secs);

        abstract void requestVerifCode(String phone, String areaNo);

        /**
         * Argument order is area, phone, code, which the token listener reorders before login.
         */
        abstract void initTokenAndLogin(String areaNo, String phone, String verifCode);

    }
}
