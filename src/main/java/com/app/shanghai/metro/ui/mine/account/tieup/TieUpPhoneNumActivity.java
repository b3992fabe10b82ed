/*
 * Confirmation screen that shows the current user's stored phone number with its middle characters
 * masked. Its next button opens the ID-number screen, passing 1.
 */
package com.app.shanghai.metro.ui.mine.account.tieup;

import android.text.TextUtils;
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
 * 确认手机号码
 *
 */
public class TieUpPhoneNumActivity extends BaseActivity {
    @BindView(R.id.tvPhone)
    TextView tvPhone;

    public TieUpPhoneNumActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_tie_up_phone;
    }

    @Override
    public void initInjector() {
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.confirm_phone_num));
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void initView() {
        if (!TextUtils.isEmpty(AppUserInfoUitl.getInstance().getMobile())) {//手机号：当前用户中心手机号
            // Any exception while masking, such as a number shorter than three characters, leaves
            // tvPhone unchanged. Nothing is shown at all when no number is stored.
            try {
                String stars = "";
                // Keeps the first three and the last three characters and puts one star in place
                // of each character between them. For example, "12345678901" has 11 characters, so
                // 5 stars give "123*****901".
                int starCount = AppUserInfoUitl.getInstance().getMobile().length()-6;

                for (int i = 0; i < starCount; i++) {
                    stars += "*";
                }
                tvPhone.setText(AppUserInfoUitl.getInstance().getMobile().substring(0, 3)+ stars + AppUserInfoUitl.getInstance().getMobile().substring(AppUserInfoUitl.getInstance().getMobile().length()-3, AppUserInfoUitl.getInstance().getMobile().length()));
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Passes 1, the value that IdentityCardActivity.goToNextStep compares its flow type with to
     * open the new-phone screen.
     */
    @OnClick({R.id.btnNext})
    void onClick(View view) {
        Navigator.startIdentityCard(this, 1);
    }
}
