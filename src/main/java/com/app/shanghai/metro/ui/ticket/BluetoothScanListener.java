/*
 * A dialog confirm listener that calls back into TicketFragmentNew; the private constructor makes
 * create the only way to get one, typed as the plain OnSelectListener.
 */
package com.app.shanghai.metro.ui.ticket;

import com.app.shanghai.metro.widget.MessageDialog;

/**
 * Confirming the dialog shown while NFC is on (device check 6) opens the NFC settings.
 */
final class BluetoothScanListener implements MessageDialog.OnSelectListener {
    private final TicketFragmentNew fragment;

    private BluetoothScanListener(TicketFragmentNew fragment) {
        this.fragment = fragment;
    }

    static MessageDialog.OnSelectListener create(TicketFragmentNew fragment) {
        return new BluetoothScanListener(fragment);
    }

    @Override
    public void OnSureClick() {
        fragment.openNfcSettings();
    }
}
