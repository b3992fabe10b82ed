/*
 * Shows the captured message through the Ningbo fragment's showMsg when run.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class NingBoShowMsgRunnable implements Runnable {
    final NingBoTicketFragment fragment;
    final String message;

    NingBoShowMsgRunnable(NingBoTicketFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;

        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        // The message string is the one given at construction.
        fragment.showMsg(message);
    }
}
