/*
 * Adapter item-click listener that forwards the adapter, the clicked view and its position to
 * activity.onTipClick. The activity stays referenced while the adapter holds this listener.
 */
package com.app.shanghai.metro.ui.search;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class SearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final SearchStationActivity activity;
    private SearchItemClickListener(SearchStationActivity activity) {
        this.activity = activity;
    }
    @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.onTipClick(adapter, view, position);
    }
    public static BaseQuickAdapter.OnItemClickListener create(SearchStationActivity activity) {
        return new SearchItemClickListener(activity);
    }
}
