/*
 * Carries out the phone-binding requests against MetroDataService and runs the resend countdown.
 * Each request is handed a callback object that holds this presenter and reports to its view. The
 * returned disposables are registered with addDisposable. The view must be attached before any
 * method runs, since each one reads view.context() or view.
 */
package com.app.shanghai.metro.ui.user.bind;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class BindPhonePresenter extends BindPhoneContract.BindPhonePresenterBase {
    private MetroDataService metroApi; // 接口类


    BindPhonePresenter(MetroDataService metroApi) {
        this.metroApi = metroApi;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }


    @Override
    void sendVerifyCode(String countryCode, String phoneNumber) {
        // The phone number goes as given, with the country code, which may be null, passed first.
        addDisposable(metroApi.sendVerificationCode(countryCode, "3", phoneNumber, new SendCodeCallback(this, view.context())));
    }

    @Override
    void startCountdown(int countdown) {
        // Emits immediately and then once per second. take(countdown + 1) with map(countdown - i)
        // turns countdown 60 into 61 values, 60, 59 and so on down to 0, after which the
        // subscriber's onComplete runs.
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(countdown + 1)
                .map(i -> countdown - i)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountdownSubscriber(this));
    }


    /**
     * 快捷登录手机号绑定
     *
     * @param countryCode
     * @param keyTK
     * @param openIdType
     * @param phone
     * @param verifi
     * @param delivery_token
     */
    @Override
    void quickLoginBind(String countryCode, String keyTK, String openIdType, String phone, String verifi, String delivery_token) {
        // The loading indicator is hidden by QuickLoginBindCallback on both success and business
        // error.
        view.showLoading();

        // The service takes its arguments in a different order from this method, with openIdType
        // passed last.
        addDisposable(metroApi.bindQuickLogin(  countryCode, keyTK, phone, verifi,delivery_token, openIdType, new QuickLoginBindCallback(this, view.context())));
    }


    /**
     * 获取用户信息
     */
    @Override
    void fetchUserInfo() {
        // Called by the activity only after the auth token has been saved, and UserInfoCallback
        // finishes the bind when it succeeds.
        addDisposable(metroApi.fetchUserInfo(new UserInfoCallback(this, view.context())));
    }
}
