/*
 * Drives every login path on the login screen and holds the state shared between their steps.
 * Password and quick logins both first request a device token from DeviceTokenClinetService, and
 * the token callback then sends the actual request, whose observer reports back through view. The
 * authorization path runs in order: requestQuickLoginSign stores sign, loginWithAuthTask uses it,
 * AuthResultSubscriber stores authCode, and the view's quickLogin leads to
 * quickLogin(alipayToken). Every subscription is registered through addDisposable.
 */
package com.app.shanghai.metro.ui.user.login;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.verifyidentity.callback.VIListenerByVerifyId;
import com.alipay.mobile.verifyidentity.data.VerifyIdentityResult;
import com.alipay.mpaasdeviceidopen.api.DeviceTokenClinetService;
import com.alipay.sdk.app.AuthTask;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.input.QuickLoginReq;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.BuriedPointUtil;

import java.util.List;

public class UserLoginPresenter extends UserLoginContract.LoginPresenter {
    MetroDataService userModel;

    /**
     * Set by AuthResultSubscriber after a successful authorization and read by quickLogin; null
     * until then.
     */
    String authCode;
    /**
     * Set by QuickLoginSignObserver and read by loginWithAuthTask, so the sign reply must arrive
     * before authorization starts.
     */
    String sign;

    public UserLoginPresenter(MetroDataService userModel) {
        this.userModel = userModel;
    }

    @Override
    void loginWithPassword(String area, String account, String password) {
        if (view != null) {
            view.showLoading();
            // The device token is fetched first; the login request is sent from the listener
            ((DeviceTokenClinetService) LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                    .findServiceByInterface(DeviceTokenClinetService.class.getName()))
                    .initToken("YOUR_APP_NAME", "YOUR_APP_KEY",
                            new LoginInitListener(this, account, password, area));
        }
    }

    @Override
    void requestQuickLoginSign() {
        addDisposable(userModel.fetchAlipayQuickLoginSign(new QuickLoginSignObserver(this, view.context())));
    }

    @Override
    void loginWithAuthTask(AuthTask task) {
        addDisposable(userModel.authenticate(task, sign, new AuthResultSubscriber(this)));
    }

    @Override
    void quickLogin(String alipayToken) {
        // authCode comes from the earlier authorization; the third argument names the channel in
        // the request.
        QuickLoginReq request = new QuickLoginReq(authCode, alipayToken, "alipay");
        loginWithRequest(request);
    }

    @Override
    void loginWithWechat(String code) {
        QuickLoginReq request = new QuickLoginReq(code, AppUserInfoUitl.getInstance().getDeliveryToken(), "wechat");
        loginWithRequest(request);
    }

    @Override
    void loginWithUnionPay(String code) {
        QuickLoginReq request = new QuickLoginReq(code, AppUserInfoUitl.getInstance().getDeliveryToken(), "unionPay");
        loginWithRequest(request);
    }

    /**
     * Shared by the three quick-login channels: it shows loading, then requests a device token
     * whose callback calls onQuickLoginTokenResult with this request.
     */
    void loginWithRequest(QuickLoginReq request) {
        if (view != null) {
            view.showLoading();
            ((DeviceTokenClinetService) LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                    .findServiceByInterface(DeviceTokenClinetService.class.getName()))
                    .initToken("YOUR_APP_NAME", "YOUR_APP_KEY",
                            QuickLoginInitListener.create(this, request));
        }
    }

    /**
     * A code of zero sends tokenResult as the token; any other code is recorded and replaced by an
     * empty token, so the request still goes out. Example: code 0 sends tokenResult, code 3 sends
     * "".
     */
    void onQuickLoginTokenResult(QuickLoginReq request, String tokenResult, int code) {
        if (code != 0) {
            BuriedPointUtil.getInstance().heShen(code);
        }
        String token = "";
        if (code == 0) {
            token = tokenResult;
        }
        // The check comes after the recording, so a failure code is logged even when the view has
        // detached.
        if (view == null) {
            return;
        }
        addDisposable(userModel.quickLoginRequest(token, request, new QuickLoginObserver(this, view.context(), request)));
    }

    public void fetchUserInfo() {
        addDisposable(userModel.fetchUserInfo(new UserInfoObserver(this, view.context())));
    }

    /**
     * Scans each installed package for an exact match on the package name below; a null or empty
     * list gives false.
     */
    public boolean isWechatInstalled(Context context) {
        List<PackageInfo> packageInfo = context.getPackageManager().getInstalledPackages(0);
        if (packageInfo != null) {
            for (int i = 0; i < packageInfo.size(); i++) {
                String pn = packageInfo.get(i).packageName;
                if (pn.equals("com.tencent.mm"))
                    return true;
            }
        }
        return false;
    }

    /**
     * Callback for the identity verification that the login observers start; securityId carries
     * the response's security_id through to the risk confirmation call.
     */
    class VerifyIdListener implements VIListenerByVerifyId {
        String securityId;
        // LoginRiskCallback reaches the view through this.
        final UserLoginPresenter presenter = UserLoginPresenter.this;

        public VerifyIdListener(String securityId) {
            this.securityId = securityId;
        }

        @Override
        public void onVerifyResult(String s, String s1, String s2, VerifyIdentityResult result) {
            Log.d("UserLoginPresenter", "onVerifyResult: " + s + "," + s1 + "," + s2 + "," + result.getCode() + "," + result.getMessage());
            // Only a result code of "1000" calls confirmLoginRisk with the stored security id; any
            // other code shows the result's message as a toast when that message is non-empty.
            if (result.getCode().equals("1000")) {
                Log.d("UserLoginPresenter", "开始调用接口  进行风险二次确认");
                if (view != null) {
                    addDisposable(userModel.confirmLoginRisk(securityId,
                            new LoginRiskCallback(this, view.context())));
                }
            } else {
                try {
                    if (result != null && !TextUtils.isEmpty(result.getMessage())) {
                        if (view != null) {
                            view.showToast2(result.getMessage());
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    }
}
