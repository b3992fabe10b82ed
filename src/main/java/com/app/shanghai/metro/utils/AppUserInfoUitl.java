/*
 * Process-wide singleton that caches the signed-in user's profile and tokens in memory and
 * persists them through SharePreferenceUtils, with ACache as a second store for the profile and
 * the auth token. Readers fill an empty field lazily: memory first, then preferences, then ACache.
 * The flag setters mutate the cached GetUserInfoRes returned by getUserInfo and rewrite the whole
 * object under USERINFO. Some values live only in preferences (delivery token, refresh flag,
 * account id) and others only in memory (card number, the two third-party ids). loginOut clears
 * memory and both stores, then starts an asynchronous account logout through
 * InsideOperationService.
 */
package com.app.shanghai.metro.utils;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.phone.inside.api.model.account.AccountLogoutModel;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.service.InsideOperationService;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.app.shanghai.metro.MockLauncherApplicationAgent;
import com.app.shanghai.metro.acache.ACache;
import com.app.shanghai.metro.output.GetUserInfoRes;
import com.quavevo.xmbrtlib.XMBRTLib;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Func    获取用户信息工具类
 */
public class AppUserInfoUitl {

    /**
     * Storage keys shared by SharePreferenceUtils and ACache; renaming one leaves data already
     * saved under the old key unreadable.
     */
    private static final String USERINFO = "USERINFO";
    private static final String AUTHTOKEN = "AUTHTOKEN";
    private static final String DELIVERYTOKEN = "DELIVERYTOKEN";
    private static final String REFRESH = "REFRESH";
    private static final String ACCOUNTID = "ACCOUNTID";
    /**
     * In-memory copy of the profile; null means it is not yet loaded or the user has logged out,
     * and getUserInfo reloads it on demand.
     */
    private GetUserInfoRes getUserInfoRes;

    /**
     * An empty string, not null, marks a value as not yet loaded, so TextUtils.isEmpty drives the
     * lazy reload in getAuthToken and getDeliveryToken.
     */
    private String authToken = "";
    private String deliveryToken = "";
    private String alipayAccesToken = "";
    private String alipayUserId = "";
    /**
     * Held only in memory: it is lost when the process ends and is not cleared by loginOut.
     */
    private String hangZhouCardNo = "";
    private static AppUserInfoUitl Instance;

    /**
     * Lazily creates the one shared instance; the inner null check stops two threads that both
     * passed the outer check from each creating one.
     */
    public static AppUserInfoUitl getInstance() {
        if (Instance == null) {
            synchronized (AppUserInfoUitl.class) {
                if (Instance == null) {
                    Instance = new AppUserInfoUitl();
                }
            }
        }
        return Instance;
    }

    /**
     * 保存用户信息
     *
     * @param getUserInfoRes
     */
    public void saveUserInfo(GetUserInfoRes getUserInfoRes) {

        // A profile with no mobile number is only logged and discarded, leaving the previous
        // profile in place.
        if (!TextUtils.isEmpty(getUserInfoRes.userMobile)) {
            if (this.getUserInfoRes != null) {
                // Copies the previously selected currentQrType into the new object, so refreshing
                // the profile does not reset the user's QR selection.
                getUserInfoRes.setCurrentQrType(this.getUserInfoRes.currentQrType);
            }
            this.getUserInfoRes = getUserInfoRes;
            // Written to both stores; an ACache failure is swallowed, so only the preference write
            // is sure to have been attempted.
            SharePreferenceUtils.saveSharePerfenceSecret(USERINFO, getUserInfoRes);
            try {

                ACache.get(MockLauncherApplicationAgent.getInstance().getApplicationContext())
                        .put(USERINFO, getUserInfoRes);
            } catch (Exception ex) {

            }
        } else {
            Log.e("userinfo 异常", getUserInfoRes.toString());
        }
    }

    /**
     * 保存认证结果
     */
    public void saveIsCerity() {
        // Mutates the cached object and re-saves it to preferences only; the ACache copy keeps the
        // old flag until the next saveUserInfo.
        getUserInfo().isCertBody = "1";
        SharePreferenceUtils.saveSharePerfenceSecret(USERINFO, getUserInfo());
    }


    /**
     * 保存开通支付宝
     */
    public void saveIsOpenAlipay() {
        getUserInfo().isOpenMetropay = "1";
        getUserInfo().metropayType = "metropay";
        SharePreferenceUtils.saveSharePerfenceSecret(USERINFO, getUserInfo());
    }


