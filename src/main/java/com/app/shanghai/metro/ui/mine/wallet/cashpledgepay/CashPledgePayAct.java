/*
 * Screen that shows the account's pledge amount and, after confirmation, submits the pledge
 * request. initData starts loadAccountInfo, and its result arrives in showAccountInfo. Pressing
 * submit opens a MessageDialog whose confirm button, through SureClickListener, calls
 * presenter.requestPay. onPledgeReturned, called when the request succeeds or a later balance
 * check finds no pledge left, shows a message and closes the screen.
 */
package com.app.shanghai.metro.ui.mine.wallet.cashpledgepay;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.MetroPayAccountInfo;
import com.app.shanghai.metro.widget.MessageDialog;

public class CashPledgePayAct extends BaseActivity implements CashPledgePayContract.View2 {
    @BindView(R.id.tv_recharge_value)
    TextView mTvRechargeValue;
    @BindView(R.id.tv_recharge_tips)
    TextView mTvRechargeTips;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.fl_pledge)
    FrameLayout mPledgeLayout;
    @BindView(R.id.fl_travel_type)
    FrameLayout mTravelTypeLayout;
    @BindView(R.id.recycler_view_recharge_price)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_preferential)
    TextView tvPreferential;
    @BindView(R.id.tv_preferential_top)
    TextView tvPreferentialTop;
    @BindView(R.id.fl_preferential_top)
    FrameLayout flPreferentialTop;

    /**
     * Package-private so the members injector can set it and SureClickListener can call requestPay
     * on it.
     */
    CashPledgePayPresenter presenter;

    public CashPledgePayAct() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_cash_pledge_pay;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);

    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.tourist_centralized_tab_wallet_cash_pledge_pay));
    }

    @Override
    public BasePresenter setPresenter() {
        // presenter must be injected before this. attachView gives the presenter the view that its
        // callbacks later read.
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        // Only tv_submit is handled, because the binding attaches this method to that view alone.
        switch (view.getId()) {
            case R.id.tv_submit:
                MessageDialog messageDialog = new MessageDialog(CashPledgePayAct.this, CashPledgePayAct.this.getString(R.string.topup_confirm_dialog_title),
                        CashPledgePayAct.this.getString(R.string.cash_pledge_pay_tips), true, new SureClickListener(CashPledgePayAct.this));
                // The label setters are chained on the result of showDialog, so the button texts
                // are set after the dialog is shown.
                messageDialog.showDialog()
                        .setCancelValue(CashPledgePayAct.this.getString(R.string.cash_pledge_pay_return))
                        .setSureValue(CashPledgePayAct.this.getString(R.string.topup_confirm_dialog_title));
                break;
        }
    }

    @Override
    public void initData() {
        presenter.loadAccountInfo();
    }

    @Override
    public void showToast2(String msg) {
        showToast(msg);
    }

    @Override
    public void showAccountInfo(MetroPayAccountInfo accountInfo) {
       // Shows pledgeAmount as the raw string. PledgeBalanceCallback parses the same field as a
       // double.
       mTvRechargeValue.setText(accountInfo.pledgeAmount);
    }

    @Override
    public void onPledgeReturned() {
        showMsg(getString(R.string.cash_pledge_return_suc));
        // Reached from PayCallback and from PledgeBalanceCallback; the message is shown, then the
        // screen closes.
        finish();
    }
}
