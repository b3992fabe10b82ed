/*
 * Wraps a message so that WenZhouTicketFragment.showMsg can be invoked later by whatever executes
 * this runnable. The message is fixed at construction.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class MessageShowRunnable implements Runnable {
    final WenZhouTicketFragment fragment;
    final String message;

    MessageShowRunnable(WenZhouTicketFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
        // Never true; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        this.fragment.showMsg(this.message);
    }
}
