/*
 * Declares the calls between the forgot-password screen and its presenter: the view shows
 * countdown text, reacts to a sent code, resets the get-code button and handles success, while the
 * presenter sends codes, runs the countdown and resets the password.
 */
package com.app.shanghai.metro.ui.user.password;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;

public interface ForgotPwdContract {
    /**
     * Boolean.TRUE.booleanValue() is true, so this always holds String.class.
     */
    Class verifierClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface View extends BaseView {
        Class viewVerifierClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void showCountdownText(String text);

        void onCodeSent();

        void resetGetCodeButton();

        void onSubmitSuccess(String success);
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        abstract void sendSmsCode(String code, String phone);

        abstract void startCountdown(int retryInterval);

        abstract void resetPassword(String code,String phone, String password, String verifCode);
    }
}
