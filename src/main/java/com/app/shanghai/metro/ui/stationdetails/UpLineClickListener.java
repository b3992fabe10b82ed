/*
 * Opens the station timetable for one line in the up direction. On click it puts the line number,
 * the activity's current station name and direction code 1 into a Bundle and hands it to
 * Navigator.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;

class UpLineClickListener implements View.OnClickListener {
    final StationDetailsActivity activity;
    final String lineNo;

    UpLineClickListener(StationDetailsActivity activity, String lineNo) {
        this.activity = activity;
        this.lineNo = lineNo;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onClick(View view) {
        Bundle args = new Bundle();
        args.putString("lineNo", lineNo);
        // The station name is read from activity.station when the click happens, not when the
        // listener is built.
        args.putString("stName", activity.station.stName);
        // Direction code 1 means up; DownLineClickListener sends 2 under the same keys.
        args.putInt("upOrDown", 1);
        Navigator.openStationTimetable(activity, args);
    }
}
