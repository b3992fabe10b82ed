/*
 * Passes the date string chosen in DatePickDialog to InActivity.setInTime, which expects the
 * "yyyy-MM-dd HH:mm:ss" pattern and ignores an empty string.
 */
package com.app.shanghai.metro.ui.bom.inStation;

import com.app.shanghai.metro.widget.DatePickDialog;

final class ActivityDateChoiceListener implements DatePickDialog.OnDateChoiceListener {
    private final InActivity activity;

    private ActivityDateChoiceListener(InActivity activity) {
        this.activity = activity;
    }

    public static DatePickDialog.OnDateChoiceListener create(InActivity activity) {
        return new ActivityDateChoiceListener(activity);
    }

    @Override
    public void onDateTimeChoice(String str) {
        activity.setInTime(str);
    }
}
