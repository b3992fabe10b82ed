/*
 * Runnable that opens the enter-station or the exit-station page for one cross-station record. It
 * picks the page with the fragment's isEnterStation check on that record and passes the record's
 * across-station name to the page.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.pelvovo.qrcodesdk.data.AcrossInfo;

class AcrossStationTask implements Runnable {

    final HangZhouTicketFragment fragment;
    final AcrossInfo info;

    AcrossStationTask(HangZhouTicketFragment instance, AcrossInfo acrossInfo) {
        fragment = instance;
        info = acrossInfo;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }


    @Override
    public void run() {
        // The check is made when the task runs, not when it is built, so it reflects the
        // fragment's state at that moment.
        boolean enter = fragment.isEnterStation(info);
        if (enter) {
            Navigator.openEnterStationPage( fragment.activity, info.getStationNameAcross());
        } else {
            Navigator.openExitStationPage( fragment.activity, info.getStationNameAcross());
        }
    }
}
