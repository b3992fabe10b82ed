/*
 * Adapts BaseQuickAdapter item clicks to StationDetailsActivity.onInfoItemClick, passing the
 * adapter, clicked view and position unchanged. The constructor is private, so instances come only
 * from create.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class StationItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final StationDetailsActivity activity;

  private StationItemClickListener(StationDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    activity.onInfoItemClick(adapter, view, position);
  }

  public static BaseQuickAdapter.OnItemClickListener create(StationDetailsActivity activity) {
    return new StationItemClickListener(activity);
  }
}
