/*
 * Confirm handler for the Bluetooth dialog of message 14. It closes bleDialog and opens the ticket
 * purchase screen, doing for this dialog what ExitDialogListener does for rideDialog.
 */
package com.app.shanghai.metro.ui.ticket;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.widget.MessageDialog;

class OrderDismissDialogListener implements MessageDialog.OnSelectListener {
    final TicketMessageHandler handler;

    OrderDismissDialogListener(TicketMessageHandler ticketMessageHandler) {
        this.handler = ticketMessageHandler;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void OnSureClick() {
        // Message 14 creates bleDialog before it attaches this listener, so the field is set when
        // this runs.
        this.handler.fragment.bleDialog.dismiss();
        Navigator.toBuyTicket(this.handler.fragment.getActivity());
    }
}
