/*
 * Click listener that sends the clicked view to the detail activity's onHelpClick; the private
 * constructor leaves the static create factory as the only way to build one.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.view.View;

final class DetailViewClickListener implements View.OnClickListener {
  private final RecommendRouteDetailAct detailAct;

  private DetailViewClickListener(RecommendRouteDetailAct detailAct) {
    this.detailAct = detailAct;
  }

  @Override
  public void onClick(View v) {
    detailAct.onHelpClick(v);
  }

  public static View.OnClickListener create(RecommendRouteDetailAct detailAct) {
    return new DetailViewClickListener(detailAct);
  }
}
