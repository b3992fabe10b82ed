package com.app.shanghai.metro.ui.refund.detail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.input.RefundQueryRes;

/**
 * Ties the refund detail presenter and view together. The presenter reaches the view only through
 * this interface.
 */
public interface RefundDetailContract {
    // always String.class; keeps ClassVerifier referenced
    Class VERIFY_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    abstract class RefundDetailBasePresenter extends BasePresenter<RefundDetailContract.RefundDetailView> {

        public RefundDetailBasePresenter() {
            // never runs; keeps ClassVerifier referenced
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * Package-private, so only classes in this package can start a query.
         */
        abstract void queryRefund(String query);
    }

    interface RefundDetailView extends BaseView {
        // always String.class; keeps ClassVerifier referenced
        Class VIEW_VERIFY_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        /**
         * Called only when the reply holds a refund list; showNoData covers the case where
         * it is absent.
         */
        void showRefundDetails(RefundQueryRes queryRes);
        void showNoData();

    }
}
