/*
 * Wraps a TicketFragmentNew so that a dialog's confirm button reaches its openTicketRecord; create
 * hides the concrete class behind MessageDialog.OnSelectListener.
 */
package com.app.shanghai.metro.ui.ticket;

import com.app.shanghai.metro.widget.MessageDialog;

/**
 * Confirming the clock-error dialog opens the ticket records.
 */
final class OpenRecordListener implements MessageDialog.OnSelectListener {
    private final TicketFragmentNew fragment;

    private OpenRecordListener(TicketFragmentNew fragment) {
        this.fragment = fragment;
    }

    static MessageDialog.OnSelectListener create(TicketFragmentNew fragment) {
        return new OpenRecordListener(fragment);
    }

    @Override
    public void OnSureClick() {
        fragment.openTicketRecord();
    }
}
