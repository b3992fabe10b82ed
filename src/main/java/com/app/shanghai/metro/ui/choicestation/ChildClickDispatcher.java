/*
 * Adapts a ChoiceStationActivity2 to the quick-adapter child-click callback, so that every click
 * on a child view inside a row reaches the activity's onSearchItemClick.
 */
package com.app.shanghai.metro.ui.choicestation;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class ChildClickDispatcher implements BaseQuickAdapter.OnItemChildClickListener {
    private final ChoiceStationActivity2 activity;

    private ChildClickDispatcher(ChoiceStationActivity2 activity) {
        this.activity = activity;
    }

    /**
     * The constructor is private, so this factory is the only way to get an instance. It returns
     * the interface type.
     */
    public static BaseQuickAdapter.OnItemChildClickListener create(ChoiceStationActivity2 activity) {
        return new ChildClickDispatcher(activity);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Adapter, clicked child view and position are passed through unchanged.
        activity.onSearchItemClick(adapter, view, position);
    }
}
