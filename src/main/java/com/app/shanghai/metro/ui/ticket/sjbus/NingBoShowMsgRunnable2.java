/*
 * When run, displays the captured message with the Ningbo fragment's showMsg.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class NingBoShowMsgRunnable2 implements Runnable {
    final NingBoTicketFragment fragment;
    final String message;

    NingBoShowMsgRunnable2(NingBoTicketFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;

        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        // The message is passed exactly as captured.
        fragment.showMsg(message);
    }
}
