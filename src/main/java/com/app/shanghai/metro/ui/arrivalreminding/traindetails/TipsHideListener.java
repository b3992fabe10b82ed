/*
 * Hides the tips image as soon as the carriage view reports a scroll. GONE also frees its layout
 * space, and later scrolls just repeat the call with no further effect.
 */
package com.app.shanghai.metro.ui.arrivalreminding.traindetails;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

class TipsHideListener implements CarriageView.ScrollChangedListener {
    final TrainDdetailsActivity activity;

    TipsHideListener(TrainDdetailsActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onScrolled() {
        activity.ivTips.setVisibility(View.GONE);
    }
}
