/*
 * Hides the activity's tvAlarm view whenever the PopupWindow this listener is set on is dismissed.
 * It uses GONE, so the view also stops taking up layout space.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import com.alipay.android.hackbyte.ClassVerifier;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final StationDetailsActivity activity;

    PopupDismissListener(StationDetailsActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
    @Override
    public void onDismiss() {
        activity.tvAlarm.setVisibility(View.GONE);
    }
}
