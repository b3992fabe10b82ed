/*
 * Opens the ticket page for the QR type chosen in the merchant dialog, using the Ningbo fragment's
 * activity as context.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.ui.ticket.merchant.QrMerchantDialog;

class NingBoMessageCallback implements QrMerchantDialog.MerchantSelectListener {
    final NingBoTicketFragment fragment;

    NingBoMessageCallback(NingBoTicketFragment fragment) {
        this.fragment = fragment;

        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onMerchantSelected(String latelyUseType) {
        // The selected type string is passed to the navigator as given, with no check for null or
        // empty.
        Navigator.openTicketByQrType(fragment.activity, latelyUseType);
    }
}
