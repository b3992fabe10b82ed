/*
 * Click listener tied to one ToggleButton chosen at creation: a click calls toggleNoticeExpand
 * with that button and the view that was actually clicked, which can be a different view.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.view.View;
import android.widget.ToggleButton;

final class DetailToggleClickListener implements View.OnClickListener {
  private final RecommendRouteDetailAct detailAct;
  private final ToggleButton button;

  private DetailToggleClickListener(RecommendRouteDetailAct detailAct, ToggleButton button) {
    this.detailAct = detailAct;
    this.button = button;
  }

  @Override
  public void onClick(View v) {
    detailAct.toggleNoticeExpand(button, v);
  }

  public static View.OnClickListener create(RecommendRouteDetailAct detailAct, ToggleButton button) {
    return new DetailToggleClickListener(detailAct, button);
  }
}
