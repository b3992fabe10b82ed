/*
 * Runs the Alipay sign-in as chained asynchronous requests, each ending in a view callback that
 * triggers the next step: requestSign, authorize, quickLogin, then fetchUserInfo, with
 * verifyIdentity as a detour. The steps pass data through the sign and authCode fields, so they
 * must run in this order. Every subscription is handed to addDisposable. Every callback checks
 * view for null first, because the view may have detached while the request ran.
 */
package com.app.shanghai.metro.ui.user.alipay;

import android.text.TextUtils;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.verifyidentity.alipay.service.VerifyIdentityService;
import com.alipay.mobile.verifyidentity.callback.VIListenerByVerifyId;
import com.alipay.mobile.verifyidentity.data.VerifyIdentityResult;
import com.alipay.sdk.app.AuthTask;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.bean.AuthResult;
import com.app.shanghai.metro.input.QuickLoginReq;
import com.app.shanghai.metro.output.AlipayQuickLoginSignRes;
import com.app.shanghai.metro.output.GetUserInfoRes;
import com.app.shanghai.metro.output.LoginRes;
import com.app.shanghai.metro.output.LoginRiskConfirmRes;
import com.app.shanghai.metro.output.QuickLoginRes;
import com.app.shanghai.metro.ui.user.login.UserLoginContract;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.ServiceErrorHandel;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

/**
 * Alipay sign-in: the sign from the server, the Alipay authorization with it, then the quick login
 * with the auth code, and the user info of the account it opens.
 */
public class AliPayLoginPresenter extends BasePresenter<UserLoginContract.LoginView> {
    MetroDataService dataService;
    /**
     * Filled by requestSign and read by authorize; calling authorize before a successful
     * requestSign passes null.
     */
    String sign;
    /**
     * Filled by authorize and sent by quickLogin inside the QuickLoginReq.
     */
    String authCode;

    public AliPayLoginPresenter(MetroDataService dataService) {
        this.dataService = dataService;
    }

    /**
     * view.context() is read when the subscriber is built, so the view must be attached when this
     * is called.
     */
    void requestSign() {
        addDisposable(dataService.fetchAlipayQuickLoginSign(new RpcSubscriber<AlipayQuickLoginSignRes>(view.context()) {
            @Override
            protected void onBusinessError(String errorCode, String errorMessage) {
                if (view != null) {
                    view.showToast2(errorMessage);
                }
            }

            @Override
            protected void onBusinessSuccess(AlipayQuickLoginSignRes res) {
                if (view == null) {
                    return;
                }
                // errCode "9999" marks success in these replies; any other code shows errMsg, and
                // the flow stops there.
                if (TextUtils.equals("9999", res.errCode)) {
                    sign = res.sign;
                    view.loginWithAlipay();
                } else {
                    view.showMsg(res.errMsg);
                }
            }
        }));
    }

    void authorize(AuthTask task) {
        addDisposable(dataService.authenticate(task, sign, new DisposableSubscriber<Map>() {
            @Override
            public void onNext(Map map) {
                AuthResult authResult = new AuthResult((Map<String, String>) map, true);
                if (view == null) {
                    return;
                }
                // Status 9000 with result code 200 is a granted authorization.
                if (TextUtils.equals("9000", authResult.getResultStatus())
                        && TextUtils.equals("200", authResult.getResultCode())) {
                    authCode = authResult.getAuthCode();
                    view.quickLogin();
                } else {
                    // Example: status "9000" with code "202" fails the second test, so no auth
                    // code is stored and the quick-login failure text shows.
                    view.showToast2(view.context().getString(R.string.text_quick_login_fail));
                }
            }

            @Override
            public void onError(Throwable t) {
                // Transport errors are turned into a message by ServiceErrorHandel.dealError; no
                // retry is attempted.
                if (view != null) {
                    view.showMsg(ServiceErrorHandel.dealError(t));
                }
            }

            @Override
            public void onComplete() {
            }
        }));
    }

