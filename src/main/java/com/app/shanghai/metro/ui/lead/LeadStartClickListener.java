/*
 * Handles the tap on the lead image: it stores the isFirstLead flag, opens MainActivity, then
 * finishes the LeadActivity it holds so Back does not return to the lead screen.
 */
package com.app.shanghai.metro.ui.lead;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

class LeadStartClickListener implements View.OnClickListener {
    final LeadActivity activity;

    LeadStartClickListener(LeadActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onClick(View v) {
        // Written before navigation so the flag is set even though this activity is finished right
        // after.
        SharePreferenceUtils.putInt("isFirstLead", 1);
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
