/*
 * Adapter child-click listener that passes the adapter, the clicked child view and its position to
 * CollectionActivity.onStationChildClick. BaseQuickAdapter calls it for child views registered
 * through BaseViewHolder.addOnClickListener.
 */
package com.app.shanghai.metro.ui.mine.collect;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class CollectionItemChildClickListenerB implements BaseQuickAdapter.OnItemChildClickListener {
  private final CollectionActivity activity;

  private CollectionItemChildClickListenerB(CollectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    activity.onStationChildClick(adapter, view, position);
  }

  /**
   * Each call to create builds a new listener tied to the given activity, because the constructor
   * is private.
   */
  public static BaseQuickAdapter.OnItemChildClickListener create(CollectionActivity activity) {
    return new CollectionItemChildClickListenerB(activity);
  }
}
