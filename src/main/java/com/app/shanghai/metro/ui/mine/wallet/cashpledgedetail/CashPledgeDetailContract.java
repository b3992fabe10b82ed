/*
 * Contract between the cash pledge detail screen and its presenter. View2 adds nothing to
 * BaseView. Presenter is a BasePresenter bound to View2, with a single abstract requestReturn step
 * for concrete presenters to supply.
 */
package com.app.shanghai.metro.ui.mine.wallet.cashpledgedetail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;

public interface CashPledgeDetailContract {
    // Always String.class; only references ClassVerifier.
    Class VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface View2 extends BaseView {}
    abstract class Presenter extends BasePresenter<View2> {
        public Presenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        abstract void requestReturn();
    }
}
