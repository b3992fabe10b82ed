/*
 * Forwards clicks on child views inside adapter items to the detail activity's
 * onRouteItemChildClick, passing the adapter, the clicked child view and the item position
 * unchanged; create returns a new listener per call.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class DetailItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  private final RecommendRouteDetailAct detailAct;

  private DetailItemChildClickListener(RecommendRouteDetailAct detailAct) {
    this.detailAct = detailAct;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
    detailAct.onRouteItemChildClick(adapter, view, i);
  }

  public static BaseQuickAdapter.OnItemChildClickListener create(
      RecommendRouteDetailAct detailAct) {
    return new DetailItemChildClickListener(detailAct);
  }
}
