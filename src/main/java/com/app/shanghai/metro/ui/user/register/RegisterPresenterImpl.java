/*
 * Runs the register screen. It asks the repository to send a verification code, runs a per-second
 * countdown and registers a user in two steps. register shows loading and asks for a device token.
 * The token listener then calls submitRegister, which builds the request and hands it to the
 * repository with a RegisterObserver. Both steps read view without a null check, so a view must be
 * attached.
 */
package com.app.shanghai.metro.ui.user.register;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mpaasdeviceidopen.api.DeviceTokenClinetService;
import com.app.shanghai.metro.GlobalParams;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.input.RegisterReq;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.BuriedPointUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class RegisterPresenterImpl extends RegisterContract.AbstractRegisterPresenter {

    private final MetroDataService repository;

    public RegisterPresenterImpl(MetroDataService repository) {
        this.repository = repository;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * SendCodeObserver handles the outcome, and view.context() is read here, so view must be
     * attached.
     */
    public void sendCode(String phone, String area) {
        addDisposable(repository.sendVerificationCode(phone, "2", area, new SendCodeObserver(this, view.context())));
    }

    @Override
    void startCountdown(int second) {
        // Emits at once and then every second. With second = 60, take(61) yields ticks 0 to 60,
        // which are mapped to 60 down to 0, after which CountdownSubscriber resets the get-code
        // control.
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(second + 1)
                .map(CountdownMapper.create(second))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountdownSubscriber(this));
    }

    @Override
    void register(String areaCode, String phone, String pwd, String code, String cookie) {
        // Loading is shown before the token request, and RegisterObserver hides it when the
        // register call ends in success or a business error.
        view.showLoading();
        DeviceTokenClinetService deviceTokenClientService =
                (DeviceTokenClinetService) LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                        .findServiceByInterface(DeviceTokenClinetService.class.getName());
        // The user's input waits in the listener, because registration goes on only when initToken
        // reports a result.
        deviceTokenClientService.initToken("YOUR_APP_NAME", "YOUR_APP_KEY",
                TokenResultListener.create(this, phone, pwd, code, areaCode, cookie));
    }

    /**
     * resCode is the token service's result code. Any nonzero value means the token is not used,
     * and an empty string is sent in its place.
     */
    void submitRegister(String phone, String pwd, String code, String areaCode, String cookie,
                        String deviceToken, int resCode) {
        //结果码非0时上报埋点
        if (resCode != 0)
            BuriedPointUtil.getInstance().heShen(resCode);
        RegisterReq req = new RegisterReq(phone, pwd, code, AppUserInfoUitl.getInstance().getDeliveryToken());
        req.area = areaCode;
        //新的deliveryToken为空,则使用老得
        if (TextUtils.isEmpty(AppUserInfoUitl.getInstance().getDeliveryToken()))
            req.deviceId = GlobalParams.getPrimary();
        addDisposable(
                repository.register(resCode != 0 ? "" : deviceToken,
                        req, cookie,
                        new RegisterObserver(this, view.context(), phone, code))
        );
    }

    @Override
    String getChannel(Context context) {
        // Returns null when context is null, the package manager or meta-data is missing, or the
        // package name is not found. Otherwise it returns the meta-data string under that key,
        // which may itself be null.
        String channelName = null;
        if (context != null && !TextUtils.isEmpty("UMENG_CHANNEL")) {
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo != null) {
                        if (applicationInfo.metaData != null) {
                            channelName = applicationInfo.metaData.getString("UMENG_CHANNEL");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return channelName;
    }
}
