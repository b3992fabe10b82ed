/*
 * Adapts a ChoiceStationActivity to the quick-adapter item-click callback. Each row click goes
 * unchanged to the activity's onStationItemClick.
 */
package com.app.shanghai.metro.ui.choicestation;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class LineItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final ChoiceStationActivity activity;

    private LineItemClickListener(ChoiceStationActivity activity) {
        this.activity = activity;
    }

    /**
     * The constructor is private, so this factory is the only way to get an instance.
     */
    public static BaseQuickAdapter.OnItemClickListener create(ChoiceStationActivity activity) {
        return new LineItemClickListener(activity);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.onStationItemClick(adapter, view, position);
    }
}
