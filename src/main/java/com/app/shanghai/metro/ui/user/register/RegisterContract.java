/*
 * Defines what the register screen and its presenter ask of each other. The view gets register
 * success, countdown text, code-sent and reset callbacks. The presenter starts countdowns, submits
 * a registration and reads a channel name.
 */
package com.app.shanghai.metro.ui.user.register;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;

public interface RegisterContract {

    Class VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface RegisterView extends BaseView {

        Class VIEW_VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void onRegisterSuccess(String phone, String password);

        void showCountdown(String countdown);

        void onCodeSent();

        void resetGetCodeButton();

    }

    abstract class AbstractRegisterPresenter extends BasePresenter<RegisterView> {

        public AbstractRegisterPresenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * second is the countdown length, and the implementation emits second + 1 values, from
         * second down to 0.
         */
        abstract void startCountdown(int second);

        /**
         * cookie is passed on unchanged to the repository's register call.
         */
        abstract void register(String areaCode, String phone, String pwd,
                               String code, String cookie);

        abstract String getChannel(Context context);

    }
}
