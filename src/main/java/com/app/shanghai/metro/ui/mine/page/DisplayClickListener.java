/*
 * Click listener for the page row: the Butter Knife debouncing base class filters rapid repeat
 * clicks and passes the rest to the activity's onClick, which opens the layout picker.
 */
package com.app.shanghai.metro.ui.mine.page;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DisplayClickListener extends DebouncingOnClickListener {
    final InterfaceDisplayActivity_ViewBinding binding;
    final InterfaceDisplayActivity activity;

    DisplayClickListener(InterfaceDisplayActivity_ViewBinding binding, InterfaceDisplayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
