/*
 * Shared singleton item-click listener for the lost-and-found category list.
 */
package com.app.shanghai.metro.ui.lostfound.main;

import android.view.View;

import com.app.shanghai.metro.output.LostFindMainItem;
import com.chad.library.adapter.base.BaseQuickAdapter;

final class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private static final ItemClickListener INSTANCE = new ItemClickListener();

    private ItemClickListener() {
    }

    public static BaseQuickAdapter.OnItemClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the adapter's data holds LostFindMainItem objects, as
        // LostFindMainAdapter's does, and uses position as an index into that data list.
        LostFindMainItem value = (LostFindMainItem)adapter.getData().get(position);

    }
}
