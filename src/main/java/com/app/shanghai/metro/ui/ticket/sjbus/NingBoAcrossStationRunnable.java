/*
 * When run, records either a station-entry or a station-exit event for a cross-city trip and opens
 * the matching in-station or out-station page, picking the case with the fragment's isEnterStation
 * check on the AcrossInfo.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.utils.BuriedPointUtil;
import com.pelvovo.qrcodesdk.data.AcrossInfo;

class NingBoAcrossStationRunnable implements Runnable {
    final NingBoTicketFragment fragment;
    final AcrossInfo info;

    NingBoAcrossStationRunnable(NingBoTicketFragment fragment, AcrossInfo info) {
        this.fragment = fragment;
        this.info = info;

        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        // The entry branch returns early so that the exit event and exit page below are skipped;
        // exactly one event is logged per run.
        if (fragment.isEnterStation(info)) {
            BuriedPointUtil.getInstance().InterconnectionInStation(BuriedPointUtil.SUCCESS, "", "Ningbo", info.getStationCodeAcross(), info.getStationNameAcross());
            Navigator.toInStationPage(fragment.activity, info.getStationNameAcross());
            return;
        }
        // Both branches log with SUCCESS, an empty second argument, the fixed "Ningbo" tag and the
        // station code and name from info.
        BuriedPointUtil.getInstance().InterconnectionOutStation(BuriedPointUtil.SUCCESS, "", "Ningbo", info.getStationCodeAcross(), info.getStationNameAcross());
        Navigator.toOutStationPage(fragment.activity, info.getStationNameAcross());
    }
}
