/*
 * Receives the merchant choice from QrMerchantDialog and opens the selected string as a URL
 * through the navigator, using the ticket fragment's activity as the context.
 */
package com.app.shanghai.metro.ui.ticket;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.ui.ticket.merchant.QrMerchantDialog;

class ToastMessageCallback implements QrMerchantDialog.MerchantSelectListener {
    final TicketFragmentNew fragment;

    ToastMessageCallback(TicketFragmentNew ticketFragmentNew) {
        this.fragment = ticketFragmentNew;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override // com.app.shanghai.metro.ui.ticket.merchant.QrMerchantDialog.MerchantSelectListener
    public void onMerchantSelected(String str) {
        // Calls the two-argument openUrl, unlike the banner listeners, which also pass an empty
        // string as the middle argument.
        Navigator.openUrl(this.fragment.activity, str);
    }
}
