/*
 * Runnable that reports the result of a station pass described by an AcrossInfo. The fragment's
 * isEnterStation decides the direction. A success event is then logged through BuriedPointUtil
 * with "Ningbo" and the across station code and name, and the matching enter or exit result page
 * is shown with that station name.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.utils.BuriedPointUtil;
import com.pelvovo.qrcodesdk.data.AcrossInfo;

class InterconnectionStationTask implements Runnable {
    final WenZhouTicketFragment fragment;
    final AcrossInfo acrossInfo;

    InterconnectionStationTask(WenZhouTicketFragment fragment, AcrossInfo acrossInfo) {
        this.fragment = fragment;
        this.acrossInfo = acrossInfo;
        // Never true; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        // Anything isEnterStation rejects is treated as an exit; there is no third outcome.
        if (this.fragment.isEnterStation(this.acrossInfo)) {
            BuriedPointUtil.getInstance().InterconnectionInStation(BuriedPointUtil.SUCCESS, "", "Ningbo", this.acrossInfo.getStationCodeAcross(), this.acrossInfo.getStationNameAcross());
            Navigator.showEnterStationResult(this.fragment.activity, this.acrossInfo.getStationNameAcross());
        } else {
            BuriedPointUtil.getInstance().InterconnectionOutStation(BuriedPointUtil.SUCCESS, "", "Ningbo", this.acrossInfo.getStationCodeAcross(), this.acrossInfo.getStationNameAcross());
            Navigator.showExitStationResult(this.fragment.activity, this.acrossInfo.getStationNameAcross());
        }
    }
}
