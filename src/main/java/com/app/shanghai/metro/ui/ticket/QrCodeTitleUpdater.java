/*
 * Resets the QR code title and tip texts in the ticket fragment from string resources, and colours
 * the title with a gray resource colour.
 */
package com.app.shanghai.metro.ui.ticket;

import android.text.Html;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;

class QrCodeTitleUpdater implements Runnable {
    final TicketFragmentNew fragment;

    QrCodeTitleUpdater(TicketFragmentNew ticketFragmentNew) {
        this.fragment = ticketFragmentNew;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        // Html.fromHtml renders any markup in the strings; because run touches views, it must
        // execute on the main thread, for example when posted to a view or a main-thread handler.
        this.fragment.tvQrCodeTitle.setText(Html.fromHtml(this.fragment.activity.getResources().getString(R.string.hold_gate_qr_one)));
        this.fragment.tvQrCodeTitle.setTextColor(this.fragment.activity.getResources().getColor(R.color.font_gray_3));
        this.fragment.tvQrCodeTip.setText(Html.fromHtml(this.fragment.activity.getResources().getString(R.string.hold_gate_qr_only_one)));
    }
}
