/*
 * Callback for LossSelectDialog made by the static create factory; when the dialog reports a
 * chosen MStation, it is passed unchanged to LossActivity.onStationSelected.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import com.app.shanghai.metro.ui.bom.bean.MStation;
import com.app.shanghai.metro.ui.bom.widget.LossSelectDialog;

final class StationSelectListener implements LossSelectDialog.Callback {

  private final LossActivity activity;

  private StationSelectListener(LossActivity activity) {
    this.activity = activity;
  }

  public static LossSelectDialog.Callback create(LossActivity activity) {
    return new StationSelectListener(activity);
  }

  @Override
  public void onStationSelected(MStation station) {
    activity.onStationSelected(station);
  }
}
