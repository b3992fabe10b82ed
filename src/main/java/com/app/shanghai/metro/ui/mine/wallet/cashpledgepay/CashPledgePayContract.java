/*
 * Contract between the cash pledge pay screen and its presenter. View2 extends BaseView with
 * showAccountInfo, for loaded account data, and onPledgeReturned, for the finished pledge step.
 * Presenter binds BasePresenter to View2 and leaves requestPay and loadAccountInfo abstract.
 */
package com.app.shanghai.metro.ui.mine.wallet.cashpledgepay;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.MetroPayAccountInfo;

public interface CashPledgePayContract {
    // Always String.class; only references ClassVerifier.
    Class VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface View2 extends BaseView {
        // Always String.class; only references ClassVerifier.
        Class VIEW_VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void onPledgeReturned();

        void showAccountInfo(MetroPayAccountInfo accountInfo);
    }

    abstract class Presenter extends BasePresenter<View2> {
        public Presenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * Package-private, so only classes in this package can call or override these steps.
         */
        abstract void requestPay();

        abstract void loadAccountInfo();
    }
}
