/*
 * Change listener that PushSettingActivity attaches to the mTgDisturb toggle; each change is
 * forwarded to onAllowedChanged, which shows or hides the time range and fills or clears it.
 */
package com.app.shanghai.metro.ui.mine.push;

import android.widget.CompoundButton;

final class DisturbCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final PushSettingActivity activity;

    private DisturbCheckedListener(PushSettingActivity activity) {
        this.activity = activity;
    }

    public static CompoundButton.OnCheckedChangeListener create(PushSettingActivity activity) {
        return new DisturbCheckedListener(activity);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.onAllowedChanged(buttonView, isChecked);
    }
}
