/*
 * Wraps HistoryTripActivity.onItemChildClick as a BaseQuickAdapter child-click listener, passing
 * the adapter, the clicked child view and its position through unchanged.
 */
package com.app.shanghai.metro.ui.goout.history;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class HistoryItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    private final HistoryTripActivity activity;

    private HistoryItemChildClickListener(HistoryTripActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter p1, View p2, int p3) {
        // The activity acts only on the delete button's id, so other child clicks end there with
        // no effect.
        activity.onItemChildClick(p1, p2, p3);
    }

    public static BaseQuickAdapter.OnItemChildClickListener create(HistoryTripActivity activity) {
        return new HistoryItemChildClickListener(activity);
    }
}
