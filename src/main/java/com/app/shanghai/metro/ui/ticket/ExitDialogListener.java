/*
 * Confirm handler for the dialog that TicketMessageHandler shows for message 15. Pressing confirm
 * closes that dialog and opens the ticket purchase screen.
 */
package com.app.shanghai.metro.ui.ticket;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.widget.MessageDialog;

class ExitDialogListener implements MessageDialog.OnSelectListener {
    final TicketMessageHandler handler;

    ExitDialogListener(TicketMessageHandler ticketMessageHandler) {
        this.handler = ticketMessageHandler;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void OnSureClick() {
        // Message 15 creates rideDialog before it attaches this listener, so rideDialog is
        // non-null when confirm is pressed.
        this.handler.fragment.rideDialog.dismiss();
        Navigator.toBuyTicket(this.handler.fragment.getActivity());
    }
}
