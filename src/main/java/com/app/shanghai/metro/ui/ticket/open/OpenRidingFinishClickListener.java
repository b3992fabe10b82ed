/*
 * Ends the opening flow on any click: it sets RESULT_OK and finishes the activity without looking
 * at step2Ready, unlike the check and confirm listeners.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

class OpenRidingFinishClickListener implements View.OnClickListener {
    final ThridOpenRidingActivity activity;

    OpenRidingFinishClickListener(ThridOpenRidingActivity thridOpenRidingActivity) {
        this.activity = thridOpenRidingActivity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onClick(View view) {
        // The result is set before finish so that it reaches the caller.
        this.activity.setResult(ThridOpenRidingActivity.RESULT_OK);
        this.activity.finish();
    }
}
