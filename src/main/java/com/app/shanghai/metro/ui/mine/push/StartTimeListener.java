/*
 * Receives the value picked in the start-time TimePickerDialog and passes it to setStartTime,
 * which ignores an empty value and otherwise shows and saves it.
 */
package com.app.shanghai.metro.ui.mine.push;

import com.app.shanghai.metro.widget.TimePickerDialog;

final class StartTimeListener implements TimePickerDialog.OnDateChoiceListener {
    private final PushSettingActivity activity;

    private StartTimeListener(PushSettingActivity activity) {
        this.activity = activity;
    }

    public static TimePickerDialog.OnDateChoiceListener create(PushSettingActivity activity) {
        return new StartTimeListener(activity);
    }

    @Override
    public void onDateTimeChoice(String date) {
        activity.setStartTime(date);
    }
}
