/*
 * Runnable holding a CarriageView that, when run, sets that view's horizontal scroll offset to
 * 100000 pixels.
 */
package com.app.shanghai.metro.ui.arrivalreminding.traindetails;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class ScrollToEndTask implements Runnable {

    final CarriageView carriage;

    ScrollToEndTask(CarriageView carriage) {
        this.carriage = carriage;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        carriage.setScrollX(100000);
    }
}
