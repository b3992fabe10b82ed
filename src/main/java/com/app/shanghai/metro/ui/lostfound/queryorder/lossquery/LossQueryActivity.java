/*
 * Form screen for looking up lost-item reports by name and phone number. initData asks the
 * presenter for the user's details, and the answer arrives in showUserInfo. That method keeps the
 * real values and fills both fields with the MaskUtil versions. Pressing confirm runs submitQuery,
 * which puts the stored values back for fields that still show the masked text. It then rejects an
 * empty name or phone, or opens LossQueryListActivity with both as extras and closes this form.
 */
package com.app.shanghai.metro.ui.lostfound.queryorder.lossquery;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.ui.lostfound.queryorder.showlist.LossQueryListActivity;
import com.app.shanghai.metro.utils.LogUtil;

/**
 * 失物报案查询界面
 */

public class LossQueryActivity extends BaseActivity implements LossQueryContract.View2  {
    @BindView(R.id.et_lossquery_name)
    EditText etLossQueryName;
    @BindView(R.id.et_lossquery_phone)
    EditText etLossQueryPhone;


    /**
     * Unmasked name and phone from the user-details call; both stay null until showUserInfo runs,
     * and submitQuery compares the fields against them.
     */
    private String userName;
    private String userPhone;

    /**
     * Set by LossQueryActivityInjector when initInjector runs; setPresenter and initData
     * dereference it, so injection has to happen before either is called.
     */
    LossQueryPresenter presenter;
    Context context;

    public LossQueryActivity() {
        // Never executed; only keeps a reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_loss_query;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.lossquery));
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
        context = this;
    }

    @Override
    public void initData() {
        presenter.loadUserInfo();
    }

    @OnClick({R.id.tv_lossquery_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_lossquery_confirm:
                submitQuery();
                break;
        }
    }

    public void submitQuery() {
        String name = "";
        String phone = "";
        // The fields show masked values; use the stored ones while they are unchanged
        // With no stored name (the call failed) the field is taken as typed, so an empty one is
        // reported.
        if (!TextUtils.isEmpty(userName) && MaskUtil.maskName(userName).equals(etLossQueryName.getText().toString())){
            name = userName;
        }else {
            name = etLossQueryName.getText().toString();
        }
        // An asterisk in the phone field is read as the untouched masked number, so the stored
        // userPhone is sent. Any number typed without '*' is sent exactly as entered.
        if (!etLossQueryPhone.getText().toString().contains("*")){
            phone = etLossQueryPhone.getText().toString();
        }else {
            phone = userPhone;
        }
        // The name is checked before the phone, so when both are empty only the name message is
        // shown.
        if ("".equals(name)) {
            showMsg(getString(R.string.name_not_null));
        } else if("".equals(phone)){
            showMsg(getString(R.string.phone_not_null));
        }else {
            Intent intent = new Intent(LossQueryActivity.this, LossQueryListActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("phone", phone);
            startActivity(intent);
            // finish takes this form off the back stack, so pressing back on the list screen does
            // not return here.
            finish();
        }
    }




    @Override
    public void showToast2(String msg) {
        showMsg(msg);
    }

    @Override
    public void showUserInfo(String userPhone, String userName) {
        this.userName = userName;
        this.userPhone = userPhone;
        LogUtil.e("getUserPhoneNameRes", userPhone + " " + userName);
        etLossQueryName.setText(MaskUtil.maskName(userName));
        etLossQueryPhone.setText(MaskUtil.maskPhone(userPhone));
        // Once a non-empty phone is known the field can no longer take focus, so the user cannot
        // change it; the name field stays editable.
        if (userPhone!=null && !"".equals(userPhone)){
            etLossQueryPhone.setCursorVisible(false);
            etLossQueryPhone.setFocusable(false);
            etLossQueryPhone.setFocusableInTouchMode(false);
        }
    }
}
