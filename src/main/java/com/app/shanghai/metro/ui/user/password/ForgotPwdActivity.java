/*
 * Screen for resetting a forgotten login password with a phone number, an SMS code and a new
 * password. A code request goes to the presenter, and on success onCodeSent disables the get-code
 * button and starts a countdown whose length grows with each resend; the countdown subscriber
 * writes the remaining seconds back and re-enables the button at the end. Submit stays disabled
 * until all three fields pass length checks, and a country picked on another screen supplies the
 * area code sent with both requests.
 */
package com.app.shanghai.metro.ui.user.password;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.floatview.FloatViewManager;
import com.app.shanghai.library.util.KeyboardUtil;
import com.app.shanghai.library.util.ToastUtil;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.CountryRsp;
import com.app.shanghai.metro.ui.user.country.PinnedHeaderCountryEntity;
import com.app.shanghai.metro.utils.AppLanguageUtils;
import com.app.shanghai.metro.utils.EditTextWatcher;
import com.app.shanghai.metro.utils.StringUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ForgotPwdActivity extends BaseActivity implements ForgotPwdContract.View {

    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    private boolean passwordHidden = true;   //默认影藏

    ForgotPwdPresenter presenter;
    private CountryRsp country;

    /**
     * Index into retryIntervals of the wait used for the latest code send; it starts at 0 and
     * onCodeSent raises it before each use, so slot 0 is never used as a wait.
     */
    private int retryIndex = 0;

    /**
     * Countdown seconds per send: the first send waits 60, the second 60, then 120, 300, and 600
     * for the fifth and every later send, because onCodeSent clamps the index at the last slot.
     */
    private int[] retryIntervals = {0, 60, 60, 120, 300, 600};

    public ForgotPwdActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_forgot_pwd;
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.forgot_login_pwd));
    }

    /**
     * Dereferences presenter, so initInjector must have filled that field before this is called.
     */
    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
        // When the text holds characters that StringUtils.filterInputPwd removes, the field is
        // replaced by the filtered text and the cursor is moved to its end; the replacement fires
        // this listener again, but the text then equals its filtered form, so it stops there.
        mEtPassword.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String string = mEtPassword.getText().toString();
                String string1 = StringUtils.filterInputPwd(string);
                if (!string.equals(string1)) {
                    mEtPassword.setText(string1);
                    mEtPassword.setSelection(string1.length());
                }
            }
        });
        // Submit is enabled only when the code has at least 4 characters, the password at least 6
        // and the phone is non-empty; for example, code "123" keeps it disabled however long the
        // password is. combineLatest emits only after all three streams have emitted, and each
        // RxTextView stream emits the current text on subscription, so the button state is set at
        // once.
        Observable
                .combineLatest
                        (RxTextView.textChangeEvents(mEtCode).map(item -> item.text().toString().length() > 3),
                         RxTextView.textChangeEvents(mEtPassword).map(item -> item.text().toString().length() > 5),
                         RxTextView.textChangeEvents(mEtPhone).map(item -> !TextUtils.isEmpty(item.text().toString())),
                         (codeValid, pwdValid, phoneValid) -> codeValid & pwdValid && phoneValid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(enable -> setSubmitEnabled(enable));
    }

    void setSubmitEnabled(Boolean enable) {
        mTvSubmit.setEnabled(enable);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        FloatViewManager.getInstance().hide();
    }

    @Override
    public void showToast2(String msg) {
        showToast(msg);
    }

    @Override
    public void onCodeSent() {
      mTvGetCode.setEnabled(false);
        mTvGetCode.setTextColor(getResources().getColor(R.color.gray_9));
        showToast(String.format(getString(R.string.get_code_tip),
                                getString(R.string.get_code)));
        retryIndex = Math.min(retryIndex + 1, retryIntervals.length - 1);
        presenter.startCountdown(retryIntervals[retryIndex]);
    }

    @Override
    public void showCountdownText(String text) {
        mTvGetCode.setText(text);
    }

    @Override
    public void resetGetCodeButton() {
        mTvGetCode.setEnabled(true);
        mTvGetCode.setText(getString(R.string.get_code));
        mTvGetCode.setTextColor(getResources().getColor(com.app.shanghai.library.R.color.bg_white));
    }

    @Override
    public void onSubmitSuccess(String msg) {
        ToastUtil.showToast(String.format(getString(R.string.get_code_tip),
                                  getString(R.string.success)));
        finish();
    }

    @OnClick({R.id.tv_get_code, R.id.tv_submit, R.id.iv_eye,R.id.tv_country,R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                requestCode();
                break;
            case R.id.tv_submit:
                KeyboardUtil.hideKeyboard(this);
                submitPassword();
                break;
            case R.id.iv_eye:
                // Each tap flips passwordHidden and swaps the eye icon together with the input
                // type, so the icon matches how the field shows its text.
                if (passwordHidden) {
                    passwordHidden = false;
                    ivEye.setImageResource(R.mipmap.iv_eye_open);
                    mEtPassword.setInputType(0x0001);
                } else {
                    passwordHidden = true;
                    ivEye.setImageResource(R.mipmap.iv_eye_close);
                    mEtPassword.setInputType(0x0081);
                }
                // Puts the cursor back at the end of the text after the input type changes.
                mEtPassword.setSelection(mEtPassword.getText().length());
                break;
            case R.id.tv_country:
                Navigator.startCountrySelectActivity(this);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public String getAreaCode() {
        // No selected country and a selected code of "86" both yield null, so such requests carry
        // no area code.
        if (country == null || country.code.equals("86")) {
            return null;
        }
    return   country.code;
    }

    private String phone;

    private void requestCode() {
        String p = mEtPhone.getText().toString();
        if (!TextUtils.isEmpty(p)) {
            // Remembers the number the code was sent to; submitPassword uses this saved value
            // rather than the current field text, so it is null until a code has been requested on
            // this screen.
            phone = p;
            presenter.sendSmsCode(getAreaCode(), p);
        } else {
            showToast(R.string.phone_no_empty);
        }
    }

    private void submitPassword() {
        // A password that fails StringUtils.checkPwd is rejected with a toast before any request
        // is made.
        if (!StringUtils.checkPwd(mEtPassword.getText().toString())) {
            showToast(getString(R.string.pwd_length_not_enough));
            return;
        }
        presenter.resetPassword(getAreaCode(), phone, mEtPassword.getText().toString(),
                                mEtCode.getText().toString());
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request code 1000 that came back with RESULT_OK updates the country;
        // the "entity" extra is read as a PinnedHeaderCountryEntity whose data is the CountryRsp.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK){
            CountryRsp countryRsp= (CountryRsp) ((PinnedHeaderCountryEntity)data.getSerializableExtra("entity")).getData();
            country = countryRsp;
            // The label is the English or the local country name followed by the dial code, as in
            // name(+code).
            if (AppLanguageUtils.getCurrentLanguage().equals("en")){
                tvCountry.setText(countryRsp.countryEn  + "(+" + countryRsp.code + ")");
            }else {
                tvCountry.setText(countryRsp.country  + "(+" + countryRsp.code + ")");
            }

        }
    }
}
