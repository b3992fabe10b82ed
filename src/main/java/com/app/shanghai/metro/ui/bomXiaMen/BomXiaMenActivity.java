/*
 * Menu screen with two buttons, bound by BomXiaMenActivity_ViewBinding, that open the in or out
 * replacement screens through Navigator. It has no presenter, view setup or data loading of its
 * own.
 */
package com.app.shanghai.metro.ui.bomXiaMen;

import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;

public class BomXiaMenActivity extends BaseActivity {

    public BomXiaMenActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.bom_in_out;
    }

    @Override
    public void initInjector() {
        // Unlike the in and out screens, this one injects its dependencies through the data
        // service component.
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(604569720));
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @OnClick({R.id.bv_replace_ticket_in,R.id.bv_replace_ticket_out})
    void onClick(View view){
        // Only these two ids are wired to this method; any other view id falls through the switch
        // and does nothing.
        switch (view.getId()){
            case R.id.bv_replace_ticket_in:
                Navigator.toBomIn(this);
                break;
            case R.id.bv_replace_ticket_out:
                Navigator.toBomOut(this);
                break;
        }
    }
}
