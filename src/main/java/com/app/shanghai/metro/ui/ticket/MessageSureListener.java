/*
 * Confirm handler for a MessageDialog: pressing sure calls TicketFragment.openRideDetail.
 * Instances are built only through the static create method.
 */
package com.app.shanghai.metro.ui.ticket;

import com.app.shanghai.metro.widget.MessageDialog;

final class MessageSureListener implements MessageDialog.OnSelectListener {
    private final TicketFragment fragment;

    private MessageSureListener(TicketFragment mainFragment) {
        this.fragment = mainFragment;
    }

    public static MessageDialog.OnSelectListener create(TicketFragment ticketFragment) {
        return new MessageSureListener(ticketFragment);
    }

    @Override
    public void OnSureClick() {
        fragment.openRideDetail();
    }
}
