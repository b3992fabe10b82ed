/*
 * Runnable that, when run, asks the given TicketFragment to disconnect its Bluetooth LE link and
 * does nothing else.
 */
package com.app.shanghai.metro.ui.ticket;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class FragmentRefreshTask2 implements Runnable {
    final TicketFragment fragment;

    FragmentRefreshTask2(TicketFragment ticketFragment) {
        this.fragment = ticketFragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        this.fragment.disconnectBle();
    }
}
