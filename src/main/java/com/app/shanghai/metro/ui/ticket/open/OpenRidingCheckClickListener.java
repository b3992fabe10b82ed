/*
 * Click listener for the check button of the opening screen, with three outcomes taken in order.
 * Once step2Ready is set, the activity finishes with RESULT_OK. Otherwise showConfirm chooses
 * between opening the biz code page with the activity's bizCode and opening step 1.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;

class OpenRidingCheckClickListener implements View.OnClickListener {
    final ThridOpenRidingActivity activity;
    final boolean showConfirm;

    OpenRidingCheckClickListener(ThridOpenRidingActivity thridOpenRidingActivity, boolean showConfirm) {
        this.activity = thridOpenRidingActivity;
        this.showConfirm = showConfirm;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onClick(View view) {
        // step2Ready is read when the click happens, not at construction, so a flag set after the
        // listener is attached still counts.
        if (this.activity.step2Ready) {
            this.activity.setResult(ThridOpenRidingActivity.RESULT_OK);
            this.activity.finish();
        } else if (this.showConfirm) {
            Navigator.openBizCode(this.activity, this.activity.bizCode);
        } else {
            Navigator.openStep(this.activity, 1);
        }
    }
}
