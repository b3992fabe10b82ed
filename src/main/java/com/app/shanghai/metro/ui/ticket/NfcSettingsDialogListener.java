/*
 * Confirm handler for the NFC-required dialog of message 4. It opens the system NFC settings
 * screen.
 */
package com.app.shanghai.metro.ui.ticket;

import android.content.Intent;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.widget.MessageDialog;

class NfcSettingsDialogListener implements MessageDialog.OnSelectListener {
    final TicketMessageHandler handler;

    NfcSettingsDialogListener(TicketMessageHandler ticketMessageHandler) {
        this.handler = ticketMessageHandler;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void OnSureClick() {
        try {
            // If the settings activity cannot start, for example when the device has no NFC
            // settings screen, the exception is swallowed and the click has no effect.
            this.handler.fragment.activity.startActivity(new Intent("android.settings.NFC_SETTINGS"));
        } catch (Exception e) {
        }
    }
}
