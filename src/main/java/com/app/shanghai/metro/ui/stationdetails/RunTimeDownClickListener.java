/*
 * Opens the station timetable in the down direction for the line of the StationRunTime bound at
 * creation. The click builds a Bundle with lineNo, the activity's current station name and
 * upOrDown 2, then hands it to Navigator.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.StationRunTime;

class RunTimeDownClickListener implements View.OnClickListener{
    final StationDetailsActivity activity;
    final StationRunTime runTime;

    RunTimeDownClickListener(StationDetailsActivity activity, StationRunTime runTime) {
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
        // The station name is read from activity.station at click time.
        args.putString("stName", activity.station.stName);
        args.putInt("upOrDown", 2);
        Navigator.openStationTimetable(activity, args);
    }
}
