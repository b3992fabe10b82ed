/*
 * Screen with two rows for responding about the app: one searches the Android app market for this
 * app, and the other opens the feedback page. It has no presenter and no injection, so the
 * BaseActivity hooks stay empty and setPresenter returns null. Clicks reach onClick through
 * CommenActivity_ViewBinding, which puts a debouncing listener on both rows.
 */
package com.app.shanghai.metro.ui.mine.setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.utils.AppInfoUtils;

public class CommenActivity extends BaseActivity {

    public CommenActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_my_commen;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.metro_comment));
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

    @OnClick({R.id.view_comment_to_bottom, R.id.view_comment_to_top})
    void onClick(View view) {
        // The action is chosen by view id alone, so it does not matter which listener object
        // delivered the click.
        switch (view.getId()) {
            case R.id.view_comment_to_bottom:
                openMarketSearch();
                break;
            case R.id.view_comment_to_top:
                Navigator.openFeedback(this, "");
                break;
        }
    }

    /**
     * Opens the market search for this app's name. When no installed
     * activity handles the market URI, it shows a message instead of crashing.
     */
    public void openMarketSearch() {
        try {
              /* 在应用市场中按应用名搜索本应用 */
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://search?q=" + AppInfoUtils.getAppName(this)));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showMsg("您的手机没有安装Android应用市场");
        }
    }
}
