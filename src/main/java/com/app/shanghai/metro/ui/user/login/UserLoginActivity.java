/*
 * Login screen offering password, WeChat, Alipay, UnionPay and quick network login, each routed
 * through the injected UserLoginPresenter. The presenter is injected in initInjector and attached
 * in setPresenter; initView then wires the password filter and an Rx stream that enables the login
 * button only while both fields are non-empty. Replies come back through the LoginView callbacks:
 * a token is saved, user info is fetched, and onUserInfoLoaded stores it, posts an active flag on
 * EventBus and closes the screen. Quick logins that need phone binding either open the bind-phone
 * screen or, for WeChat, launch a mini program and continue in handleLoginEvent.
 */
package com.app.shanghai.metro.ui.user.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.sdk.app.AuthTask;
import com.app.shanghai.library.floatview.FloatViewManager;
import com.app.shanghai.library.util.ImageLoader;
import com.app.shanghai.library.util.KeyboardUtil;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.GlobalParams;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.input.QuickLoginReq;
import com.app.shanghai.metro.output.CountryRsp;
import com.app.shanghai.metro.output.GetUserInfoRes;
import com.app.shanghai.metro.output.LoginRes;
import com.app.shanghai.metro.output.QuickLoginRes;
import com.app.shanghai.metro.ui.user.country.PinnedHeaderCountryEntity;
import com.app.shanghai.metro.utils.AppLanguageUtils;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.SharedPrefUtils;
import com.app.shanghai.metro.widget.CustomVideoView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.mpaas.mpaasadapter.api.MPLogger;
import com.out.UPAuthStart;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserLoginActivity extends BaseActivity implements UserLoginContract.LoginView {
    @BindView(R.id.et_user_name)
    EditText mEtUserName;
    @BindView(R.id.et_pass_word)
    EditText mEtPassWord;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.tv_wx_login)
    ImageView tvWxLogin;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.mVideoView)
    CustomVideoView mVideoView;
    @BindView(R.id.iv_login_bg)
    ImageView ivLoginBg;
    /**
     * Filled by UserLoginActivity_MembersInjector; setPresenter dereferences it, so injection has
     * to happen first.
     */
    UserLoginPresenter presenter;
    /**
     * Together with quickLoginReq, this is kept from a WeChat quick login that still needs
     * binding, so handleLoginEvent can later pass loginKey and loginSource to the bind-phone
     * screen.
     */
    private QuickLoginRes quickLoginRes;
    private QuickLoginReq quickLoginReq;
    /**
     * Set in initView; it stays null if creating the WeChat API threw there.
     */
    private IWXAPI wxApi;
    /**
     * The country picked in the country list (request 1000). It is null until then, and
     * getAreaCode treats null the same as code 86.
     */
    private CountryRsp country;
    /*是否显示密码*/
    private boolean passwordVisible = true;
    private String upapiUserKey = "upapi_user";//客户号
    /**
     * Static handle to the live screen, set in initData and cleared in onDestroy, so code outside
     * the activity can reach it while it exists.
     */
    public static UserLoginActivity instance;

    public UserLoginActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_login;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.title_user_login));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If a user is already logged in when the screen returns to the foreground, the screen
        // closes itself.
        if (AppUserInfoUitl.getInstance().isLogin()) {
            finish();
        }
    }

    @Override
    public BasePresenter setPresenter() {
        // Attaches this view before handing the presenter back, so presenter callbacks can reach
        // the screen from the start.
        presenter.attachView(this);
        return presenter;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest launch data instead
        // of the first.
        setIntent(intent);
    }

    @Override
    public void initView() {
        ImageLoader.loadImage(this, ivLoginBg, R.mipmap.bg_login);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A failure creating the WeChat API is only printed, and the rest of the view setup still
        // runs.
        try {
            //微信登录初始化
            wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 处理输入内容
        mEtPassWord.addTextChangedListener(new PasswordFilterWatcher(this, ivEye));
        //登录按钮的状态控制
        Observable.combineLatest(RxTextView.textChangeEvents(mEtUserName).map(UserNameNotEmptyFunction.getInstance()),
                RxTextView.textChangeEvents(mEtPassWord).map(PasswordNotEmptyFunction.getInstance()),
                LoginEnabledCombiner.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoginButtonEnabler.create(this));
    }

    /**
     * Called through LoginButtonEnabler. combineLatest emits once both fields have emitted, and
     * RxTextView emits the current text on subscribe, so the button state is set right after
     * initView and again on every edit.
     */
    void setLoginEnabled(Boolean aBoolean) {
        mTvLogin.setEnabled(aBoolean);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Hides the app's floating view while this screen is visible.
        FloatViewManager.getInstance().hide();
    }

    @Override
    protected void onRestart() {
        resetState();
        super.onRestart();
    }

    private void resetState() {

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    public void initData() {
        // Publishes this activity through the static handle that onDestroy clears.
        instance = this;
        // The WeChat icon is made visible only when the secondary switch equals "on"; otherwise it
        // keeps its layout visibility.
        if (GlobalParams.getSecondary().equals("on")) {
            tvWxLogin.setVisibility(View.VISIBLE);
        }
        resetState();
    }

    @Override
    public void showError(String code, String msg) {
        showToast(msg);
    }

    @Override
    public void loginWithAlipay() {
        //跳转至支付宝登录
        AuthTask authTask = new AuthTask(this);
        // Hands the Alipay AuthTask to the presenter, which runs the authorization.
        presenter.loginWithAuthTask(authTask);
    }

    @Override
    public void quickLogin() {
        //本应用快捷登录
        presenter.quickLogin(AppUserInfoUitl.getInstance().getDeliveryToken());
    }

    @Override
    public void onLoginSuccess(LoginRes res) {
        // Marks the session as a password login ("0"; quick logins store "1"), then saves the
        // token before calling fetchUserInfo, whose reply arrives in onUserInfoLoaded.
        SharedPrefUtils.getSpInstance().putProp(UserLoginActivity.this, "isQuickLogin", "0");
        AppUserInfoUitl.getInstance().saveAuthToken(res.authToken);
        presenter.fetchUserInfo();
    }

    @Override
    public void onQuickLoginSuccess(QuickLoginRes result, QuickLoginReq quickLoginReq) {
        // loginResultCode 1 logs in directly, and 2 means a phone must be bound first; any other
        // code leaves the screen unchanged.
        if (TextUtils.equals("1", result.loginResultCode)) {//直接登录
            AppUserInfoUitl.getInstance().saveAuthToken(result.authToken);
            SharedPrefUtils.getSpInstance().putProp(UserLoginActivity.this, "isQuickLogin", "1");
            presenter.fetchUserInfo();
        } else if (TextUtils.equals("2", result.loginResultCode)) {//弹出手机号绑定页面
            Bundle bundle = new Bundle();
            // The KEY extra depends on the source: alipay and unionPay pass the server loginKey,
            // and weibo passes the weibo uid. An unknown source sends only TYPE.
            if ("alipay".equals(quickLoginReq.loginSource)) {
                bundle.putString("KEY", result.loginKey);//绑定手机时使用
            } else if ("weibo".equals(quickLoginReq.loginSource)) {
                bundle.putString("KEY", quickLoginReq.weiboUid);//绑定手机时使用
            } else if ("wechat".equals(quickLoginReq.loginSource)) {
                // WeChat binding goes through a mini program instead. The response and request are
                // kept for handleLoginEvent, and the method returns without opening bind-phone or
                // finishing.
                quickLoginRes = result;
                this.quickLoginReq = quickLoginReq;
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = result.userName;
                req.path = result.authUrl;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                wxApi.sendReq(req);
                return;
            } else if ("unionPay".equals(quickLoginReq.loginSource)) {
                bundle.putString("KEY", result.loginKey);//绑定手机时使用
            }
            bundle.putString("TYPE", quickLoginReq.loginSource);//绑定的来源类型
            Navigator.startBindPhone(this, bundle);
            finish();
        }
    }

    @Override
    public void onUserInfoLoaded(GetUserInfoRes res) {
        // Last step of every login path: stores the profile, notifies EventBus subscribers with
        // ActiveFlag(true), sets the mobile number as the log user id, reports activity with the
        // saved token, and closes the screen.
        AppUserInfoUitl.getInstance().saveUserInfo(res);
        showToast(getString(R.string.login_success));
        EventBus.getDefault().post(new Payloads.ActiveFlag(true));
        LoggerFactory.getLogContext().setUserId(res.getUserMobile());
        MPLogger.reportUserActive(AppUserInfoUitl.getInstance().getAuthToken());
        finish();
    }

    @Override
    public void showToast2(String message) {
        showToast(message);
    }

    @OnClick({R.id.iv_back, R.id.tv_user_agreement, R.id.tv_privacy, R.id.tv_register, R.id.tv_network_login, R.id.rl_union_pay, R.id.rl_up_auth, R.id.tv_wx_login, R.id.iv_eye, R.id.tv_login, R.id.tv_country})
    public void onViewClicked(View view) {
        // Shared handler for the bound clicks; the login button and union pay listeners shown here
        // forward to it.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_register:
                Navigator.startRegister(this);
                break;
            case R.id.tv_user_agreement:
                Navigator.startUserAgreement(this);
                break;
            case R.id.tv_privacy:
                Navigator.startPrivacy(this);
                break;
            case R.id.tv_login:
                // Both fields are trimmed before they are sent, so leading or trailing spaces in
                // the password are dropped.
                KeyboardUtil.hideSoftInput(this);
                // The first argument is the country code from getAreaCode, or null.
                presenter.loginWithPassword(getAreaCode(), mEtUserName.getText().toString().trim(), mEtPassWord.getText().toString().trim());
                break;
            case R.id.tv_network_login:
                // mNetStatus is inherited from the base activity; when it is false, a toast is
                // shown instead of the request.
                if (mNetStatus) {
                    presenter.requestQuickLoginSign();
                } else {
                    showToast(getString(R.string.net_error_message));
                }
                break;
            case R.id.tv_wx_login:
                // If WeChat is installed, an OAuth request with scope snsapi_userinfo and state
                // "none" is sent; otherwise a not-installed message is shown.
                boolean isInstalled = presenter.isWechatInstalled(this);
                if (isInstalled) {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "none";
                    wxApi.sendReq(req);
                } else {
                    showMsg(getString(R.string.wechat_nustalled));
                }
                break;
            case R.id.iv_eye:
                // The flag starts true, so the first tap sets it false, shows ic_eye_close and
                // switches to plain text input; the second tap restores password masking and
                // ic_eye_open.
                if (passwordVisible) {
                    passwordVisible = false;
                    //修改图标
                    ivEye.setImageResource(R.mipmap.ic_eye_close);
                    //设置密码可见
                    mEtPassWord.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    passwordVisible = true;
                    //修改图标
                    ivEye.setImageResource(R.mipmap.ic_eye_open);
                    //设置密码不可见
                    mEtPassWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                //移动光标到末尾
                mEtPassWord.setSelection(mEtPassWord.getText().length());
                break;
            case R.id.rl_union_pay:
                break;
            // Opens the UnionPay auth activity; its answer is parsed in onActivityResult through
            // UPAuthActivityResult.
            case R.id.rl_up_auth:
                //渠道号
                UPAuthStart.LaunchUPActivity(this, "YOUR_UNIONPAY_APP_ID", upapiUserKey);
                break;
            case R.id.tv_country:
                Navigator.startCountrySelect(this);
                break;
            default:
                break;
        }
    }

    public String getAreaCode() {
        // No selection and code 86 both give null, so only another code is sent; for example, code
        // 852 returns "852" and code 86 returns null.
        if (country != null && !country.code.equals("86")) {
            return country.code;
        } else {
            return null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerSuccess(Payloads.TripleText m1) {//注册后登录
        // Logs in after registration using the event's fields in loginWithPassword's order: third
        // is the area code, first the user name, and second the password.
        presenter.loginWithPassword(m1.third, m1.first, m1.second);
    }

    /**
     * Non-empty text is passed to loginWithWechat, and index 1 opens bind-phone with the loginKey
     * and source saved in onQuickLoginSuccess. Index 1 therefore needs that earlier WeChat binding
     * step, since until then both saved fields are null.
     */
    public void handleLoginEvent(Payloads.TextOrIndex event) {
        if (event != null) {
            if (!TextUtils.isEmpty(event.text)) {
                presenter.loginWithWechat(event.text);
            }
        }
        if (event != null) {
            if (event.index == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("KEY", quickLoginRes.loginKey);//绑定手机时使用
                bundle.putString("TYPE", quickLoginReq.loginSource);//绑定的来源类型
                Navigator.startBindPhone(this, bundle);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is first offered to the UnionPay parser; a null map skips the
        // UnionPay handling.
        HashMap<String, String> resultMap = UPAuthStart.UPAuthActivityResult(data);
        if (resultMap != null) {
            String statusCode = resultMap.get("status_code");
            // Status 00 logs in with the returned auth code; 01 (cancelled) and 02 (failed) take
            // no action.
            switch (statusCode) {
                case "00":
                    //用户授权成功,处理拿到的用户凭证
                    String authCode = resultMap.get("authcode");
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
                    formatter.format(curDate);
                    presenter.loginWithUnionPay(authCode);
                    break;

                case "02":
                    //用户授权失败
                    String message = resultMap.get("errormsg");
                    String code = resultMap.get("errorcode");
                    break;

                case "01":
                    //用户取消授权，什么不用做
                    break;

                default:
                    break;
            }//end_switch
        }

        //选择国家code
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // Request 1000 with RESULT_OK is the country picker's reply. The picked entity wraps a
            // CountryRsp, and the label shows the English or local name followed by the code, for
            // example "(+852)".
            PinnedHeaderCountryEntity mCurrentcountry = (PinnedHeaderCountryEntity) data.getSerializableExtra("entity");
            country = (CountryRsp) mCurrentcountry.getData();
            if (AppLanguageUtils.getCurrentLanguage().equals("en")) {
                tvCountry.setText(country.countryEn + "(+" + country.code + ")");
            } else {
                tvCountry.setText(country.country + "(+" + country.code + ")");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handle so the destroyed activity is no longer reachable through it.
        instance = null;
    }
}
