/*
 * Dialog callback whose confirm click calls the ticket fragment's openNfcSettings.
 */
package com.app.shanghai.metro.ui.ticket;

import com.app.shanghai.metro.widget.MessageDialog;

final class TicketCancelListener implements MessageDialog.OnSelectListener {
    private final TicketFragmentNew fragment;

    private TicketCancelListener(TicketFragmentNew ticketFragmentNew) {
        this.fragment = ticketFragmentNew;
    }

    /**
     * Returns a fresh listener on each call, bound to the given fragment, which it keeps for as
     * long as the dialog holds the listener.
     */
    public static MessageDialog.OnSelectListener create(TicketFragmentNew ticketFragmentNew) {
        return new TicketCancelListener(ticketFragmentNew);
    }

    @Override // com.app.shanghai.metro.widget.MessageDialog.OnSelectListener
    public void OnSureClick() {
        this.fragment.openNfcSettings();
    }
}
