/*
 * Merchant picker listener. When a merchant is chosen in QrMerchantDialog, the string it passes is
 * used directly as the QR type for Navigator.openQrPage on the fragment's activity.
 */
package com.app.shanghai.metro.ui.ticket;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.ui.ticket.merchant.QrMerchantDialog;

class ShowMessageCallback implements QrMerchantDialog.MerchantSelectListener {
    final TicketFragment fragment;

    ShowMessageCallback(TicketFragment ticketFragment) {
        this.fragment = ticketFragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onMerchantSelected(String merchant) {
        Navigator.openQrPage(fragment.activity, merchant);
    }
}
