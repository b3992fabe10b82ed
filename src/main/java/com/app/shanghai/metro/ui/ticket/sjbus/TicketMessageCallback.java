/*
 * Selection listener for QrMerchantDialog. When the user picks a merchant, the chosen id is passed
 * to Navigator.startQrCodePage with the fragment's activity, which opens the QR code page for that
 * merchant.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.ui.ticket.merchant.QrMerchantDialog;

class TicketMessageCallback implements QrMerchantDialog.MerchantSelectListener {
    final WenZhouTicketFragment fragment;

    TicketMessageCallback(WenZhouTicketFragment fragment) {
        this.fragment = fragment;
        // Never true; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onMerchantSelected(String merchantId) {
        Navigator.startQrCodePage(this.fragment.activity, merchantId);
    }
}
