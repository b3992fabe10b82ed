/*
 * Opens the account cancellation flow. It loads a fixed page into a WebView, shows a notice dialog
 * built from string resources in initData, and on a bound click moves on with
 * Navigator.startUnSubscribeStep(this, 2). It uses no presenter, so setPresenter returns null and
 * initInjector does nothing.
 */
package com.app.shanghai.metro.ui.mine.account.unsubscribe;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.widget.MessageDialog;

public class UnSubscribeActivity extends BaseActivity {
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.webview)
    WebView webview;

    public UnSubscribeActivity() {
        // always false; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return 604242060;
    }

    @Override
    public void initInjector() {
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(604570532));
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void initView() {
        this.webview.loadUrl("http://pages.example/p/q/jnk3xvq9/1540349928968.html");
    }

    @Override
    public void initData() {
        new MessageDialog(this, getString(604570203), getString(604570526), false, null).showDialog().setSureValue(getString(604570026));
    }

    @OnClick
    void onClick(View view) {
        // Any bound click advances to step 2, because the view id is not checked here.
        Navigator.startUnSubscribeStep(this, 2);
    }
}
