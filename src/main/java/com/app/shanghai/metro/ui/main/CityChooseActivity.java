package com.app.shanghai.metro.ui.main;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;

//选择城市
public class CityChooseActivity extends BaseActivity {
    /**
     * Boolean.FALSE unboxes to false, so the log call never runs; the block only keeps a reference
     * to ClassVerifier.
     */
    public CityChooseActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return 0;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void setActionBar() {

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
}
