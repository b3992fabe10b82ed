/*
 * Swaps a finished countdown for a text view on the station-details screen. When a
 * CountdownViewNormal reaches its end, that countdown is hidden and the TextView given at
 * construction is shown instead.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.countdownview.CountdownViewNormal;

class CountdownFinishListener implements CountdownViewNormal.OnCountdownEndListener {
    final StationDetailsActivity activity;
    final TextView view;

    CountdownFinishListener(StationDetailsActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onEnd(CountdownViewNormal countdownView) {
        // GONE, unlike INVISIBLE, frees the countdown's layout space. The countdown hidden is the
        // one passed in, while the text view shown is always the fixed one.
        countdownView.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }
}
