/*
 * Dialog listener for the refund confirmation: pressing sure makes the activity's injected
 * presenter start refundAccount, so the presenter must already be injected when the dialog is
 * shown.
 */
package com.app.shanghai.metro.ui.refund;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.widget.MessageDialog;

class RefundSureListener implements MessageDialog.OnSelectListener {
    final ReFundActivity activity;

    RefundSureListener(ReFundActivity activity) {
        this.activity = activity;
        // Never runs; keeps a reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void OnSureClick() {
        // Reads the presenter field at click time, not at construction.
        this.activity.presenter.refundAccount();
    }
}
