/*
 * Pairs the balance screen's view interface with its abstract presenter. The view receives account
 * info and URLs to open, and the presenter declares the two loads the activity starts.
 */
package com.app.shanghai.metro.ui.mine.wallet.balance;

import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.MetroPayAccountInfo;

public interface BalanceContract {

    interface BalanceView extends BaseView {
        void showAccountInfo(MetroPayAccountInfo accountInfo);

        void openUrl(String url);
    }


    abstract class BalancePresenter extends BasePresenter<BalanceView> {
        abstract void loadAccountInfo();

        abstract void loadUnionUrl();
    }
}
