/*
 * Drives the SMS login flow: requestVerifCode sends the code, startCountdown runs a per-second
 * timer, and initTokenAndLogin fetches a device token before doLogin calls the login RPC. Each RPC
 * result goes to its own subscriber that reads the inherited view field; an identity check
 * requested by the login result comes back through the inner VerifyListener, which starts the
 * risk-confirmation RPC. The RPC subscriptions are registered with addDisposable; the countdown
 * subscription is not.
 */
package com.app.shanghai.metro.ui.user.verification;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.verifyidentity.callback.VIListenerByVerifyId;
import com.alipay.mobile.verifyidentity.data.VerifyIdentityResult;
import com.alipay.mpaasdeviceidopen.api.DeviceTokenClinetService;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.input.LoginReq;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.BuriedPointUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class VerificationPresenterImpl extends VerificationContract.VerificationPresenter {

    private MetroDataService dataManager;

    public VerificationPresenterImpl(MetroDataService dataManager) {
        this.dataManager = dataManager;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void requestVerifCode(String phone, String areaCode) {
        String verifCode = "1";
        // Requires an attached view, since view.context() is read with no null check.
        addDisposable(dataManager.sendVerificationCode(phone, verifCode, areaCode, new MobileVerifSubscriber(this, view.context())));
    }

    @Override
    void startCountdown(int secs) {
        // Emits 0 at once and then one value per second; take(secs + 1) keeps 0 to secs, so secs 3
        // shows 3, 2, 1, 0 over about three seconds and then completes.
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(secs + 1) // 限制发射的数据大小.要限制的数值，即发射的数据的最大数量。
                .map(CountdownMapper.of(secs)) // 0,1,2,3 => secs,secs-1,secs-2,secs-3
                .observeOn(AndroidSchedulers.mainThread())// 界面改对应Android 主线程
                .subscribe(new CountdownSubscriber(this));
    }

    /**
     * Receives the identity-check outcome started from LoginSubscriber and keeps the security id
     * needed to confirm the login risk.
     */
    class VerifyListener implements VIListenerByVerifyId {
        // 外部 presenter，供 RiskConfirmSubscriber 使用
        final VerificationPresenterImpl presenter = VerificationPresenterImpl.this;
        String securityId;

        public VerifyListener(String security_id) {
            securityId = security_id;
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        @Override
        public void onVerifyResult(String verifyId, String s1, String s2, VerifyIdentityResult resultObject) {
            // Only code 1000 counts as passed and triggers the risk-confirmation call; any other
            // code shows the result's message.
            if (resultObject.getCode().equals("1000")) {
                // 核身通过，调用风险确认接口
                addDisposable(dataManager.confirmLoginRisk(securityId, new RiskConfirmSubscriber(this, view.context())));
            } else {
                view.showToast2(resultObject.getMessage());
            }
        }
    }

    public void loadUserInfo() {
        // The result reaches the view through UserInfoSubscriber.
        addDisposable(dataManager.fetchUserInfo(new UserInfoSubscriber(this, view.context())));
    }

    @Override
    void initTokenAndLogin(String areaCode, String phone, String verifCode) {
        // The loading indicator is hidden later by LoginSubscriber, on either a response or a
        // business error.
        view.showLoading();
        DeviceTokenClinetService service = (DeviceTokenClinetService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(DeviceTokenClinetService.class.getName());
        // The token arrives asynchronously through TokenInitListener, which then calls doLogin
        // with these inputs.
        service.initToken("YOUR_APP_NAME", "YOUR_APP_KEY", TokenInitListener.create(this, phone, verifCode, areaCode));

    }

    void doLogin(String phone, String verifCode, String areaCode, String token, int bizResult) {
        // A nonzero bizResult is recorded through the tracking utility and, below, replaces the
        // token with an empty string; 0 sends the token as received.
        if (bizResult != 0)
            BuriedPointUtil.getInstance().heShen(bizResult);
        LoginReq req = new LoginReq(phone, "sms", "", verifCode, AppUserInfoUitl.getInstance().getDeliveryToken());
        req.area = areaCode;
        // Checked after the request is built, because the token callback can arrive after the view
        // has detached; in that case no login is sent.
        if (view == null) {
            return;
        }
        addDisposable(dataManager.login(bizResult != 0 ? "" : token, req, new LoginSubscriber(this, view.context())));
    }

}
