/*
 * Opens a station guide on click. A station whose name equals the fixed literal gets a dedicated
 * guide screen through Navigator; every other station goes to the activity's showStationGuide.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;

class StationActionClickListener implements View.OnClickListener {
    final StationDetailsActivity activity;

    StationActionClickListener(StationDetailsActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onClick(View view) {
        // The comparison is exact string equality, and stName must not be null here.
        if ( this.activity.station.stName.equals("虹桥火车站")) {
            Navigator.openHongqiaoStationGuide(this.activity);
            // Returning here keeps the general guide from opening as well.
            return;
        }
        this.activity.showStationGuide();
    }
}
