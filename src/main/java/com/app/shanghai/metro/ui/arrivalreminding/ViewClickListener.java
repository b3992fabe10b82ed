/*
 * Click listener that passes the clicked view to the activity's showRunInfoDialog; the private
 * constructor leaves create as the only way to build one.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import android.view.View;

final class ViewClickListener implements android.view.View.OnClickListener {
    private final ArrivalRemindingActivity activity;

    private ViewClickListener(ArrivalRemindingActivity activity) {
        this.activity = activity;
    }

    public static android.view.View.OnClickListener create(ArrivalRemindingActivity activity) {
        return new ViewClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.showRunInfoDialog(view);
    }
}
