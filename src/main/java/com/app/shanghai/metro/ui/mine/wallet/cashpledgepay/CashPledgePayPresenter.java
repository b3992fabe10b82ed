/*
 * Presenter for the pay screen that starts service calls and hands each reply to a callback
 * holding this presenter. requestPay uses fetchCommonAlt with PayCallback. loadAccountInfo and
 * checkPledgeBalance both use fetchMetroPayAccountDefault, with AccountInfoCallback and
 * PledgeBalanceCallback respectively. Each shows loading, registers the disposable with the base
 * presenter and needs an attached view.
 */
package com.app.shanghai.metro.ui.mine.wallet.cashpledgepay;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

public class CashPledgePayPresenter extends CashPledgePayContract.Presenter {

    private final MetroDataService dataManager;

    public CashPledgePayPresenter(MetroDataService dataManager) {
        this.dataManager = dataManager;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void requestPay() {
        view.showLoading();
        addDisposable(dataManager.fetchCommonAlt(new PayCallback(this, view.context())));
    }

    @Override
    void loadAccountInfo() {
        view.showLoading();
        addDisposable(dataManager.fetchMetroPayAccountDefault(new AccountInfoCallback(this, view.context())));
    }

    /**
     * Used after a failed payment. Only a pledge at or below zero leads to onPledgeReturned.
     */
    void checkPledgeBalance() {
        view.showLoading();
        addDisposable(dataManager.fetchMetroPayAccountDefault(new PledgeBalanceCallback(this, view.context())));
    }
}
