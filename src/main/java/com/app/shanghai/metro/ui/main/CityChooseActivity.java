/*
 * Shows the city choice screen: the base activity inflates activity_city_choose and the action bar
 * gets the city_choose_title string. Injection, view setup and data loading are left empty.
 */
package com.app.shanghai.metro.ui.main;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;

//选择城市
public class CityChooseActivity extends BaseActivity {
    public CityChooseActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_city_choose;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.city_choose_title));
    }

    @Override
    public BasePresenter setPresenter() {
        // No presenter is supplied for this screen, so nothing here loads data.
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
