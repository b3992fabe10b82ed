/*
 * Presenter for the detail screen. requestReturn shows loading and sends fetchCommonAlt with a
 * ReturnCallback bound to this presenter. It then registers the returned disposable with the base
 * presenter, and it needs an attached view.
 */
package com.app.shanghai.metro.ui.mine.wallet.cashpledgedetail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

public class CashPledgeDetailPresenter extends CashPledgeDetailContract.Presenter {

    private final MetroDataService dataManager;

    public CashPledgeDetailPresenter(MetroDataService dataManager) {
        this.dataManager = dataManager;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void requestReturn() {
        view.showLoading();
        addDisposable(dataManager.fetchCommonAlt(new ReturnCallback(this, view.context())));
    }
}
