/*
 * Runnable that, when run, passes the message captured at construction to the fragment's showMsg.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class ShowMessageTask implements Runnable {

    final HangZhouTicketFragment fragment;
    final String message;

    ShowMessageTask(HangZhouTicketFragment instance, String msg) {
        fragment = instance;
        message = msg;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }


    @Override
    public void run() {
        fragment.showMsg(message);
    }
}
