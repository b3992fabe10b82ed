/*
 * Screen where a user binds a phone number to a quick-login key by requesting a verification code
 * and then submitting it. Clicks from the four view listeners all arrive in onViewClicked, which
 * forwards work to the presenter. Results come back through the BindPhoneView callbacks:
 * onCodeSent starts a countdown that drives showCountdown and onCountdownFinished. A successful
 * bind goes through onQuickLoginBound, which saves the auth token and requests user info, and then
 * onBindComplete, which stores it and closes the screen. The chosen country lives in the country
 * field and supplies the code sent with both requests.
 */
package com.app.shanghai.metro.ui.user.bind;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.app.shanghai.library.R;
import com.app.shanghai.library.floatview.FloatViewManager;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.CountryRsp;
import com.app.shanghai.metro.output.GetUserInfoRes;
import com.app.shanghai.metro.output.QuickLoginBindRes;
import com.app.shanghai.metro.ui.user.country.PinnedHeaderCountryEntity;
import com.app.shanghai.metro.utils.AppLanguageUtils;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.mpaas.mpaasadapter.api.MPLogger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneActivity extends BaseActivity implements BindPhoneContract.BindPhoneView {





    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * Not a view binding; it is filled by the members injector during initInjector and must be set
     * before setPresenter attaches this view to it.
     */
    BindPhonePresenter presenter;

    @BindView(R.id.tv_country)
    TextView tvCountry;

    /**
     * Null until a country is returned from the selection screen in onActivityResult; while null,
     * getCountryCode yields null.
     */
    private CountryRsp country;

    /**
     * Quick-login key taken from the navigator's string extra, then replaced if the extra bundle
     * carries both KEY and TYPE.
     */
    private String key;
    private String phoneNumber; // 当前要绑定的手机号
    /**
     * Sent as the openIdType of the bind request; keeps "alipay" unless initData finds both KEY
     * and TYPE in the bundle.
     */
    private String type2="alipay";
    /**
     * 验证码倒计时秒数
     */
    private int[] countdownSeconds = new int[]{0, 60, 60, 120, 300, 600};

    public BindPhoneActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }


    @Override
    public int getContentLayout() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }


    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.bind_phone_title));
    }

    /**
     * Attaches this activity as the presenter's view, so the presenter and its callbacks can reach
     * it through presenter.view.
     */
    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    /**
     * Keeps submit enabled only while the phone field is non-empty and the code has more than
     * three characters. combineLatest waits until both fields have emitted once, and RxTextView
     * emits the current text on subscribe, so the state is set right away. For example, phone
     * "138" with code "123" gives false, and code "1234" gives true.
     */
    @Override
    public void initView() {
        Observable<Boolean> phoneStream = RxTextView.textChangeEvents(mEtPhone)
                .map(it -> !TextUtils.isEmpty(it.text().toString()));
        Observable<Boolean> codeStream = RxTextView.textChangeEvents(mEtCode)
                .map(it -> it.text().toString().length() > 3);

        Observable
                .combineLatest(phoneStream, codeStream, (b1, b2) -> b1 && b2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> setSubmitEnabled(it));
    }

    void setSubmitEnabled(Boolean enabled) {
        mTvSubmit.setEnabled(enabled);
    }

    @Override
    protected void onStart() {
        super.onStart();

        FloatViewManager.getInstance().refresh();
    }

    @Override
    public void initData() {
        // The string extra is read first, so it stays as the key whenever the bundle lacks either
        // entry.
        key=Navigator.getStringExtra(this);

        Object object=Navigator.getExtraData(this);
        Bundle bundle=(Bundle)object;
        // A bundle with only KEY or only TYPE is ignored as a whole, leaving the string-extra key
        // and the default type.
        if (bundle!=null&&bundle.containsKey("KEY")&&bundle.containsKey("TYPE")){
            key=bundle.getString("KEY");
            type2=bundle.getString("TYPE");
        }


    }


    @OnClick({R.id.tv_get_code, R.id.tv_submit, R.id.back_button, R.id.tv_country})
    public void onViewClicked(View view) {
        // Each of the four click listeners calls this with its own view, so the view id picks the
        // action.
        switch (view.getId()) {
            case R.id.back_button:
                finish();

                break;
            case R.id.tv_get_code:
                // Only emptiness is checked, so a phone made only of spaces still sends a request;
                // the number is remembered in phoneNumber before the call.
                String phoneStr = mEtPhone.getText().toString();
                if (!TextUtils.isEmpty(phoneStr)) {
                    phoneNumber=phoneStr;
                    presenter.sendVerifyCode(getCountryCode(), phoneStr);
                } else {
                    showToast(R.string.phone_tips);
                }
                break;
            case R.id.tv_submit:
                // The phone is trimmed here, but the code is sent as typed.
                String phone = country == null || country.code.equals("86") ? mEtPhone.getText().toString().trim() : mEtPhone.getText().toString().trim();
                String code = mEtCode.getText().toString();
                // The delivery token is read from stored user info at click time and sent along
                // with the bind request.
                String delivery_token= AppUserInfoUitl.getInstance().getDeliveryToken();
                presenter.quickLoginBind(getCountryCode(), key,type2,phone, code,delivery_token);
                break;

            case R.id.tv_country: // 国家列表
                // The selection screen's answer arrives in onActivityResult under request code
                // 1000.
                Navigator.startCountrySelect(this);
                break;
        }
    }

    /**
     * 获取国家区号，未选择或为 86 时返回 null
     */
    public String getCountryCode() {
        // Both the code request and the bind request get this value, so code "852" is passed as
        // "852", while "86" or no choice is passed as null.
        return country == null || country.code.equals("86") ? null : country.code;
    }


    /**
     * Presenter callbacks use this to show server error messages as a toast.
     */
    @Override
    public void showToast2(String msg) {
        showToast(msg);
    }

    /**
     * 显示验证码已发送并开始倒计时
     *
     * @param msg
     */
    @Override
    public void onCodeSent(String msg) {
        // The button stays disabled and greyed until onCountdownFinished enables it again; the
        // toast text is built from string resources.
        mTvGetCode.setEnabled(false);
        mTvGetCode.setTextColor(getResources().getColor(R.color.bg_gray_64));
        Toast.makeText(this, String.format(getString(R.string.success_format), getString(R.string.resend_code)), Toast.LENGTH_SHORT).show();
        // Index 1 holds 60, so the button counts down from "60S" to "0S".
        presenter.startCountdown(countdownSeconds[1]);
    }

    /**
     * 显示倒计时
     *
     * @param msg
     */
    @Override
    public void showCountdown(String msg) {
        mTvGetCode.setText(msg);
    }

    /**
     * 结束倒计时
     */
    @Override
    public void onCountdownFinished() {
        mTvGetCode.setEnabled(true); // Enable Button
        mTvGetCode.setText(getString(R.string.resend_code));
        mTvGetCode.setTextColor(getResources().getColor(R.color.bg_white));
    }



    /**
     * 绑定手机号码回调
     *
     * @param result
     */
    @Override
    public void onQuickLoginBound(QuickLoginBindRes result) {
        // Only loginResultCode "1" moves on; the token is saved before the user info request, and
        // any other value ends the flow with no message.
        if (TextUtils.equals("1", result.loginResultCode)) {
            AppUserInfoUitl.getInstance().saveAuthToken(result.authToken);//authtoken
            presenter.fetchUserInfo();//用户信息
        }
    }


    /**
     * 获取用户信息成功，完成绑定
     *
     * @param result
     */
    @Override
    public void onBindComplete(GetUserInfoRes result) {
        // The auth token used below was saved in onQuickLoginBound, so this must run after it. The
        // EventBus event tells other subscribers that the user is now active, and the log context
        // is keyed by the user's mobile number.
        AppUserInfoUitl.getInstance().saveUserInfo(result);
        showToast(String.format(getString(R.string.success_format), getString(R.string.account)));
        EventBus.getDefault().post(new Payloads.ActiveFlag(true));
        LoggerFactory.getLogContext().setUserId(result.getUserMobile());
        MPLogger.reportUserActive(AppUserInfoUitl.getInstance().getAuthToken());
        finish();

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is applied only for request 1000 with RESULT_OK; the label shows the English
        // name when the app language is "en", for example "name(+852)".
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            PinnedHeaderCountryEntity countryEntity = (PinnedHeaderCountryEntity) data.getSerializableExtra("entity");
            country = (CountryRsp) countryEntity.getData();
            if(AppLanguageUtils.getCurrentLanguage().equals("en")){
                tvCountry.setText(country.countryEn + "(+" + country.code + ")");
            }else {
                tvCountry.setText(country.country + "(+" + country.code + ")");
            }
        }
    }

}
