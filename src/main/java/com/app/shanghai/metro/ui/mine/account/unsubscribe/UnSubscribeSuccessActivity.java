/*
 * Final screen of account cancellation. The action bar gets a title and a left item whose clicks
 * go to LogoutClickListener. btn_next logs the user out through AppUserInfoUitl and then starts
 * the main activity through Navigator. Any other bound view id does nothing.
 */
package com.app.shanghai.metro.ui.mine.account.unsubscribe;

import android.content.Context;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

public class UnSubscribeSuccessActivity extends BaseActivity {
    public UnSubscribeSuccessActivity() {
        // always false; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return 604242063;
    }

    @Override
    public void initInjector() {
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(604569954));
        setActivityLeft(getString(604569814), new LogoutClickListener(this));
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @OnClick
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Logout is issued before navigation starts.
                AppUserInfoUitl.getInstance().loginOut();
                // The cast selects the Context overload of startMainActivity.
                Navigator.startMainActivity((Context) this);
                return;
            default:
                return;
        }
    }
}
