/*
 * Debug screen for the metro pay channels that keeps a running log in the result text. Each button
 * either asks the presenter to register a channel by its code or opens H5ActivitiesActivity on a
 * union page type. Every answer the presenter sends back through the OpenSureContract view methods
 * is appended as one line, so a run of calls reads top to bottom. A registration answer that
 * carries a page address also opens that page, and the clear button empties the log.
 */
package com.app.shanghai.metro.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.bean.PayResult;
import com.app.shanghai.metro.output.AmountsListRes;
import com.app.shanghai.metro.output.MetropayTypeRes;
import com.app.shanghai.metro.output.TravelTypeRes;
import com.app.shanghai.metro.ui.activities.H5ActivitiesActivity;
import com.app.shanghai.metro.ui.ticket.open.OpenSureContract;
import com.app.shanghai.metro.ui.ticket.open.PayTypePresenter;

/**
 * UnionPay test screen: registers the UnionPay or WeChat metro pay channel through the pay-type
 * presenter and opens the page it returns, or opens the UnionPay balance and pay-channel pages.
 * Each answer is written into the result text.
 */
public class YLTestAct extends BaseActivity implements OpenSureContract.OpenSureContractView {
    /**
     * The log itself. It is filled by YLTestAct_ViewBinding, so it is null before binding and
     * again after unbind.
     */
    TextView tvResult;

    /**
     * It is dereferenced in setPresenter, so it must already be injected by initInjector when
     * setPresenter runs.
     */
    PayTypePresenter presenter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_yl_test;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.yl_test_title));
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    /**
     * The code travels only as the unionCode extra. H5ActivitiesActivity first fetches the address
     * for a page type such as balance, or loads the value directly when it holds http.
     */
    private void openUnionPage(String unionCode) {
        Intent intent = new Intent(this, H5ActivitiesActivity.class);
        intent.putExtra("unionCode", unionCode);
        startActivity(intent);
    }

    /**
     * Dispatches on the view id. The two register buttons differ only in the channel code given to
     * the presenter, and an id not listed does nothing.
     */
    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_union_register) {
            presenter.registerUnionPay("unionmetropay");
        } else if (id == R.id.btn_wechat_register) {
            presenter.registerUnionPay("wechatmetropay");
        } else if (id == R.id.btn_yl_balance) {
            openUnionPage("balance");
        } else if (id == R.id.btn_yl_channel) {
            openUnionPage("payChannel");
        } else if (id == R.id.btn_yl_clear) {
            tvResult.setText("");
        }
    }

    /**
     * Every entry ends with a newline, so an empty string still adds a blank line; this is how
     * showEmpty marks an empty answer.
     */
    private void append(String line) {
        tvResult.append(line + "\n");
    }

    /**
     * The registration answer: the UnionPay page to open.
     */
    public void openUnionPayPage(String url) {
        // The address is logged before the page opens, so it stays visible after returning to this
        // screen.
        append(url);
        Navigator.openWebPage(this, "", url);
    }

    @Override
    public void showToast2(String text) {
        append(text);
        showToast(text);
    }

    /**
     * This overload and the one-argument showError only log; unlike showToast2 they raise no
     * toast.
     */
    public void showToast3(String text) {
        append(text);
    }

    @Override
    public void showAmounts(AmountsListRes list) {
        // String.valueOf writes "null" for a null answer instead of throwing.
        append(String.valueOf(list));
    }

    @Override
    public void showMetropayTypes(MetropayTypeRes res) {
        append(String.valueOf(res));
    }

    @Override
    public void showTravelTypes(TravelTypeRes res) {
        append(String.valueOf(res));
    }

    @Override
    public void showEmpty() {
        append("");
    }

    @Override
    public void showMessage(String message) {
        append(message);
    }

    @Override
    public void showPayUrl(String payUrl) {
        openUnionPayPage(payUrl);
    }

    @Override
    public void showTip(String tip) {
        append(tip);
    }

    /**
     * The pay-button, refresh and opened-app callbacks mean nothing on this screen and are left
     * empty.
     */
    @Override
    public void setPayEnabled(boolean b) {
    }

    @Override
    public void onPayLaterOpened() {
    }

    @Override
    public void showPayResult(PayResult result) {
        append(String.valueOf(result));
    }

    @Override
    public void onAlipayOpened() {
    }

    @Override
    public void setRefreshing(boolean b) {
    }

    /**
     * Only the message is logged; the first argument is dropped.
     */
    @Override
    public void showError(String s, String errMsg) {
        append(errMsg);
    }

    public void showError(String errMsg) {
        append(errMsg);
    }
}
