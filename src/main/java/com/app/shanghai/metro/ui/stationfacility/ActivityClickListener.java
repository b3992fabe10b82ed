/*
 * Relays clicks from the view wired up in StationFacilityActivity_ViewBinding to
 * StationFacilityActivity.onClick, after the butterknife debouncing base class filters out rapid
 * repeat taps.
 */
package com.app.shanghai.metro.ui.stationfacility;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class ActivityClickListener extends DebouncingOnClickListener {
    final StationFacilityActivity_ViewBinding binding;
    final StationFacilityActivity activity;

    ActivityClickListener(StationFacilityActivity_ViewBinding binding, StationFacilityActivity activity) {
        this.binding = binding;
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        // Only clicks that the base class lets through arrive here, and the activity's onClick
        // then finishes the screen.
        activity.onClick(view);
    }
}
