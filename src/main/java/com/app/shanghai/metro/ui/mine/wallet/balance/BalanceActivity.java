/*
 * Balance screen that shows the account balance, any marketing amount and a refund status, and
 * sends the user on to promotion, detail, refund-progress or withdraw pages. Every onResume and
 * every network change asks the presenter to load account info. The reply comes back through
 * showAccountInfo, which caches it in accountInfo. Clicks depend on that cache, so they do nothing
 * until a load has arrived. Withdraw may instead hand off to the presenter's loadUnionUrl.
 */
package com.app.shanghai.metro.ui.mine.wallet.balance;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.MetroPayAccountInfo;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.widget.MessageDialog;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

public class BalanceActivity extends BaseActivity implements BalanceContract.BalanceView {

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_mrkerting_amount)
    TextView tvmMrkertingAmount;
    @BindView(R.id.lay_mrkerting_amount)
    LinearLayout layMrkertingAmount;
    @BindView(R.id.tv_refund_status)
    TextView tvRefundStatus;
    /**
     * Set by the inject call in initInjector; setPresenter then attaches this activity as its
     * view, and the presenter's load methods read that view.
     */
    @Inject
    BalancePresenterImpl presenter;
    /**
     * Latest info given to showAccountInfo. It stays null until a load succeeds, and onClick drops
     * clicks while it is null.
     */
    private MetroPayAccountInfo accountInfo;

    @Override
    public int getContentLayout() {
        return R.layout.activity_balance;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {

    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, not only the first, so account info is fetched again whenever the
        // screen comes back to the front.
        presenter.loadAccountInfo();

        // The page analytics opened here are closed in onPause under the same "balance" name, so
        // the two calls must stay paired.
        MobclickAgent.onPageStart("balance");
        MobclickAgent.onResume(this);

    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("balance");
        MobclickAgent.onPause(this);
    }

    @Override
    public void initView() {
        setActivityTitle(getString(R.string.balance));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onNetChange() {
        super.onNetChange();
        // A network change triggers the same account-info load as onResume.
        presenter.loadAccountInfo();
    }

    @OnClick({R.id.lay_mrkerting_amount, R.id.btn_withdraw, R.id.tv_details})
    void onClick(View v) {
        // mNetStatus is inherited from BaseActivity; when it is false, only the no-network message
        // appears. When it is true but accountInfo is still null, the click does nothing.
        if (mNetStatus) {
            if (accountInfo != null) {
                switch (v.getId()) {

                    case R.id.lay_mrkerting_amount:

                        Navigator.toWebView(this, "", "http://promo.example/pages/home/index.html");

                        break;
                    case R.id.tv_details:

                        // A "FROZED" account goes to refund progress instead of the balance
                        // detail, which would otherwise receive the cached accountInfo.
                        if (TextUtils.equals("FROZED", accountInfo.accountState)) {
                            Navigator.toRefundProgress((Context) this);

                        } else {
                            Navigator.toBalanceDetail(this, accountInfo);
                        }

                        break;
                    case R.id.btn_withdraw:

                        // UnionPay users go to loadUnionUrl and return early, before the frozen
                        // check, so they never reach the frozen dialog or toWithdraw.
                        if (AppUserInfoUitl.getInstance().checkIsUnionPay()) {

                            presenter.loadUnionUrl();
                            return;
                        }


                        // A frozen account gets a non-cancelable prompt with the withdraw tip
                        // instead of the withdraw page.
                        if (TextUtils.equals("FROZED", accountInfo.accountState)) {
                            new MessageDialog(BalanceActivity.this, getString(R.string.mine_prompt), getString(R.string.WithdrawTips), false, null).show();
                            return;
                        }


                        Navigator.toWithdraw(this, "");


                        break;
                }
            }

        } else {
            showMsg(getString(R.string.error_no_network_toasts));
        }

    }

    /**
     * A null argument is ignored, and the previously cached accountInfo is kept.
     */
    @Override
    public void showAccountInfo(MetroPayAccountInfo accountInfo) {
        if (accountInfo != null) {
            this.accountInfo = accountInfo;
            tvBalance.setText(accountInfo.accountBalance);

            // markertingAmount is parsed as a double. "3.5" makes the row visible with the
            // formatted amount, while "0" hides it. INVISIBLE keeps the row's space in the layout.
            if (Double.valueOf(accountInfo.markertingAmount) > 0) {
                layMrkertingAmount.setVisibility(View.VISIBLE);
                tvmMrkertingAmount.setText(String.format(getString(R.string.balance_marketing_amount), Double.valueOf(accountInfo.markertingAmount)));
            } else {
                layMrkertingAmount.setVisibility(View.INVISIBLE);
            }

            // Only "FROZED" shows the refunding status text; any other state clears the text.
            if (accountInfo.accountState.equals("FROZED")) {
                tvRefundStatus.setText(getString(R.string.my_balance_refunding_status));
            } else {
                tvRefundStatus.setText("");
            }
        }

    }


    @Override
    public void openUrl(String url) {

        // A null or empty URL opens nothing.
        if (!TextUtils.isEmpty(url)) {
            Navigator.toWebView(this, "", url);
        }

    }

    @Override
    public void showToast2(String msg) {
        // Toasts requested by the callbacks go through the base activity's showMsg.
        showMsg(msg);
    }
}
