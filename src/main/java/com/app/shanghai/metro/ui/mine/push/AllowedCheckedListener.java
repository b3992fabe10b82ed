/*
 * Change listener that PushSettingActivity attaches to the mTgIsPush toggle; each change is
 * forwarded to onDisturbChanged, which enables or disables the no-disturb toggle and then saves.
 */
package com.app.shanghai.metro.ui.mine.push;

import android.widget.CompoundButton;

final class AllowedCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final PushSettingActivity activity;

    private AllowedCheckedListener(PushSettingActivity activity) {
        this.activity = activity;
    }

    public static CompoundButton.OnCheckedChangeListener create(PushSettingActivity activity) {
        return new AllowedCheckedListener(activity);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.onDisturbChanged(buttonView, isChecked);
    }
}
