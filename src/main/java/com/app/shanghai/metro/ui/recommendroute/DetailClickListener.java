/*
 * Click listener that calls the detail activity's onBackClick with the clicked view; the
 * constructor is private, so create is the only way to build one.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.view.View;

final class DetailClickListener implements View.OnClickListener {
  private final RecommendRouteDetailAct detailAct;

  private DetailClickListener(RecommendRouteDetailAct detailAct) {
    this.detailAct = detailAct;
  }

  @Override
  public void onClick(View v) {
    detailAct.onBackClick(v);
  }

  public static View.OnClickListener create(RecommendRouteDetailAct detailAct) {
    return new DetailClickListener(detailAct);
  }
}
