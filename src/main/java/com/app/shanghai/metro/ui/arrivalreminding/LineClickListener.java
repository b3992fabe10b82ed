/*
 * Opens the line detail screen for the activity's lineNo, read at click time so later changes to
 * lineNo are picked up.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import android.view.View;

import com.app.shanghai.metro.Navigator;

class LineClickListener implements View.OnClickListener {
    final ArrivalRemindingActivity activity;

    LineClickListener(ArrivalRemindingActivity arrivalRemindingActivity) {
        activity = arrivalRemindingActivity;
    }

    @Override
    public void onClick(View view) {
        Navigator.startLineDetail(activity, activity.lineNo);
    }
}
