/*
 * Deferred call to WenZhouTicketFragment.showMsg. The message is captured when the task is built
 * and is passed unchanged on each run, so running it twice shows it twice.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class MessageShowTask implements Runnable {
    final WenZhouTicketFragment fragment;
    final String message;

    MessageShowTask(WenZhouTicketFragment fragment, String message) {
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
