/*
 * Receives the merchant code picked in a QR merchant dialog and opens the QR ticket screen for
 * that code, using the activity of the Hangzhou ticket fragment passed in at construction.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.ui.ticket.merchant.QrMerchantDialog;

class HangZhouMessageListener implements QrMerchantDialog.MerchantSelectListener {
    final HangZhouTicketFragment fragment;

    HangZhouMessageListener(HangZhouTicketFragment fragment) {
        this.fragment = fragment;
        // Never runs; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onMerchantSelected(String selectedCode) {
        // The activity is read from the fragment each time a selection arrives, not stored when
        // this listener is built, and the selected code is passed on unchanged.
        Navigator.openQrTicket(fragment.activity, selectedCode);
    }
}
