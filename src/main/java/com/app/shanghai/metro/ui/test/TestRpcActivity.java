/*
 * Test screen for the RPC layer. rpc(View) gets RpcService from LauncherApplicationAgent's
 * micro-application context, asks it for a MetroApi proxy, and hands the proxy to a
 * BannerFetchTask on a fresh thread. The other BaseActivity hooks are empty and setPresenter
 * returns null, so the screen holds no presenter.
 */
package com.app.shanghai.metro.ui.test;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.RpcService;
import com.app.shanghai.library.R;
import com.app.shanghai.metro.api.MetroApi;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;

public class TestRpcActivity extends BaseActivity {
    public TestRpcActivity() {
        // never runs; only keeps ClassVerifier referenced
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_test_rpc;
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

    @Override
    public void initInjector() {

    }

    public void rpc(View v) {
        // The service is looked up by its interface's class name, and the cast assumes the
        // returned object implements RpcService.
        RpcService rpcService = (RpcService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(RpcService.class.getName());

        //获取代理对象
        MetroApi metroRpc = rpcService.getRpcProxy(MetroApi.class);

        // Each call starts a new thread, so repeated calls run their requests side by side.
        new Thread(new BannerFetchTask(this, metroRpc)).start();
    }
}
