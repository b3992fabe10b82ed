/*
 * Performs the forgot-password requests for the view. sendSmsCode asks the data service for a code
 * and reports through MobileVerifCallback; startCountdown emits the remaining seconds once a
 * second to CountdownSubscriber; resetPassword first obtains a device token and then submits the
 * new password with ForgetPwdCallback. Service requests are registered through addDisposable.
 */
package com.app.shanghai.metro.ui.user.password;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.verifyidentity.callback.VIListenerByVerifyId;
import com.alipay.mobile.verifyidentity.data.VerifyIdentityResult;
import com.alipay.mpaasdeviceidopen.api.DeviceTokenClinetService;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.input.ForgetpwdReq;
import com.app.shanghai.metro.utils.BuriedPointUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class ForgotPwdPresenter extends ForgotPwdContract.Presenter {
    private MetroDataService api;

    public ForgotPwdPresenter(MetroDataService api) {
        this.api = api;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void sendSmsCode(String code, String phone) {
        // code is the area code from the view, null when no country or "86" was chosen.
        addDisposable(api.sendVerificationCode(code,"4", phone,
                                               new MobileVerifCallback(this,
                                               view.context())));
    }

    @Override
    void startCountdown(int retryInterval) {
        // Emits retryInterval down to 0: interval yields 0, 1, 2, ... starting at once, take keeps
        // retryInterval + 1 items and map subtracts each from retryInterval, so 60 gives the 61
        // values 60, 59, ..., 0 over 60 seconds before onComplete.
        Flowable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(retryInterval + 1)
                .map(item -> retryInterval - item)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new  CountdownSubscriber(this));
    }

    @Override
    void resetPassword(String code, String phone, String password, String verifCode) {
        // The loading indicator is shown before the token request; the password request itself is
        // sent from the token callback, in requestForgotPassword.
        view.showLoading();
        ((DeviceTokenClinetService) LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .findServiceByInterface(DeviceTokenClinetService.class.getName()))
                .initToken("YOUR_APP_NAME", "",
                        (token, resultCode) -> requestForgotPassword(phone, verifCode, password,code,token, resultCode));

    }

    void requestForgotPassword(String phone, String verifCode, String password, String code,
                               String token, int resultCode){
        // A nonzero token result code is recorded with BuriedPointUtil, and the request then goes
        // out with an empty token in place of the returned one.
        if (resultCode != 0) {
            BuriedPointUtil.getInstance().heShen(resultCode);
        }
        ForgetpwdReq req = new ForgetpwdReq(phone,verifCode,password);
        req.area = code;
        addDisposable(api.resetPassword(
                resultCode == 0 ? token :"",
                req,new ForgetPwdCallback(this, view.context())));
    }

    /**
     * Handles an identity-verification result for a stored code: result code "1000" sends
     * confirmForgetPwdRisk with ForgetPwdRiskCallback, and any other result shows the code and
     * message joined in a toast.
     */
    class VerifyIdentityListener implements VIListenerByVerifyId{
        String code;
        // ForgetPwdRiskCallback reaches the view through this.
        final ForgotPwdPresenter presenter = ForgotPwdPresenter.this;

        public VerifyIdentityListener(String code) {
            this.code = code;
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        @Override
        public void onVerifyResult(String s, String s1, String s2,
                                   VerifyIdentityResult verifyIdentityResult) {
            if (verifyIdentityResult.getCode().equals("1000")) {
                addDisposable(api.confirmForgetPwdRisk(code, new ForgetPwdRiskCallback(this, view.context())));

            } else {
                view.showToast2(verifyIdentityResult.getCode() + ""+ verifyIdentityResult.getMessage());

            }
        }
    }
}
