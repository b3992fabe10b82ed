/*
 * Task that resets the fragment's qrRequesting flag to false when run. Whoever posts it decides
 * when the flag is released.
 */
package com.app.shanghai.metro.ui.ticket;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class ClearAdFlagRunnable implements Runnable {

    final TicketFragment fragment;

    ClearAdFlagRunnable(TicketFragment fragment) {
        this.fragment = fragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        fragment.qrRequesting = false;
    }
}
