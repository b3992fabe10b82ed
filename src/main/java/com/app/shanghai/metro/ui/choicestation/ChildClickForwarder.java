/*
 * Adapts a ChoiceStationActivity2 to the quick-adapter child-click callback, so that every click
 * on a child view inside a row reaches the activity's onStationItemClick.
 */
package com.app.shanghai.metro.ui.choicestation;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class ChildClickForwarder implements BaseQuickAdapter.OnItemChildClickListener {
    private final ChoiceStationActivity2 activity;

    private ChildClickForwarder(ChoiceStationActivity2 activity) {
        this.activity = activity;
    }

    /**
     * The constructor is private, so this factory is the only way to get an instance. It returns
     * the interface type.
     */
    public static BaseQuickAdapter.OnItemChildClickListener create(ChoiceStationActivity2 activity) {
        return new ChildClickForwarder(activity);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Adapter, clicked child view and position are passed through unchanged.
        activity.onStationItemClick(adapter, view, position);
    }
}