    /**
     * 获取用户信息
     *
     * @return
     */
    public GetUserInfoRes getUserInfo() {

        if (getUserInfoRes == null) {
            // Fallback order is memory, then the USERINFO preference, then ACache; the result is
            // still null when neither store holds a profile.
            getUserInfoRes = SharePreferenceUtils.getSharePerfenceSecret(USERINFO, GetUserInfoRes.class);
        }

        if (getUserInfoRes == null) {
            try {
                getUserInfoRes = (GetUserInfoRes) ACache.get(MockLauncherApplicationAgent.getInstance().
                        getApplicationContext()).getAsObject(USERINFO);
            } catch (Exception ex) {

            }
        }
        return getUserInfoRes;
    }

    /**
     * 获取手机号
     *
     * @return
     */
    public String getMobile() {
        if (getUserInfoRes == null) {
            getUserInfoRes = getUserInfo();
        }
        // Returns "" rather than null when no profile is stored.
        return getUserInfoRes == null ? "" : getUserInfoRes.userMobile;
    }

    /**
     * 判断是否开通银联
     *
     * @return
     */
    public boolean checkIsUnionPay() {
        // Any metropayType other than "metropay", for example an empty value, is treated as union
        // pay.
        return !StringUtils.equals("metropay", getUserInfo().metropayType);
    }

    /**
     * 获取开通用户的乘车凭证类型，metropay为支付宝
     *
     * @return
     */
    public String getOpenCode() {
        return getUserInfo().metropayType;
    }

    /**
     * 获取token
     *
     * @return
     */
    public String getAuthToken() {
        // Each fallback runs only while the token is still empty; a value found in ACache is not
        // copied back into preferences.
        if (TextUtils.isEmpty(this.authToken)) {
            this.authToken = SharePreferenceUtils.getString(AUTHTOKEN);
        }
        if (TextUtils.isEmpty(this.authToken)) {
            try {
                this.authToken = ACache.get(MockLauncherApplicationAgent.getInstance().
                        getApplicationContext()).getAsString(AUTHTOKEN);
            } catch (Exception ex) {

            }
        }
        if (TextUtils.isEmpty(this.authToken)) {
            // Only logs; the empty string is still returned, and isLogin treats it as logged out.
            LogUtil.d("authToken", "登录信息不存在,重新登录" + Build.VERSION.RELEASE + Build.MODEL);
        }
        return this.authToken;
    }

    /**
     * 保存authToken
     *
     * @param authToken
     */
    public void saveAuthToken(String authToken) {
        this.authToken = authToken;
        // Kept in memory, preferences and ACache, so getAuthToken can recover it from either
        // store.
        SharePreferenceUtils.putString(AUTHTOKEN, authToken);
        try {
            ACache.get(MockLauncherApplicationAgent.getInstance().
                    getApplicationContext()).put(AUTHTOKEN, authToken);
        } catch (Exception ex) {

        }
        LogUtil.d("authToken", "用户登录成功记录authToken" + Build.VERSION.RELEASE + Build.MODEL);
    }

    /**
     * 获取deliveryToken
     *
     * @return
     */
    public String getDeliveryToken() {
        // Only preferences back this token; it has no ACache copy, and loginOut does not remove
        // it.
        if (TextUtils.isEmpty(this.deliveryToken)) {
            this.deliveryToken = SharePreferenceUtils.getString(DELIVERYTOKEN);
        }
        return this.deliveryToken;
    }

    /**
     * 保存deliveryToken
     *
     * @param deliveryToken
     */
    public void saveDeliveryToken(String deliveryToken) {
        this.deliveryToken = deliveryToken;
        SharePreferenceUtils.putString(DELIVERYTOKEN, deliveryToken);
    }

    /**
     * 获取杭州卡号
     *
     * @return
     */
    public String getHangZhouCardNo() {
        return hangZhouCardNo;
    }

    /**
     * 记录杭州卡号
     *
     * @param hangZhouCardNo
     */
    public void setHangZhouCardNo(String hangZhouCardNo) {
        this.hangZhouCardNo = hangZhouCardNo;
    }

    /**
     * 判断是否登录
     *
     * @return
     */
    public boolean isLogin() {
        if (TextUtils.isEmpty(authToken)) {
            authToken = getAuthToken();
        }
        // Login is defined solely by a non-empty auth token; the profile is not checked.
        return !TextUtils.isEmpty(authToken);
    }

    /**
     * 判断是否认证
     *
     * @return
     */
    public boolean isCertBody() {
        // True only after saveIsCerity or when a saved profile arrives with isCertBody set to "1".
        if (getUserInfo() != null) {
            return StringUtils.equals("1", getUserInfo().isCertBody);
        }
        return false;
    }


