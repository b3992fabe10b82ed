/*
 * Runs the verification-code login screen. It enables the login control only while the phone field
 * is filled and the code is longer than three characters, asks the presenter for a code, and shows
 * a countdown that grows longer with each code sent. After login succeeds it saves the token,
 * loads and stores the user profile, posts the active state and closes. A country chosen in the
 * picker supplies the area code for both requests.
 */
package com.app.shanghai.metro.ui.user.verification;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.app.shanghai.library.R;
import com.app.shanghai.library.floatview.FloatViewManager;
import com.app.shanghai.library.util.KeyboardUtil;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.CountryRsp;
import com.app.shanghai.metro.output.GetUserInfoRes;
import com.app.shanghai.metro.output.LoginRes;
import com.app.shanghai.metro.ui.user.country.PinnedHeaderCountryEntity;
import com.app.shanghai.metro.utils.AppLanguageUtils;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.SharedPrefUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.mpaas.mpaasadapter.api.MPLogger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

public class VerificationLoginActivity extends BaseActivity implements VerificationContract.VerificationView {

    /**
     * Set in initInjector, and setPresenter calls attachView on it, so injection must happen
     * first.
     */
    VerificationPresenterImpl presenter;

    @BindView(604963014)
    EditText mEtPhone;
    @BindView(604963015)
    EditText mEtCode;
    @BindView(604963016)
    TextView mTvGetCode;
    @BindView(604962927)
    TextView mTvLogin;
    @BindView(604963019)
    TextView tvCountry;

    /**
     * Index into countdownSeconds that is moved forward before each use, so slot 0 is never read.
     */
    private int countdownIndex = 0;
    /**
     * Countdown lengths for successive sends: the first and second send count 60 seconds, the
     * third 120, the fourth 300, and the fifth and every later send 600.
     */
    private int[] countdownSeconds = new int[]{0, 60, 60, 120, 300, 600};


    private String phoneNumber;
    private boolean isCodeSent;
    private CountryRsp selectedCountry;

    public VerificationLoginActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return 604242070;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(604570552));
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {

        // combineLatest emits only after both fields have produced a value. RxBinding emits each
        // field's current text on subscribe, so the button state is set right after initView.
        Observable.combineLatest(
                RxTextView.textChangeEvents(mEtPhone).map(NonEmptyMapper.getInstance()),
                RxTextView.textChangeEvents(mEtCode).map(LengthMapper.getInstance()),
                BothTrueCombiner.getInstance()
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(EnableButtonConsumer.create(this));

    }

    void setLoginButtonEnabled(Boolean aBoolean) {
        mTvLogin.setEnabled(aBoolean);
    }

    @Override
    protected void onStart() {
        super.onStart();
        FloatViewManager.getInstance().hide();
    }

    @Override
    public void initData() {
    }

    @Override
    public void showToast2(String msg) {
        showToast(msg);
    }

    @Override
    public void onCodeSent() {
        // The get-code control stays disabled until the countdown completes and resetGetCodeButton enables
        // it again.
        mTvGetCode.setEnabled(false);
        isCodeSent = true;
        mTvGetCode.setTextColor(getResources().getColor(605028375));
        showToast(String.format(getString(604570457), getString(604569989)));
        // Stops at the last index, so repeated sends keep the 600-second countdown.
        if (countdownIndex < countdownSeconds.length - 1) {
            countdownIndex++;
        }
        presenter.startCountdown(countdownSeconds[countdownIndex]);
    }

    @Override
    public void onCountdownTick(String t) {
        mTvGetCode.setText(t);
    }

    @Override
    public void resetGetCodeButton() {
        mTvGetCode.setEnabled(true);
        mTvGetCode.setText(getString(604569989));
        mTvGetCode.setTextColor(getResources().getColor(R.color.bg_white));
    }

    @Override
    public void onLoginSuccess(LoginRes response) {
        // The token is saved before loadUserInfo, and onUserInfoLoaded later reads it back for
        // reportUserActive.
        SharedPrefUtils.getSpInstance().putProp(this, "isQuickLogin", "1");
        AppUserInfoUitl.getInstance().saveAuthToken(response.authToken);
        //登录成功后拉取用户信息
        presenter.loadUserInfo();
    }


    @Override
    public void onUserInfoLoaded(GetUserInfoRes getUserInfoRes) {
        AppUserInfoUitl.getInstance().saveUserInfo(getUserInfoRes);
        showToast(String.format(getString(604570457), getString(604570068)));
        // Posts ActiveFlag(true) on the default EventBus so other subscribers can react to the
        // login, then sets the log user id to the profile's mobile number.
        EventBus.getDefault().post(new Payloads.ActiveFlag(true));
        LoggerFactory.getLogContext().setUserId(getUserInfoRes.getUserMobile());
        MPLogger.reportUserActive(AppUserInfoUitl.getInstance().getAuthToken());
        finish();
    }

    @OnClick({604962927, 604963016, 604963019, 604963018})
    public void onViewClicked(View view) {
        // Dispatches by view id. Login hides the keyboard before submitting, get-code requests a
        // code, country opens the picker, and the fourth bound id closes the screen. Any other id
        // does nothing.
        switch (view.getId()) {
            case 604962927:
                KeyboardUtil.hideKeyboard(this);
                loginWithCode();
                break;
            case 604963016:
                requestCode();
                break;
            case 604963019:
                Navigator.startCountryPicker(this);
                break;
            case 604963018:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * 获取验证码
     */
    private void requestCode() {
        String phone = mEtPhone.getText().toString();
        // An empty field shows a toast and clears isCodeSent instead of calling the presenter. The
        // phone is sent as typed, without trimming.
        if (!TextUtils.isEmpty(phone)) {
            phoneNumber = phone;
            presenter.requestVerifCode(getAreaCode(), phone);
        } else {
            isCodeSent = false;
            showToast(604570254);
        }
    }

    public String getAreaCode() {
        // Returns "" when no country is chosen or the chosen code is "86", and otherwise the
        // chosen code, so "852" gives "852".
        return (selectedCountry != null && !selectedCountry.code.equals("86")) ? selectedCountry.code : "";
    }

    /**
     * 登录
     */
    private void loginWithCode() {
        // Only emptiness is checked here. The phone is trimmed before use, while the code is sent
        // as typed.
        if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
            showToast(getString(604570254));
        } else {
            phoneNumber = mEtPhone.getText().toString().trim();
            presenter.initTokenAndLogin(getAreaCode(), phoneNumber, mEtCode.getText().toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request code 1000 is handled. data must then carry a
        // PinnedHeaderCountryEntity under "entity" whose data is a CountryRsp, or the casts and
        // reads fail.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            PinnedHeaderCountryEntity pinnedHeaderCountryEntity = (PinnedHeaderCountryEntity) data.getSerializableExtra("entity");
            selectedCountry = (CountryRsp) pinnedHeaderCountryEntity.getData();
            // The label uses countryEn when the app language is "en" and country otherwise,
            // followed by the code, so "852" shows "<name>(+852)".
            if (AppLanguageUtils.getCurrentLanguage().equals("en")) {
                tvCountry.setText(selectedCountry.countryEn + "(+" + selectedCountry.code + ")");
            } else {
                tvCountry.setText(selectedCountry.country + "(+" + selectedCountry.code + ")");
            }
        }
    }
}
