/*
 * About screen that fills BaseActivity's hooks with a title and a layout, and sets up no presenter
 * and no injection. Tapping the contact line dials a service number, and the app's version name is
 * shown in the version text. AboutInfoAct_ViewBinding sets the view fields, so they can be used
 * only after binding.
 */
package com.app.shanghai.metro.ui.aboutinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.utils.AppInfoUtils;

public class AboutInfoAct extends BaseActivity {

    @BindView(R.id.appName)
    TextView appName;
    @BindView(R.id.appCompanyName)
    TextView appCompanyName;
    @BindView(R.id.appContactInfo)
    TextView appContactInfo;
    @BindView(R.id.appVersionInfo)
    TextView appVersionInfo;

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.about_app_title));
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void initInjector() {
    }

    @Override
    public int getContentLayout() {
        return R.layout.act_about_info;
    }

    @Override
    public void initView() {
        // The listener is set in code rather than through the binding, so the contact view gets a
        // plain click handler that is not debounced.
        appContactInfo.setOnClickListener(this::dialServicePhone);
    }

    void dialServicePhone(View v) {
        Navigator.dialPhone(this, "000-00000000");
    }

    @Override
    public void initData() {
        // The version name is passed as the format argument of the about_app_version_info string.
        appVersionInfo.setText(getString(R.string.about_app_version_info, AppInfoUtils.getVersionName(this)));
    }

    @OnClick
    void onClick(View view){
        view.getId();
    }


}
