/*
 * Tick handler that adds one to the static seconds counter on TimeCountHangZhouUtil for each tick
 * and ignores the tick value. Every instance shares that one counter.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.utils.TimeCountHangZhouUtil;

class SecondsCounterListener implements TimeCountHangZhouUtil.IRxNext {

    final HangZhouTicketFragment fragment;

    SecondsCounterListener(HangZhouTicketFragment instance) {
        fragment = instance;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doNext(long number) {
        TimeCountHangZhouUtil.seconds++;
    }


}
