/*
 * Supplies layout id 604242007 to the BaseActivity lifecycle and adds no behaviour of its own: it
 * injects nothing, sets no action bar, returns no presenter and leaves the view and data hooks
 * empty.
 */
package com.app.shanghai.metro.ui.mine.member;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;

public class MemberActivity extends BaseActivity {
    public MemberActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return 604242007;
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
