/*
 * MVP contract for the refund screen. RefundPresenter is the abstract presenter bound to a
 * RefundView, and RefundView lists the dialogs and the end state the presenter can ask for.
 * RefundPresenterImpl implements the presenter, and ReFundActivity implements the view.
 */
package com.app.shanghai.metro.ui.refund;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.MetroPayAccountInfo;

public interface RefundContract {
    // Always String.class; keeps a reference to ClassVerifier.
    Class CONTRACT_VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    abstract class RefundPresenter extends BasePresenter<RefundView> {
        public RefundPresenter() {
            // Never runs; keeps a reference to ClassVerifier.
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * Implementations choose one of the view's three notices from the login state and the
         * account's balance.
         */
        abstract void checkRefund(Context context, MetroPayAccountInfo metroPayAccountInfo);

        /**
         * Called once a refund has succeeded, before the view's onRefundDone.
         */
        abstract void onRefundSuccess();

        /**
         * Starts the refund request; in this code it is reached only after the user confirms the
         * dialog from showRefundConfirm.
         */
        abstract void refundAccount();
    }

    public interface RefundView extends BaseView {
        // Always String.class; keeps a reference to ClassVerifier.
        Class VIEW_VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        /**
         * Shows the expired-login notice.
         */
        void showLoginExpiredNotice();

        /**
         * Final step of a successful refund.
         */
        void onRefundDone();

        void showNoBalanceNotice();

        /**
         * Asks the user to confirm; confirming leads to refundAccount.
         */
        void showRefundConfirm();
    }

}
