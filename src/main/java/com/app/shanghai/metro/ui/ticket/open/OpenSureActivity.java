/*
 * Shows an agreement page in a WebView, with a checkbox that enables the confirm button.
 * Confirming posts a CountHolder carrying the contract type on the default EventBus and closes the
 * screen. The contract type read in initData chooses both the page that loads and the detail page
 * the contract link opens.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;

import org.greenrobot.eventbus.EventBus;

/**
 * Desc 开通乘车
 */

public class OpenSureActivity extends BaseActivity {

    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.cb_contract)
    CheckBox mCbContract;
    @BindView(R.id.web_open_sure)
    WebView webOpenSure;
    /**
     * The contract type from the Navigator. Type 1 loads the first agreement page and any other
     * value loads the second. For the detail link, types 1, 2 and 3 each open a page.
     */
    int type;

    public OpenSureActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return 604242017;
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
        // checkedChanges emits the current checked state on subscription, so the confirm button
        // starts in step with the box.
        RxCompoundButton.checkedChanges(mCbContract)
                .subscribe(this::setSureEnabled);
        setActivityTitle(getString(604569681));
    }

    void setSureEnabled(Boolean pair) {
        tvSure.setEnabled(pair);
    }

    @Override
    public void initData() {
        // The cast unboxes the result, so a null result throws here.
        type = (Integer) Navigator.getContractType(this);
        if (type == 1) {
            webOpenSure.loadUrl("http://www.agreement.example/p/q/kaitong/pages/home/index.html");
        } else {
            webOpenSure.loadUrl("http://www.agreement.example/p/q/kaitong/pages/home/indexmmrycdokpi.html");
        }
    }

    @OnClick({R.id.tv_contract, R.id.tv_sure})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_contract:
                //调用h5条约详情
                if (type == 1) {
                    Navigator.openWebPage(this, "", "http://www.agreement.example/p/q/kaitong/pages/home/index8no6j33qn6.html");
                } else if (type == 2) {
                    Navigator.openWebPage(this, "", "http://www.agreement.example/p/q/kaitong/pages/home/indexq4xd24pmku.html");
                } else if (type == 3) {
                    Navigator.openWebPage(this, "", "http://www.agreement.example/p/q/kaitong/pages/home/indexq4xd24pmku.html");
                }
                break;
            case R.id.tv_sure:
                // The type is the event's payload for every subscriber to CountHolder on the
                // default bus.
                EventBus.getDefault().post(new Payloads.CountHolder(type));
                finish();
                break;
        }
    }
}
