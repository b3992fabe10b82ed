/*
 * Passes the list adapter's item taps to InfoListAct, which registers the instance from create in
 * initView; each tap hands the adapter, view and position unchanged to onInfoItemClick.
 */
package com.app.shanghai.metro.ui.infolist;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class InfoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final InfoListAct activity;

    private InfoItemClickListener(InfoListAct activity) {
        this.activity = activity;
    }

    /**
     * The constructor is private, so this is the only way to get an instance.
     */
    public static BaseQuickAdapter.OnItemClickListener create(InfoListAct activity) {
        return new InfoItemClickListener(activity);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.onInfoItemClick(adapter, view, position);
    }
}
