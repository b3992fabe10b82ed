/*
 * Presenter for the balance screen. It starts its two RPCs through MetroDataService and registers
 * each returned disposable with the base presenter.
 */
package com.app.shanghai.metro.ui.mine.wallet.balance;

import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.input.GetUnionMetroPayAccessUrl;

import javax.inject.Inject;

public class BalancePresenterImpl extends BalanceContract.BalancePresenter {

    private MetroDataService dataManager;
    @Inject
    public BalancePresenterImpl(MetroDataService dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    void loadAccountInfo() {
        // Both loads call showLoading and read view.context(), so a view must be attached first;
        // the account-info callback hides loading again.
        view.showLoading();
        addDisposable(dataManager.fetchMetroPayAccountDefault(new BalanceAccountInfoCallback(this, view.context())));
    }

    @Override
    void loadUnionUrl() {
        // The request carries "balance" as its first argument and empty strings for the other
        // three.
        GetUnionMetroPayAccessUrl service = new GetUnionMetroPayAccessUrl("balance", "", "","");
        view.showLoading();
        addDisposable(dataManager.fetchUnionAccessUrl(service, new UnionPayUrlCallback(this, view.context())));
    }

}
