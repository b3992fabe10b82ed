/*
 * Screen for binding a new phone number: the user may pick a country, requests a verification
 * code, then submits number and code. initView enables the next button only while the phone field
 * is non-empty and the code has more than three characters. A code request runs through sendCode
 * and MobileVerifyCallback, which on success calls startCountdown to lock the get-code link. The
 * country chosen in onActivityResult supplies the area code for both requests. The destroyed flag
 * set in onDestroy makes callbacks skip the views.
 */
package com.app.shanghai.metro.ui.mine.account.tieup;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.CountryRsp;
import com.app.shanghai.metro.ui.user.country.PinnedHeaderCountryEntity;
import com.app.shanghai.metro.utils.AppLanguageUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * 填手机号 绑定新手机号
 */
public class TieUpNewPhoneActivity extends BaseActivity implements TieUpNewPhoneView {
    @BindView(R.id.tvCountry)
    TextView tvCountry;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.editPhone)
    EditText editPhone;
    @BindView(R.id.editCode)
    EditText editCode;
    @BindView(R.id.btnNext)
    Button btnNext;

    /**
     * Set to true in onDestroy and read by MobileVerifyCallback before it touches the views.
     */
    boolean destroyed;

    private MetroDataService api;
    /**
     * Stays null until a country comes back from the picker; getAreaCode treats null as no area
     * code.
     */
    private CountryRsp country;

    public TieUpNewPhoneActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_ticket_phone;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.new_phone_num));
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    /**
     * combineLatest emits only after both fields have emitted once. RxBinding does that on
     * subscribe with the current text, so the button state is set right away and again after every
     * change in either field.
     */
    @Override
    public void initView() {
        Observable<Boolean> enableButtonObservable = Observable.combineLatest(
                RxTextView.textChangeEvents(editPhone).map(PhoneNotEmptyFunction.instance()),
                RxTextView.textChangeEvents(editCode).map(CodeLengthFunction.instance()),
                BothValidFunction.instance());
        enableButtonObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ButtonEnableConsumer.create(this));
    }

    void setNextEnabled(Boolean enable) {
        btnNext.setEnabled(enable);
    }

    /**
     * The service created here is used by sendCode and submitNewPhone, which expect it to be set.
     */
    @Override
    public void initData() {
        api = new MetroDataService(this);
    }

    @OnClick({R.id.tvCountry, R.id.tvGetCode,R.id.btnNext})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvGetCode:
                validateAndSendCode();
                break;
            case R.id.tvCountry:
                Navigator.startCountryPicker(this);
                break;
            case R.id.btnNext:
                submitNewPhone();
                break;
            default:
                break;
        }
    }

    /**
     * Sends only when the phone field has text; otherwise it shows the input hint toast.
     */
    private void validateAndSendCode() {
        if (!TextUtils.isEmpty(editPhone.getText().toString())) {
            sendCode();
        } else if (TextUtils.isEmpty(editPhone.getText().toString())) {
            showToast(R.string.str_input_mobile_hint);
        }
    }

    /**
     * The loading indicator shown here is hidden by MobileVerifyCallback on either outcome.
     */
    public void sendCode() {
        showLoading();
        api.sendVerificationCode(getAreaCode(), "5", editPhone.getText().toString().trim(), new MobileVerifyCallback(this,this));
    }

    public void submitNewPhone() {
        showLoading();
        api.submitForm(getAreaCode(), editCode.getText().toString().trim(), editPhone.getText().toString().trim(), new TieUpNewPhoneCallback(this,this));
    }

    // 所选国家区号，未选或为 86 时返回空串
    public String getAreaCode() {
        // For example, a country with code "852" gives "852", while no selection gives "".
        if (country != null && !country.code.equals("86")) {
            return country.code;
        }
        return "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1000 is read, and the entity's data is taken
        // to be a CountryRsp. The label uses the English name when the app language is "en", as in
        // Name(+852).
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            PinnedHeaderCountryEntity entity = (PinnedHeaderCountryEntity) data.getSerializableExtra("entity");
            country = (CountryRsp) entity.getData();
            if (AppLanguageUtils.getCurrentLanguage().equals("en")) {
                tvCountry.setText(country.countryEn + "(+" + country.code + ")");
            } else {
                tvCountry.setText(country.country + "(+" + country.code + ")");
            }
        }
    }

    /**
     * The link is greyed and disabled first. The Flowable then emits 61 values one second apart,
     * starting at once: count 0 maps to 60 and count 60 maps to 0. Each value reaches
     * CountdownSubscriber on the main thread.
     */
    public void startCountdown() {
        tvGetCode.setTextColor(getResources().getColor(R.color.font_gray_8));
        tvGetCode.setEnabled(false);

        // 60 秒倒计时
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(60 + 1)
                .map(count -> 60L - count)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountdownSubscriber(this));
    }
    public void openPhoneService() {
        Navigator.startTieUpSuccess(this, editPhone.getText().toString().trim());
    }

    @Override
    public void showToast2(String msg) {
        showMsg(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        clearResourceOnDestroy();
    }
}
