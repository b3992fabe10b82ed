/*
 * Declares the two sides of the phone-binding screen: an abstract presenter with code sending,
 * countdown, bind and user-info steps, and the view callbacks the presenter drives. The intended
 * order is sendVerifyCode, then onCodeSent, then startCountdown, which feeds showCountdown until
 * onCountdownFinished. After that, quickLoginBind leads to onQuickLoginBound, then fetchUserInfo,
 * then onBindComplete.
 */
package com.app.shanghai.metro.ui.user.bind;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.GetUserInfoRes;
import com.app.shanghai.metro.output.QuickLoginBindRes;

public interface BindPhoneContract {
    // 仅用于保留对 ClassVerifier 的引用
    Class VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    /**
     * The presenter methods are package-private, so only classes in this package can call them.
     */
    abstract class BindPhonePresenterBase extends BasePresenter<BindPhoneView> {

        public BindPhonePresenterBase() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * 发送验证码
         *
         * @param phoneNumber
         */
        abstract void sendVerifyCode(String countryCode, String phoneNumber);

        /**
         * Should start count down after code has been sent successfully
         */
        abstract void startCountdown( int i);


        /**
         * 快捷登录手机号绑定
         */
        abstract void quickLoginBind(String countryCode, String keyTK, String openIdType, String phone, String verifi, String delivery_token);

        /**
         * 获取用户信息
         */
        abstract void fetchUserInfo();

    }

    /**
     * Also relies on BaseView for loading, messages and context, which the callbacks in this
     * package use.
     */
    interface BindPhoneView extends BaseView {
        // 仅用于保留对 ClassVerifier 的引用
        Class VIEW_VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        /**
         * 绑定成功
         *
         * @param result
         */
        void onBindComplete(GetUserInfoRes result);

        /**
         * 绑定验证码已发送
         *
         * @param result
         */
        void onCodeSent(String result);


        /**
         * 绑定验证码已发送（倒计时）
         *
         * @param result
         */
        void showCountdown(String result);


        /**
         * Called once the countdown stream completes, so the code button can be used again.
         */
        void onCountdownFinished();

        /**
         * Gets the raw bind response; the activity decides from loginResultCode whether to
         * continue to the user info step.
         */
        void onQuickLoginBound(QuickLoginBindRes result);
    }
}
