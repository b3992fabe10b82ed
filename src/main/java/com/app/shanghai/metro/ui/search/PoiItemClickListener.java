/*
 * Item click listener for the POI list that passes the adapter, view and position unchanged to
 * SearchVoicePoiListActivity.onItemClick, which builds the route destination. The constructor is
 * private, so instances come only from create.
 */
package com.app.shanghai.metro.ui.search;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class PoiItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final SearchVoicePoiListActivity activity;

    private PoiItemClickListener(SearchVoicePoiListActivity activi) {
        this.activity = activi;
    }

    public static BaseQuickAdapter.OnItemClickListener create(SearchVoicePoiListActivity activi) {

        return new PoiItemClickListener(activi);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.onItemClick(adapter, view, position);
    }
}
