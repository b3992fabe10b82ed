/*
 * Account settings screen offering set password and change phone number. Each tap checks the
 * current login state and opens the chosen screen, or opens the login screen when the user is not
 * logged in. It has no presenter and no injected members. Its click wiring comes from the matching
 * generated view binding, which calls onClick through two debounced listeners.
 */
package com.app.shanghai.metro.ui.mine.account;

import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

public class AccountManagementNewActivity extends BaseActivity {
    public AccountManagementNewActivity() {
        // Never runs; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return 604241948;
    }

    @Override
    public void initInjector() {
    }

    @Override
    public BasePresenter setPresenter() {
        // No presenter backs this screen, so null is returned.
        return null;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void setActionBar() {
        // The title comes from a string resource, so it follows the app's localization rather than
        // a fixed literal.
        setActivityTitle(getString(604569620));
    }

    @OnClick({R.id.activity_account_management_set_password_layout, R.id.activity_account_management_change_phone_layout})
    void onClick(View view) {
        // Only the two ids named in the annotation are bound here; any other view falls to the
        // default case and does nothing.
        switch (view.getId()) {
            case R.id.activity_account_management_change_phone_layout:
                // Login state is checked on every tap, so a user who logs in and returns reaches
                // the target screen on the next tap.
                if (AppUserInfoUitl.getInstance().isLogin()) {
                    Navigator.toChangePhone(this);
                    return;
                } else {
                    Navigator.toLogin(this);
                    return;
                }
            case R.id.activity_account_management_set_password_layout:
                // Both rows follow the same rule: a logged-out user always goes to login instead
                // of the requested screen.
                if (AppUserInfoUitl.getInstance().isLogin()) {
                    Navigator.toSetPassword(this);
                    return;
                } else {
                    Navigator.toLogin(this);
                    return;
                }
            default:
                return;
        }
    }
}
