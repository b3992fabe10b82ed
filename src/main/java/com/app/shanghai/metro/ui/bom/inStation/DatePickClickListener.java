/*
 * Click handler for the entry-time field that opens the DatePickDialog built in
 * InActivity.initView, so it must only be attached after that dialog exists.
 */
package com.app.shanghai.metro.ui.bom.inStation;

import android.view.View;

final class DatePickClickListener implements View.OnClickListener {
    private final InActivity activity;

    private DatePickClickListener(InActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(InActivity activity) {
        return new DatePickClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.showDatePicker(view);
    }
}
