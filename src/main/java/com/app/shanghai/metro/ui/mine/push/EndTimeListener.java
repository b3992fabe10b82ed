/*
 * Receives the value picked in the end-time TimePickerDialog and passes it to setEndTime, which
 * ignores an empty value and otherwise shows and saves it.
 */
package com.app.shanghai.metro.ui.mine.push;

import com.app.shanghai.metro.widget.TimePickerDialog;

final class EndTimeListener implements TimePickerDialog.OnDateChoiceListener {
    private final PushSettingActivity activity;

    private EndTimeListener(PushSettingActivity activity) {
        this.activity = activity;
    }

    public static TimePickerDialog.OnDateChoiceListener create(PushSettingActivity activity) {
        return new EndTimeListener(activity);
    }

    @Override
    public void onDateTimeChoice(String date) {
        activity.setEndTime(date);
    }
}
