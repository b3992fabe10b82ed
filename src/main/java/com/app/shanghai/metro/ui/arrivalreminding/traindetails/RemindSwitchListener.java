/*
 * Turns the arrival reminder on or off from a switch. Turning it on stores a TrainRemindModel with
 * the train group, direction and line under the "stationRemind" preference key, then starts the
 * reminder. Turning it off stops the reminder and deletes that same key, so the stored state and
 * the running reminder change together.
 */
package com.app.shanghai.metro.ui.arrivalreminding.traindetails;

import android.util.Log;
import android.widget.CompoundButton;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.spmodel.TrainRemindModel;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

class RemindSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final TrainDdetailsActivity activity;

    RemindSwitchListener(TrainDdetailsActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            // When upOrDown is 0, nothing is saved or started, even though the switch stays
            // checked.
            if (activity.upOrDown != 0) {
                TrainRemindModel model = new TrainRemindModel();
                // trainGroupId is left unset when no train detail has been loaded yet.
                if (activity.trainDetail != null) {
                    model.setTrainGroupId(activity.trainDetail.trainGroupId);
                }
                model.setUpOrDown(activity.upOrDown);
                model.setLineNo(activity.lineNo);
                SharePreferenceUtils.saveSharePerfence("stationRemind", model);
                Navigator.startStationRemind(activity);
            }
        } else {
            Navigator.stopStationRemind(activity);
            SharePreferenceUtils.remove("stationRemind");
        }
    }
}
