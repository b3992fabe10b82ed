/*
 * Fragment shell whose only state is a ViewPager that ButterKnife fills through
 * TickFragmentTotal_ViewBinding. Every BaseFragment hook is empty, createPresenter returns null,
 * and getLayoutId returns 0, so the fragment names no layout resource of its own.
 */
package com.app.shanghai.metro.ui.ticket;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.metro.base.BaseFragment;
import com.app.shanghai.metro.base.BasePresenter;

public class TickFragmentTotal extends BaseFragment {
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    public TickFragmentTotal() {
        // never runs; only keeps ClassVerifier referenced
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getLayoutId() {
        // Android never assigns 0 as a resource id, so this value points at no layout.
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void handleArguments(Bundle bundle) {

    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public void loadData() {

    }
}