    void quickLogin() {
        // The request carries authCode, the delivery token from AppUserInfoUitl and the source
        // "alipay". The activity later forwards that source as TYPE when binding a phone.
        final QuickLoginReq request = new QuickLoginReq(authCode, AppUserInfoUitl.getInstance().getDeliveryToken(), "alipay");
        // Loading shows before the request, and both outcome paths hide it, unless the view has
        // detached by then.
        view.showLoading();
        addDisposable(dataService.quickLoginRequest("", request, new RpcSubscriber<QuickLoginRes>(view.context()) {
            @Override
            protected void onBusinessError(String errorCode, String errorMessage) {
                if (view != null) {
                    view.hideLoading();
                    view.showToast2(errorMessage);
                }
            }

            @Override
            protected void onBusinessSuccess(QuickLoginRes res) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                // As QuickLoginObserver: accept logs in, validate first passes the identity check,
                // reject is refused; other securityRes values show nothing.
                if (!TextUtils.equals("9999", res.errCode)) {
                    view.showMsg(res.errMsg);
                } else if ("accept".equals(res.securityRes)) {
                    view.onQuickLoginSuccess(res, request);
                } else if ("validate".equals(res.securityRes)) {
                    verifyIdentity(res);
                } else if ("reject".equals(res.securityRes)) {
                    // Shows a fixed account-risk message, and the login stops here.
                    view.showToast2("帐号存在风险，暂时无法登录");
                }
            }
        }));
    }

    /**
     * The identity check of UserLoginPresenter.VerifyIdListener: only code 1000 goes on to the risk
     * confirmation, whose accept logs in; any other code shows its message.
     */
    void verifyIdentity(final QuickLoginRes res) {
        // Looks the identity service up by interface name in the micro application context; when
        // it is missing, the method returns and the user sees nothing, with loading already
        // hidden.
        VerifyIdentityService service = (VerifyIdentityService) LauncherApplicationAgent.getInstance()
                .getMicroApplicationContext().getExtServiceByInterface(VerifyIdentityService.class.getName());
        if (service == null) {
            return;
        }
        service.startVerifyByVerifyId(res.verify_id, null, null, null, new VIListenerByVerifyId() {
            @Override
            public void onVerifyResult(String verifyId, String token, String bizName, VerifyIdentityResult result) {
                // The result arrives asynchronously, so the view is checked again; a failing code
                // with an empty message shows nothing and ends the sign-in silently.
                if (view == null) {
                    return;
                }
                if (!TextUtils.equals("1000", result.getCode())) {
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        view.showToast2(result.getMessage());
                    }
                    return;
                }
                // security_id from the quick-login reply goes into the confirmation request;
                // view.context() is read only after the null check above.
                addDisposable(dataService.confirmLoginRisk(res.security_id, new RpcSubscriber<LoginRiskConfirmRes>(view.context()) {
                    @Override
                    protected void onBusinessError(String errorCode, String errorMessage) {
                        if (view != null) {
                            view.showToast2(errorMessage);
                        }
                    }

                    @Override
                    protected void onBusinessSuccess(LoginRiskConfirmRes rsp) {
                        if (view == null) {
                            return;
                        }
                        // Unlike requestSign and quickLogin, a non-9999 code here goes to
                        // showError with both code and message.
                        if (!TextUtils.equals("9999", rsp.errCode)) {
                            view.showError(rsp.errCode, rsp.errMsg);
                        } else if ("accept".equals(rsp.securityRes)) {
                            // A LoginRes is assembled from the confirmation so that the view's
                            // onLoginSuccess saves the token and loads user info.
                            LoginRes loginRes = new LoginRes();
                            loginRes.authToken = rsp.authToken;
                            loginRes.loginResultCode = rsp.loginResultCode;
                            view.onLoginSuccess(loginRes);
                        } else if ("reject".equals(rsp.securityRes)) {
                            view.showToast2("帐号存在风险，暂时无法登录");
                        }
                    }
                }));
            }
        });
    }

    /**
     * Called by the view after it saves the token; like requestSign, it reads view.context() at
     * once, so the view must be attached.
     */
    void fetchUserInfo() {
        addDisposable(dataService.fetchUserInfo(new RpcSubscriber<GetUserInfoRes>(view.context()) {
            @Override
            protected void onBusinessError(String errorCode, String errorMessage) {
                if (view != null) {
                    view.showToast2(errorMessage);
                }
            }

            @Override
            protected void onBusinessSuccess(GetUserInfoRes res) {
                if (view == null) {
                    return;
                }
                // Only "9999" hands the info to onUserInfoLoaded, which stores it and closes the
                // screen; any other code goes to showError.
                if (TextUtils.equals("9999", res.errCode)) {
                    view.onUserInfoLoaded(res);
                } else {
                    view.showError(res.errCode, res.errMsg);
                }
            }
        }));
    }
}
