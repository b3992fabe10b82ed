/*
 * On dialog confirmation, opens the system NFC settings screen from the fragment's activity.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.content.Intent;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.widget.MessageDialog;

class XiaMenNfcSettingsListener implements MessageDialog.OnSelectListener {
    final XiaMenTicketFragment fragment;

    XiaMenNfcSettingsListener(XiaMenTicketFragment fragment) {
        this.fragment = fragment;
        // Never runs; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void OnSureClick() {
        // Any exception is swallowed, for example an ActivityNotFoundException when no activity
        // handles the NFC settings action, so confirming then simply has no visible effect.
        try {
            fragment.activity.startActivity(new Intent("android.settings.NFC_SETTINGS"));
        } catch (Exception e) {
        }
    }
}
