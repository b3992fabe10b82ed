/*
 * Confirm handler for a MessageDialog: pressing the sure button calls finish() on
 * TrainDdetailsActivity, which closes the screen.
 */
package com.app.shanghai.metro.ui.arrivalreminding.traindetails;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.widget.MessageDialog;

class ExitOnSureListener implements MessageDialog.OnSelectListener {
    final TrainDdetailsActivity activity;

    ExitOnSureListener(TrainDdetailsActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void OnSureClick() {
        activity.finish();
    }
}
