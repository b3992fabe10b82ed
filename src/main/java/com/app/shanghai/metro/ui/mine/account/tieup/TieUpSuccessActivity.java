/*
 * Success screen that shows, in full, the number returned by Navigator.getTieUpPhone. Its next
 * button logs the user out, then opens the main screen followed by the login screen. The left
 * action-bar item is handled by TieUpSuccessHomeClick.
 */
package com.app.shanghai.metro.ui.mine.account.tieup;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

/**
 * 绑定手机号成功 页面
 *
 */
public class TieUpSuccessActivity extends BaseActivity {
    @BindView(R.id.tvPhone)
    TextView tvPhone;

    private String phoneNumber;

    public TieUpSuccessActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_tie_up_success;
    }

    @Override
    public void initInjector() {
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.bind_success));
        setActivityLeft(getString(R.string.back_home), new TieUpSuccessHomeClick(this));
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // The number is shown unmasked, unlike on the confirmation screen.
        phoneNumber = Navigator.getTieUpPhone(this);
        tvPhone.setText(phoneNumber);
    }

    @Override
    public void initData() {

    }

    /**
     * The session is cleared before either screen starts, and the login screen is started last.
     */
    @OnClick({R.id.btnNext})
    void onClick(View view) {
        AppUserInfoUitl.getInstance().loginOut();
        Navigator.startMain((Context) this);
        Navigator.startLogin(this);
    }
}
