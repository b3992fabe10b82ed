/*
 * Confirm-button listener for the opening screen: it finishes the activity with RESULT_OK once
 * step2Ready is set, or opens the biz code page with bizCode when showConfirm is true.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;

class OpenRidingConfirmClickListener implements View.OnClickListener {
    final ThridOpenRidingActivity activity;
    final boolean showConfirm;

    OpenRidingConfirmClickListener(ThridOpenRidingActivity thridOpenRidingActivity, boolean showConfirm) {
        this.activity = thridOpenRidingActivity;
        this.showConfirm = showConfirm;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onClick(View view) {
        // There is no step-1 fallback here, so with step2Ready false and showConfirm false the
        // click does nothing.
        if (this.activity.step2Ready) {
            this.activity.setResult(ThridOpenRidingActivity.RESULT_OK);
            this.activity.finish();
        } else if (this.showConfirm) {
            Navigator.openBizCode(this.activity, this.activity.bizCode);
        }
    }
}
