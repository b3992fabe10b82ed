/*
 * Binds one TInfo to a click listener at creation time, so each click passes that same info plus
 * the clicked view to onFooterInfoClick; create makes a new listener per info.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.view.View;

import com.app.shanghai.metro.output.TInfo;

final class DetailInfoClickListener implements View.OnClickListener {
  private final RecommendRouteDetailAct detailAct;
  private final TInfo info;

  private DetailInfoClickListener(RecommendRouteDetailAct detailAct, TInfo info) {
    this.detailAct = detailAct;
    this.info = info;
  }

  @Override
  public void onClick(View v) {
    detailAct.onFooterInfoClick(info, v);
  }

  public static View.OnClickListener create(RecommendRouteDetailAct detailAct, TInfo info) {
    return new DetailInfoClickListener(detailAct, info);
  }
}
