/*
 * Drives the phone sign-up screen. It watches the phone, code and password fields to enable
 * registering, and sends verification codes through the injected presenter under a per-day count
 * stored in shared preferences. It then submits registration with the area code of the chosen
 * country. The presenter calls back into onCodeSent, showCountdown, resetGetCodeButton and
 * onRegisterSuccess. onCodeSent relies on spUtils, which only initData assigns. The country choice
 * arrives in onActivityResult and feeds getAreaCode for both sending and registering.
 */
package com.app.shanghai.metro.ui.user.register;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.shanghai.library.R;
import com.app.shanghai.library.floatview.FloatViewManager;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.library.util.KeyboardUtil;
import com.app.shanghai.library.util.ToastUtil;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.CountryRsp;
import com.app.shanghai.metro.ui.user.country.PinnedHeaderCountryEntity;
import com.app.shanghai.metro.utils.AppLanguageUtils;
import com.app.shanghai.metro.utils.SharedPrefUtils;
import com.app.shanghai.metro.utils.StringUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class UserRegisterActivity extends BaseActivity implements RegisterContract.RegisterView {
    @Inject
    RegisterPresenterImpl presenter;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    private SharedPrefUtils spUtils;
    private String phone;
    @BindView(R.id.tv_register)
    TextView mTvRegister;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    /**
     * Null until a country is picked, which makes getAreaCode return null.
     */
    private CountryRsp country;
    /**
     * Cleared at the start of each send attempt and set only when the presenter reports the code
     * was sent.
     */
    private boolean codeSent;
    /**
     * Codes sent today, loaded from preferences in initData and checked against the cap in
     * sendVerifyCode.
     */
    private int sendCount = 0;
    /**
     * Countdown seconds indexed by sendCount after it is incremented. The first send waits 60
     * seconds, the second 60, the third 120, the fourth 300 and the fifth 600. Index 0 is never
     * read because sendCount is at least 1 at that point.
     */
    private int[] codeIntervals = new int[]{0, 60, 60, 2 * 60, 5 * 60, 10 * 60};
    /**
     * Starts true, matching the masked input type; each eye click flips it.
     */
    private boolean passwordHidden = true;

    @Override
    public int getContentLayout() {
        return 604242068;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(604570342));
    }

    @Override
    public BasePresenter setPresenter() {
        // The view is attached before the presenter is returned, so its callbacks have a target
        // from the start.
        presenter.attachView(this);

        return presenter;
    }

    @Override
    public void initView() {
        // The eye icon is passed as the watcher's view; the password text itself is read through
        // the activity.
        mEtPassword.addTextChangedListener(new PasswordFilterWatcher(this, ivEye));
        // combineLatest emits only after each field has produced an event, then recombines the
        // latest three flags on every change. Register is enabled when the phone is non-empty, the
        // code has at least four characters and the password at least six. For example,
        // "13800000000", "1234" and "abc12" give false. Results are applied on the main thread.
        Observable.combineLatest(
                RxTextView.textChangeEvents(mEtPhone).map(NonEmptyTextFunction.getInstance()),
                RxTextView.textChangeEvents(mEtCode).map(LongerThan3Function.getInstance()),
                RxTextView.textChangeEvents(mEtPassword).map(LongerThan5Function.getInstance()),
                AllTrueFunction.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RegisterEnabledConsumer.create(this));
    }

    void setRegisterEnabled(Boolean enabled) {
        mTvRegister.setEnabled(enabled);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, so the floating view stays hidden here.
        FloatViewManager.getInstance().hide();
    }

    @Override
    public void initData() {
        spUtils = SharedPrefUtils.getSpInstance();
        // The key is today's date, so each day has its own counter; a parse failure, such as no
        // stored value, leaves sendCount at 0.
        String str = spUtils.getProp(this, DateUtil.getCurrentDate("yyyy-MM-dd"));
        try {
            sendCount = Integer.parseInt(str);
        } catch (Exception e) {

        }
    }

    @Override
    public void onRegisterSuccess(String phone, String code) {
        ToastUtil.show(this.getString(604570550));
        // The area code, phone and code are posted before finishing so an event subscriber can use
        // them.
        EventBus.getDefault().post(new Payloads.TripleText(getAreaCode(), phone, code));
        finish();
    }

    @Override
    public void onCodeSent() {
        codeSent = true;
        mTvGetCode.setEnabled(false);
        mTvGetCode.setTextColor(getResources().getColor(605028375));
        showToast(String.format(getString(604570457), getString(604569989)));
        // The count is incremented and saved under today's key before it picks the countdown
        // length.
        sendCount++;
        spUtils.putProp(this, DateUtil.getCurrentDate("yyyy-MM-dd"), sendCount + "");
        // Guards the array index; at six sends no countdown starts.
        if(sendCount < codeIntervals.length) {
            presenter.startCountdown(codeIntervals[sendCount]);
        }
    }

    @Override
    public void showCountdown(String res) {
        mTvGetCode.setText(res);
    }

    @Override
    public void resetGetCodeButton() {
        // Undoes what onCodeSent changed, making the button usable again once the countdown ends.
        mTvGetCode.setEnabled(true);
        mTvGetCode.setText(getString(604569989));
        mTvGetCode.setTextColor(getResources().getColor(R.color.bg_white));
    }

    @Override
    public void showToast2(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.tv_register, R.id.tv_get_code, R.id.iv_back, R.id.tv_help, R.id.iv_eye, R.id.tv_country})
    public void onViewClicked(View view) {
        // One handler serves all six clickable views and picks the action by view id.
        switch (view.getId()) {
            case R.id.iv_eye:
                if (passwordHidden) {
                    passwordHidden = false;
                    ivEye.setImageResource(604111119);
                    // The input type is swapped between plain and password text to show or mask
                    // the text.
                    mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    passwordHidden = true;
                    ivEye.setImageResource(604111068);
                    mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                //把光标设置到文本框末端
                mEtPassword.setSelection(mEtPassword.getText().length());
                break;

            case R.id.tv_get_code:
                sendVerifyCode();
                break;

            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_help:
                Navigator.openWebView(this, getString(604570344),
                        "http://www.help-page.example/p/q/j7e6usca/pages/home/indexn4cjq7hx5u.html");
                break;

            case R.id.tv_country:
                Navigator.openCountryList(this);
                break;

            case R.id.tv_register:
                // The keyboard is hidden first so that messages from the register attempt aren't
                // covered.
                KeyboardUtil.hideKeyboard(this);
                doRegister();
                break;
        }
    }


    private void sendVerifyCode() {
        // This phone is not trimmed, unlike the one in doRegister.
        String phone = mEtPhone.getText().toString();
        // codeSent is cleared for each attempt and set again only in onCodeSent.
        codeSent = false;
        if (!TextUtils.isEmpty(phone)) {
            // Sending is allowed while sendCount is 0 to 5 and refused once it passes 5. That is
            // after six sends on the same date.
            if (sendCount > 5) {
                showToast(getString(604569889));
                return;
            }
            // Stores the phone that the code was requested for.
            this.phone = phone;
            presenter.sendCode(getAreaCode(), phone);

        } else {
            showToast(604570254);
        }
    }

    public String getAreaCode() {
        // Returns null when nothing is picked or the code is "86"; a country with code "44"
        // returns "44".
        return country != null && !country.code.equals("86") ? country.code : null;
    }

    /**
     * 进行注册操作
     */
    private void doRegister() {
        // The emptiness check uses the raw text, and the phone is trimmed only afterwards.
        if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
            showToast(getString(604570254));
        } else {
            phone = mEtPhone.getText().toString().trim();

            String verifyCode = mEtCode.getText().toString();
            String password = mEtPassword.getText().toString();
            // Only the password format is checked here; the code length was already needed to
            // enable the button.
            if (!StringUtils.checkPwd(password)) {
                showToast(getString(604570271));
            } else {
                presenter.register(getAreaCode(), phone, verifyCode, password, presenter.getChannel(this));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request 1000 returning -1, the value of Activity.RESULT_OK.
        if (requestCode == 1000 && resultCode == -1) {
            PinnedHeaderCountryEntity entity = (PinnedHeaderCountryEntity) data.getSerializableExtra("entity");
            country = (CountryRsp) entity.getData();
            // The English country name is shown only when the app language is "en"; otherwise the
            // local name is shown, both with the dialing code.
            if (AppLanguageUtils.getCurrentLanguage().equals("en")) {
                tvCountry.setText(country.countryEn +"(+" + country.code +")");
            } else {
                tvCountry.setText(country.country +"(+" + country.code +")");
            }
        }
    }
}