    /**
     * 退出登录，清除登录信息
     */
    public void loginOut() {
        // Memory and every store must be cleared together, because getUserInfo and getAuthToken
        // would otherwise reload the old values from preferences or ACache.
        getUserInfoRes = null;
        authToken = "";
        SharePreferenceUtils.remove(USERINFO);
        SharePreferenceUtils.remove(AUTHTOKEN);
        // Other per-user preference keys are dropped too; DELIVERYTOKEN, ACCOUNTID, REFRESH and
        // the in-memory card number and third-party ids survive logout.
        SharePreferenceUtils.remove("TicketType");
        SharePreferenceUtils.remove("openList");
        SharePreferenceUtils.remove("trainRemindModel");
        SharePreferenceUtils.remove("stationRemind");
        try {
            ACache.get(MockLauncherApplicationAgent.getInstance().
                    getApplicationContext()).remove(AUTHTOKEN);
            ACache.get(MockLauncherApplicationAgent.getInstance().
                    getApplicationContext()).remove(USERINFO);
        } catch (Exception ex) {

        }
        LogUtil.d("authToken", "用户退出清除登录信息" + Build.VERSION.RELEASE + Build.MODEL);
        LoggerFactory.getLogContext().setUserId(null);
        // This runs asynchronously, so loginOut returns before the logout request finishes.
        loginOutHzQr();
        try {
            // Any exception from XMBRTLib.clear() is swallowed, so it never reaches the caller of
            // loginOut.
            XMBRTLib.clear();
        }catch (Exception e){

        }

    }


