/*
 * Hosts a web page from the H5 container service inside an activity. initData reads a title and
 * URL from the navigation bundle and falls back to a fixed default URL when none is given, then
 * calls loadPage. loadPage clears the content frame and fills it in one of two ways, chosen by the
 * inherited mNetStatus flag. When there is no network it shows the reusable error view built in
 * initView; otherwise it adds a freshly created H5Page whose content view gets margins. A loading
 * indicator is shown before the page is created, and the nested plugin hides it once the container
 * reports the page finished.
 */
package com.app.shanghai.metro.ui.h5page;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Bundle;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.nebula.util.H5Utils;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.Navigator;

public class H5PageActivity extends BaseActivity {
    /**
     * URL to open; if it is null or empty, initData replaces it with the default before any load.
     */
    private String url;
    private String title;

    @BindView(R.id.contentLayout)
    FrameLayout mContentLayout;
    /**
     * Inflated once and re-added on every offline loadPage; a View can have only one parent, so
     * loadPage must empty the frame before adding it again.
     */
    private View errorView;

    public H5PageActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_h5page;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void setActionBar() {
        setActivityTitle("");
    }

    /**
     * Returns null, as this screen has no presenter.
     */
    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    /**
     * Builds the no-network view once; loadPage reuses it, so this must run before that
     * method.
     */
    @Override
    public void initView() {
        // 构建一个无网络时显示的View
        errorView = LayoutInflater.from(H5PageActivity.this).inflate(R.layout.h5_error_page_layout, null);
        // Tapping the reload button rebuilds the container: the page, or the error view again
        // while there is still no network.
        errorView.findViewById(R.id.reloadbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPage();
            }
        });

    }

    @Override
    public void initData() {
        // A missing bundle leaves title and url null; the empty check below then supplies the URL,
        // while the title is passed on as null.
        Bundle bundle = (Bundle) Navigator.getBundle(this);
        if (bundle != null) {
            title = bundle.getString("title");
            url = bundle.getString("url");
        }

        setActivityTitle(title);
        if (TextUtils.isEmpty(url)) {
            url = "https://m.baidu.com";
        }
        loadPage();
    }

    private void loadPage() {
        // Clearing first keeps the frame to one child, so repeated reloads neither stack pages nor
        // add errorView twice.
        mContentLayout.removeAllViews();
        // mNetStatus is inherited; when it is false only the error view is shown and no page is
        // created.
        if (!mNetStatus) {
            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout
                            .LayoutParams.MATCH_PARENT);
            mContentLayout.addView(errorView, params);
        } else {

            // The container's own loading animation is turned off below, so this indicator stands
            // in for it until HideLoadingPlugin dismisses it.
            showLoading();
            Bundle params = new Bundle();
            //URL
            params.putString("url", url);
            //是否显示标题
            params.putBoolean("showTitleBar", true);
            //是否显示工具栏
            params.putBoolean("showToolBar", true);
            //是否显示加载动画
            params.putBoolean("showLoading", false);
            //是否下拉刷新
            params.putBoolean("pullRefresh", true);
            //是否显示menu
            params.putBoolean("showOptionMenu", true);
            //是否可以下拉
            params.putBoolean("canPullDown", true);
            //是否读取页面标题
            params.putBoolean("readTitle", true);
            //返回按钮的行为
            params.putString("backBehavior", "back");

            H5Bundle h5Bundle = new H5Bundle();
            h5Bundle.setParams(params);

            // The service is looked up by interface name on each call, and createPage builds a new
            // page, so every reload starts a fresh page.
            H5Service h5Service = (H5Service) H5Utils.findServiceByInterface(H5Service.class.getName());
            H5Page h5Page = h5Service.createPage(H5PageActivity.this, h5Bundle);
            // Registered on each new page so this page's finish event hides the indicator shown
            // above.
            h5Page.getPluginManager().register(new HideLoadingPlugin());
            View h5Content = h5Page.getContentView();
            LinearLayout.LayoutParams h5ContentParam =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout
                            .LayoutParams.MATCH_PARENT);
            // Margins are raw pixels (20 left and right, 32 top and bottom), so their visible size
            // changes with screen density.
            h5ContentParam.setMargins(20, 32, 20, 32);

            mContentLayout.addView(h5Content, h5ContentParam);
        }
    }

    /**
     * Subscribes only to the h5PageFinished action and hides the activity's loading indicator when
     * it arrives.
     */
    public class HideLoadingPlugin extends H5SimplePlugin {
        public HideLoadingPlugin() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        @Override
        public void onPrepare(H5EventFilter filter) {
            // 注册的action
            filter.addAction("h5PageFinished");
        }


        @Override
        public boolean interceptEvent(H5Event event, H5BridgeContext context) {
            // 收到h5pagefinished事件
            if ("h5PageFinished".equals(event.getAction())) {
                hideLoading();
            }
            // Returning false leaves the event unconsumed, so the container and other plugins
            // still receive it.
            return false;
        }
    }
}
