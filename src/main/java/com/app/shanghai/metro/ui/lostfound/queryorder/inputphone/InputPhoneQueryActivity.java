/*
 * Screen where the user enters a phone number before opening the loss report list. Butter Knife's
 * generated binding fills the view fields and sends both button clicks to onViewClicked. The
 * dependency component injects the presenter, and setPresenter attaches this view to it before
 * handing it to BaseActivity. The get-code button stores a non-empty phone number or shows a tip.
 * Submit opens LossQueryListActivity and closes this screen.
 */
package com.app.shanghai.metro.ui.lostfound.queryorder.inputphone;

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
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.ui.lostfound.queryorder.showlist.LossQueryListActivity;

import javax.inject.Inject;

public class InputPhoneQueryActivity extends BaseActivity implements InputPhoneQueryContract.InputPhoneQueryView {


    @Inject
    InputPhoneQueryPresenter presenter;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;

    @BindView(R.id.tv_submit)
    Button mTvSubmit;

    /**
     * Holds the last non-empty phone number read from mEtPhone when get-code was pressed. It stays
     * null until that first happens.
     */
    private String phone;

    private int[] countdownSeconds = {0,60,60,2*60,5*60,10*60};

    public InputPhoneQueryActivity() {
        // Never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activty_inputphonequery_layout;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.lossinfo_reportinfo));
    }

    /**
     * The presenter field must already be injected when this runs, otherwise attachView throws
     * NullPointerException.
     */
    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void showToast2(String msg) {
        showMsg(msg);
    }



    /**
     * Shared handler for both bound buttons. The generated listeners pass in the clicked view, and
     * its id picks the branch.
     */
    @OnClick({R.id.tv_get_code, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code: //获取验证码
                String tempPhone = mEtPhone.getText().toString();
                // An empty field leaves the previous phone value in place and returns right after
                // the tip is shown.
                if(!TextUtils.isEmpty(tempPhone)){
                    phone = tempPhone;
                }else{
                    showToast(R.string.loss_input_dialog_phone_null_tips);
                    return;
                }
                break;
            case R.id.tv_submit:

                // Submit reads neither phone nor the code field. finish() takes this screen off
                // the back stack, so Back from the list does not return here.
                startActivity(new Intent(this,LossQueryListActivity.class));
                finish();
                break;
            default:
                break;
        }
    }
}