    public void loginOutHzQr(){
        // Builds a logout request on an io thread, passes it to InsideOperationService.startAction
        // and delivers the result on the main thread, where only errors are acted on, by logging
        // them.
        Observable.create(new ObservableOnSubscribe<AccountLogoutModel>() {
            @Override
            public void subscribe(ObservableEmitter<AccountLogoutModel> e) {

                AccountLogoutModel accountLogout = new AccountLogoutModel();
                accountLogout.setAppKey("");
                accountLogout.setThirdPartyApp(true);

                // Open-auth logout is requested only when both values were set in this process
                // through saveAlipayAccesToken and saveAlipayUserId; otherwise blank values are
                // sent.
                if (!TextUtils.isEmpty(getAlipayAccesToken()) && !TextUtils.isEmpty(getAlipayUserId())) {
                    accountLogout.setOpenAuthLogin(true);
                    accountLogout.setAuthToken(getAlipayAccesToken());
                    accountLogout.setAlipayUserId(getAlipayUserId());
                } else {
                    accountLogout.setOpenAuthLogin(false);
                    accountLogout.setAuthToken("");
                    accountLogout.setAlipayUserId("");
                }
                // Only onNext is emitted, never onComplete, so the Observer's onComplete is not
                // reached.
                e.onNext(accountLogout);
            }
        }).map(new Function<AccountLogoutModel, OperationResult>() {
            @Override
            public OperationResult apply(AccountLogoutModel accountLogout) throws Exception {

                // Runs on the io scheduler because of subscribeOn; an exception thrown here is
                // delivered to onError.
                return InsideOperationService.getInstance().startAction(MockLauncherApplicationAgent.
                        getInstance().getApplicationContext(), accountLogout);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OperationResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OperationResult value) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null message into the text "null" instead of
                        // passing null to Log.e.
                        Log.e("SJBusTicketPresenter", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Memory cache of the REFRESH preference.
     */
    private boolean isNeedRefresh;

    public void setRefresh(boolean refresh) {
        isNeedRefresh = refresh;
        SharePreferenceUtils.putBoolean(REFRESH, refresh);
    }

    public boolean getIsNeedRefresh() {
        // A true value in memory short-circuits; a false one rereads the preference on every call,
        // so a true saved before a restart is still picked up.
        if (isNeedRefresh) {
            return isNeedRefresh;
        } else {
            isNeedRefresh = SharePreferenceUtils.getBoolean(REFRESH, false);
        }
        return isNeedRefresh;
    }

    /**
     * 设置乘车凭证码类型
     *
     * @param metropayType
     */
    public void setMetropayType(String metropayType) {
        // Same write path as saveIsOpenAlipay, but isOpenMetropay is left unchanged.
        getUserInfo().metropayType = metropayType;
        SharePreferenceUtils.saveSharePerfenceSecret(USERINFO, getUserInfo());
    }

    /**
     * 获取乘车凭证码类型
     *
     * @return
     */
    public String getMetroPayType() {
        GetUserInfoRes userInfo = getUserInfo();
        if (userInfo != null) {
            return userInfo.metropayType;
        } else {
            return "";
        }
    }

    /**
     * 获取用户id
     *
     * @return
     */
    public String getUserId() {
        GetUserInfoRes userInfo = getUserInfo();
        if (userInfo != null) {
            return userInfo.userId;
        } else {
            return "";
        }
    }


    /**
     * 保存accountId
     *
     * @param accountId
     */
    public void saveAccountId(String accountId) {
        SharePreferenceUtils.putString(ACCOUNTID, accountId);
    }

    /**
     * 获取accountId
     *
     * @return
     */
    public String getAccountId() {
        // Returns "" when nothing is stored and never null.
        return !TextUtils.isEmpty(SharePreferenceUtils.getString(ACCOUNTID)) ? SharePreferenceUtils.getString(ACCOUNTID) : "";
    }

    /**
     * QR type codes; METRO's value is also the default that getCurrentQrType returns.
     */
    public final static String METRO = "100002";
    public final static String HANGZHOU = "100006";
    public final static String SJ = "100004";
    public final static String NINGBO = "100005";
    public final static String XIAMEN = "100007";

    /**
     * 检测是否开通公交 支付宝
     *
     * @return true 已开通 false 没有开通
     */
    public boolean checkSjBusAlipayOpenStatus() {
        // True only for the exact string "1"; "0", "" or an unset field give false.
        return !TextUtils.isEmpty(getUserInfo().isOpenSjBusAlipay) &&
                StringUtils.equals("1", getUserInfo().isOpenSjBusAlipay);
    }

    /**
     * 检测是否开通公交 银联
     *
     * @return true 已开通 false 没有开通
     */
    public boolean checkSjBusUnionOpenStatus() {
        return !TextUtils.isEmpty(getUserInfo().isOpenSjBusUnion) &&
                StringUtils.equals("1", getUserInfo().isOpenSjBusUnion);
    }


    /**
     * 检测是否开通宁波
     *
     * @return true 已开通 false 没有开通
     */
    public boolean checkNingBoOpenStatus() {
        return !TextUtils.isEmpty(getUserInfo().isOpenNingBo) &&
                StringUtils.equals("1", getUserInfo().isOpenNingBo);
    }

    /**
     * 保存公交开通状态 支付宝
     */
    public void saveBusOpenAlipayStatus() {
        // Like the other flag savers, this updates only the preference copy of the profile.
        getUserInfo().isOpenSjBusAlipay = "1";
        SharePreferenceUtils.saveSharePerfenceSecret(USERINFO, getUserInfo());
    }

    /**
     * 保存公交开通状态 银联
     */
    public void saveBusOpenUnionStatus() {
        getUserInfo().isOpenSjBusUnion = "1";
        SharePreferenceUtils.saveSharePerfenceSecret(USERINFO, getUserInfo());
    }


    /**
     * 保存宁波开通状态
     */
    public void saveNingBoOpenStatus() {
        getUserInfo().isOpenNingBo = "1";
        SharePreferenceUtils.saveSharePerfenceSecret(USERINFO, getUserInfo());
    }

    /**
     * 保存AlipayAccesToken
     *
     * @param alipayAccesToken
     */
    public void saveAlipayAccesToken(String alipayAccesToken) {
        // Memory only; these two values are lost on restart and are what loginOutHzQr reads.
        this.alipayAccesToken = alipayAccesToken;
    }

    /**
     * 保存AlipayUserId
     *
     * @param alipayUserId
     */
    public void saveAlipayUserId(String alipayUserId) {
        this.alipayUserId = alipayUserId;
    }

    /**
     * 获取AlipayAccesToken
     *
     * @return
     */
    public String getAlipayAccesToken() {
        return alipayAccesToken;
    }

    /**
     * 获取AlipayUserId
     *
     * @return
     */
    public String getAlipayUserId() {
        return alipayUserId;
    }


    /**
     * 获取二维码类型
     *
     * @return
     */
    public String getCurrentQrType() {
        if (getUserInfoRes == null) {
            getUserInfoRes = getUserInfo();
        }
        // Example: no profile gives ""; a profile with an empty currentQrType gives "100002", the
        // METRO value; otherwise the stored type is returned.
        return getUserInfoRes == null ? "" : !TextUtils.isEmpty(getUserInfoRes.currentQrType) ? getUserInfoRes.currentQrType : "100002";
    }

    /**
     * 保存二维码类型
     *
     * @param type
     */
    public void saveCurrentQrType(String type) {
        // Unlike the other setters, this does nothing when no profile is loaded.
        if (getUserInfo() != null) {
            getUserInfo().currentQrType = type;
            SharePreferenceUtils.saveSharePerfenceSecret(USERINFO, getUserInfo());
        }
    }
}
