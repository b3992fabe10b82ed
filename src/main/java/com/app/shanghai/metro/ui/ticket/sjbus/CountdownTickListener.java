/*
 * Countdown tick handler. On each tick it refreshes the QR code through the presenter while the
 * fragment is not paused; otherwise it sets needRefresh so the refresh can be done later. The tick
 * number is ignored.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.utils.TimeCountHangZhouUtil;

class CountdownTickListener implements TimeCountHangZhouUtil.IRxNext {

    final HangZhouTicketFragment fragment;

    CountdownTickListener(HangZhouTicketFragment instance) {
        fragment = instance;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doNext(long number) {
        if (!fragment.paused) {
            fragment.presenter.refreshQrCode();
        } else {
            fragment.needRefresh = true;
        }
    }


}
