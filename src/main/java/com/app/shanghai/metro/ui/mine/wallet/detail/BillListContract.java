/*
 * Declares the presenter and view pair for a bill list bounded by a start date and an end date.
 * The view receives the raw BillListRsp.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.BillListRsp;

public interface BillListContract {
    // Always String.class; only keeps ClassVerifier referenced.
    Class VERIFY_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    public abstract class BillListPresenter extends BasePresenter<BillListView> {
        public BillListPresenter() {
            // Never true; only keeps ClassVerifier referenced.
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * When refresh is true, HangzhouRecordCallback clears the presenter's held rows before
         * showing the reply.
         */
        abstract void loadBills(String startDate, String endDate, boolean refresh);
    }

    public static interface BillListView extends BaseView {
        // Always String.class; only keeps ClassVerifier referenced.
        Class LIST_VIEW_VERIFY_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        /**
         * The whole response object is passed, so unpacking the rows is left to the view.
         */
        void showBillList(BillListRsp response);
    }
}
