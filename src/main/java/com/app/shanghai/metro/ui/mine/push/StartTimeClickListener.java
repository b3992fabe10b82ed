/*
 * Debounced click listener on the start-time text; passes the click to the activity's
 * onViewClicked, which opens a time picker seeded with the current start time.
 */
package com.app.shanghai.metro.ui.mine.push;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartTimeClickListener extends DebouncingOnClickListener {
    final PushSettingActivity_ViewBinding binding;
    final PushSettingActivity activity;

    StartTimeClickListener(PushSettingActivity_ViewBinding binding, PushSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
