/*
 * Forwards the adapter's child-click events to NearLineActivity.onStationClick with the adapter,
 * view and position unchanged; since the constructor is private, create() is the only way to build
 * one.
 */
package com.app.shanghai.metro.ui.nearline;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class NearLineItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  private final NearLineActivity activity;

  private NearLineItemClickListener(NearLineActivity activity) {
    this.activity = activity;
  }

  public static BaseQuickAdapter.OnItemChildClickListener create(NearLineActivity activity) {
    return new NearLineItemClickListener(activity);
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    activity.onStationClick(adapter, view, position);
  }
}
