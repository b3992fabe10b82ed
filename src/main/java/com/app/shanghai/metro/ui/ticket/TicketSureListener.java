/*
 * Dialog callback whose confirm click calls the ticket fragment's openTicketRecord.
 */
package com.app.shanghai.metro.ui.ticket;

import com.app.shanghai.metro.widget.MessageDialog;

final class TicketSureListener implements MessageDialog.OnSelectListener {
    private final TicketFragmentNew fragment;

    private TicketSureListener(TicketFragmentNew ticketFragmentNew) {
        this.fragment = ticketFragmentNew;
    }

    /**
     * Each call builds a new listener that stays tied to the given fragment for as long as the
     * dialog keeps it.
     */
    public static MessageDialog.OnSelectListener create(TicketFragmentNew ticketFragmentNew) {
        return new TicketSureListener(ticketFragmentNew);
    }

    @Override // com.app.shanghai.metro.widget.MessageDialog.OnSelectListener
    public void OnSureClick() {
        this.fragment.openTicketRecord();
    }
}
