/*
 * Hosts an H5 container page inside a FrameLayout to show an agreement chosen by product code.
 * Tapping either the contract link or the confirm view posts a CountHolder of 4 on the default
 * EventBus and closes the screen. initView builds the page with createH5Page, initData loads a URL
 * into it, and onDestroy destroys the page's web view. If page creation throws, h5Page stays null
 * and initData loads nothing.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.h5container.api.H5Bundle;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5Plugin;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.nebula.provider.H5UaProvider;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.webview.APWebSettings;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.ui.sharebike.CallbackWebViewClient;
import com.app.shanghai.metro.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Desc 开通乘车 使用H5页面
 */

public class OpenThirdSureActivity extends BaseActivity {

    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.cb_contract)
    CheckBox mCbContract;
    /**
     * A plain container. createH5Page adds the H5 page's content view into it.
     */
    @BindView(R.id.web_open_sure)
    FrameLayout webOpenSure;

    /**
     * Read from the Navigator in initData. Three codes map to pages, the last two share one page,
     * and any other code leaves the container blank.
     */
    String productCode;
    private H5Page h5Page;
    /**
     * An empty list is registered with the page's plugin manager, so no extra plugins are added.
     */
    private List<H5Plugin> plugins = new ArrayList<>();

    public OpenThirdSureActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return 604242052;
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
        setActivityTitle(getString(604569681));
        createH5Page();
    }

    @Override
    public void initData() {
        productCode = Navigator.getProductCode(this);
        // h5Page is null when createH5Page threw before assigning it.
        if (h5Page != null) {
            if (StringUtils.equals(productCode, "100005")) {
                h5Page.getWebView().loadUrl("http://h5.agreement.example/p/q/joqpj50c");
            } else if (StringUtils.equals(productCode, "100006")) {
                h5Page.getWebView().loadUrl("http://h5.agreement.example/p/q/joqpe9f0");
            } else if (StringUtils.equals(productCode, "100007")) {
                h5Page.getWebView().loadUrl("http://h5.agreement.example/p/q/joqpe9f0");
            }
        }
    }

    @OnClick({R.id.tv_contract, R.id.tv_sure})
    void onClick(View view) {
        switch (view.getId()) {
            // Both ids fall through to the same action, so the contract link also confirms. The
            // checkbox affects neither action.
            case R.id.tv_contract:
            case R.id.tv_sure:
                EventBus.getDefault().post(new Payloads.CountHolder(4));
                finish();
                break;
        }
    }

    public void createH5Page() {

        try {
            Bundle nbParams = new Bundle();
            // Container options for the page: title bar and tool bar shown, no loading indicator
            // or options menu, pull-to-refresh and pull-down allowed, title read from the page,
            // and back navigates back.
            nbParams.putBoolean("showTitleBar", true);
            nbParams.putBoolean("showToolBar", true);
            nbParams.putBoolean("showLoading", false);
            nbParams.putBoolean("pullRefresh", true);
            nbParams.putBoolean("showOptionMenu", false);
            nbParams.putBoolean("canPullDown", true);
            nbParams.putBoolean("readTitle", true);
            nbParams.putString("backBehavior", "back");
            H5Bundle bundle = new H5Bundle();
            bundle.setParams(nbParams);
            H5Service h5Service = (H5Service) H5Utils.findServiceByInterface(H5Service.class.getName());
            // The user-agent provider is set on the service's provider manager before createPage
            // runs, so it is in place when the page is created.
            h5Service.getProviderManager().setProvider(H5UaProvider.class.getName(), new OpenThirdUaProvider(this));
            h5Page = h5Service.createPage(this, bundle);
            // 注册插件
            h5Page.getPluginManager().register(plugins);
            // 获取容器View

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            // The page's content view is added to the container and fills it in both directions.
            webOpenSure.addView(h5Page.getContentView(), params);
            // The page's web view client is replaced after creation, routing page events to an
            // OpenThirdViewCallback bound to this activity.
            h5Page.getWebView().setWebViewClient(new CallbackWebViewClient(new OpenThirdViewCallback(this)));

            APWebSettings webSettings = h5Page.getWebView().getSettings();

            // DOM storage, database and app cache are turned on for pages loaded into this web
            // view.
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setAppCacheEnabled(true);
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // h5Page is null when createH5Page failed; the surrounding try absorbs the exception that
        // results.
        try {
            h5Page.getWebView().destroy();
        } catch (Exception e) {
        }
    }
}
