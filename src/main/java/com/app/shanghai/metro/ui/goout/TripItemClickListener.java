/*
 * Adapts BaseQuickAdapter item clicks to TripFragment.onStationItemClick, passing the adapter,
 * clicked view and position unchanged; create is the only way to build one.
 */
package com.app.shanghai.metro.ui.goout;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class TripItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final TripFragment fragment;

  private TripItemClickListener(TripFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseQuickAdapter.OnItemClickListener create(TripFragment fragment) {
    return new TripItemClickListener(fragment);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    fragment.onStationItemClick(adapter, view, position);
  }
}
