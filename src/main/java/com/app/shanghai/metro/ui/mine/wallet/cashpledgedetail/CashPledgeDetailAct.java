/*
 * Screen that shows the cash pledge amount and lets the user ask for it back. After injection the
 * presenter is attached with this activity as its view, and initData fills the amount from
 * Navigator.getCashPledge. Tapping the return text opens a warning ImageDialog. Confirming it
 * reaches CashPledgeDetailPresenter, which sends the return request.
 */
package com.app.shanghai.metro.ui.mine.wallet.cashpledgedetail;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.widget.ImageDialog;

public class CashPledgeDetailAct extends BaseActivity implements CashPledgeDetailContract.View2{

    @BindView(R.id.tv_cash_money)
    TextView mTvCashMoney;
    @BindView(R.id.tv_case_pledge_info)
    TextView mTvCasePledgeInfo;
    @BindView(R.id.tv_return_cace)
    TextView mTvReturnCase;

    /**
     * Assigned by CashPledgeDetailAct_MembersInjector, which writes the field directly, so it
     * cannot be private.
     */
    CashPledgeDetailPresenter presenter;

    public CashPledgeDetailAct() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_cash_pledge_detail;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.tourist_centralized_tab_wallet_cash_pledge));
    }

    @Override
    public BasePresenter setPresenter() {
        // presenter must already be injected when this runs, or attachView is called on null.
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
       // The listener holds only this activity and calls showReturnDialog on each click.
       mTvReturnCase.setOnClickListener(ShowDialogClickListener.create(this));

    }

    /**
     * Confirming this dialog goes through SureClickListener to requestReturn and then to
     * the presenter's requestReturn.
     */
    void showReturnDialog(View view) {
        new ImageDialog(CashPledgeDetailAct.this, this.getString(R.string.cash_pledge_return_warn),
                true, SureClickListener.create(this)).show();
    }

    void requestReturn() {
        presenter.requestReturn();
    }

    @Override
    public void initData() {
        String cashPledge = Navigator.getCashPledge(this);
        mTvCashMoney.setText(cashPledge);
    }

    @Override
    public void showToast2(String msg) {
        showToast(msg);
    }
}
