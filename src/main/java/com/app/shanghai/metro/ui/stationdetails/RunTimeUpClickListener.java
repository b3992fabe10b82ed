/*
 * Opens the station timetable in the up direction for the line of the StationRunTime bound at
 * creation. The click builds a Bundle with lineNo, the activity's current station name and
 * upOrDown 1, then hands it to Navigator.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.StationRunTime;

class RunTimeUpClickListener implements View.OnClickListener{
    final StationDetailsActivity activity;
    final StationRunTime runTime;

    RunTimeUpClickListener(StationDetailsActivity activity, StationRunTime runTime) {
        this.activity = activity;
        this.runTime = runTime;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onClick(View v) {
        Bundle args = new Bundle();
        // The line number comes from the run-time record instead of a plain string, but the Bundle
        // keys are the same as in the line listeners.
        args.putString("lineNo", runTime.lineNo);
        args.putString("stName", activity.station.stName);
        // Direction code 1 means up; the down variant sends 2.
        args.putInt("upOrDown", 1);
        Navigator.openStationTimetable(activity, args);
    }

}
