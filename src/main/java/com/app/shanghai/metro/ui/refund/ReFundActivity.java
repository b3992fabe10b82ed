/*
 * Refund screen: it shows a web page in a WebView, reads the account info passed through its
 * intent, and runs the presenter's checks when the refund button is pressed. Depending on login
 * and balance, the presenter asks this view for one of three dialogs. Confirming the last one
 * calls refundAccount, and success ends with onRefundDone closing the screen. The presenter must
 * be injected before setPresenter attaches this view, and initData must have stored accountInfo
 * before the button is used.
 */
package com.app.shanghai.metro.ui.refund;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.MetroPayAccountInfo;
import com.app.shanghai.metro.widget.MessageDialog;
import com.umeng.analytics.MobclickAgent;

public class ReFundActivity extends BaseActivity implements RefundContract.RefundView {

    /**
     * Filled by ReFundActivity_ViewBinding, which also clears it in unbind.
     */
    @BindView(604963304)
    WebView webRefund;
    /**
     * Set from the intent in initData and passed as is to checkRefund on each refund-button click.
     */
    private MetroPayAccountInfo accountInfo;
    /**
     * Set by ReFundActivityInjector.injectMembers; it stays null until injection runs.
     */
    RefundPresenterImpl presenter;

    public ReFundActivity() {
        // Never runs; keeps a reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return 604242027;
    }

    @Override
    public void initInjector() {
        // This injection is what fills presenter; setPresenter dereferences that field and throws
        // NullPointerException if this has not run yet.
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name given to onPageStart here must match the one given to onPageEnd in
        // onPause, so the analytics library can pair the two.
        MobclickAgent.onPageStart("refundInstructions");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("refundInstructions");
        MobclickAgent.onPause(this);
    }

    @Override
    public BasePresenter setPresenter() {
        // Attaching here gives the presenter a non-null view; the subscribers skip their updates
        // while view is null.
        this.presenter.attachView(this);
        return this.presenter;
    }

    @OnClick(604963118)
    void onClick(View view) {
        // Only the id bound by @OnClick reaches checkRefund; the default branch covers any other
        // view and does nothing.
        switch (view.getId()) {
            case 604963118:
                this.presenter.checkRefund(this, this.accountInfo);
                return;
            default:
                return;
        }
    }

    @Override
    public void initView() {
        setActivityTitle(getString(604570340));
        // The right-hand action routes through RefundViewClickListener to onRightClick.
        setActivityRight(getString(604570018), RefundViewClickListener.create(this));
        // These settings apply to the page loaded below: JavaScript is enabled, and zoom is
        // allowed without on-screen controls.
        WebSettings settings = this.webRefund.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(1);
        settings.setAllowFileAccess(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        this.webRefund.loadUrl("https://www.anijue.com/p/q/jac7ci9b/pages/home/index.html");
        // The client ties page loading to the activity's loading indicator, showing it when a page
        // starts and hiding it when the page finishes.
        this.webRefund.setWebViewClient(new RefundWebViewClient(this));
    }

    void onRightClick(View view) {
        // Opens the screen that Navigator.openRefundCourse chooses; it does not read accountInfo.
        Navigator.openRefundCourse((Context) this);
    }

    @Override
    public void initData() {
        // Whatever Navigator stored in the intent is cast to MetroPayAccountInfo; an object of a
        // different type throws ClassCastException here.
        this.accountInfo = (MetroPayAccountInfo) Navigator.getIntentData(this);
    }

    @Override
    public void showNoBalanceNotice() {
        // Shown by checkRefund when the balance is zero or below, or equals the marketing amount.
        // Unlike showRefundConfirm, it passes no select listener.
        new MessageDialog(this, getString(604570203), getString(604569800), false, null).show();
    }

    @Override
    public void showLoginExpiredNotice() {
        // Shown by checkRefund when AppDataStore reports the login as expired; this check comes
        // before any balance check.
        new MessageDialog(this, getString(604570203), getString(604569798), false, null).show();
    }

    @Override
    public void showRefundConfirm() {
        // The only one of the three dialogs that has a listener: its sure button calls
        // presenter.refundAccount through RefundSureListener, which starts the refund request.
        new MessageDialog(this, getString(604570203), getString(604569799), true, new RefundSureListener(this), 604242081).showDialog().setCancelValue(getString(604570490)).setSureValue(getString(604569951)).setSureColor().setCancelColor();
    }

    @Override
    public void onRefundDone() {
        // Reached from RefundSubscriber after a successful refund, or from AccountInfoSubscriber
        // when the account is frozen; finish closes the screen after the message.
        showMsg(getString(604569793));
        finish();
    }

    @Override
    public void showToast2(String message) {
        // Used by RefundSubscriber to show the server's error message after a failed refund
        // request.
        showMsg(message);
    }
}
