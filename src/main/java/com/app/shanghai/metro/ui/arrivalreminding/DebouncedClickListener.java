/*
 * Butter Knife click listener that forwards clicks to the activity's onClick;
 * DebouncingOnClickListener drops clicks that follow too closely on a previous one, so doClick
 * only sees those that get through.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DebouncedClickListener extends DebouncingOnClickListener {
    final ArrivalRemindingActivity_ViewBinding binding;
    final ArrivalRemindingActivity activity;

    DebouncedClickListener(ArrivalRemindingActivity_ViewBinding activity_ViewBinding, ArrivalRemindingActivity arrivalRemindingActivity) {
        binding = activity_ViewBinding;
        activity = arrivalRemindingActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
