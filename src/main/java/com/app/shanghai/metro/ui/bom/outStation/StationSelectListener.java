/*
 * Callback that hands the station picked in SelectDialog to OutActivity.showSelectedStation, which
 * sets both the visible text and the stNo tag.
 */
package com.app.shanghai.metro.ui.bom.outStation;

import com.app.shanghai.metro.ui.bom.bean.MStation;
import com.app.shanghai.metro.ui.bom.widget.SelectDialog;

final class StationSelectListener implements SelectDialog.Callback {
  private final OutActivity activity;

  private StationSelectListener(OutActivity activity) {
    this.activity = activity;
  }

  public static SelectDialog.Callback create(OutActivity activity) {
    return new StationSelectListener(activity);
  }

  @Override
  public void onStationSelected(MStation station) {
    activity.showSelectedStation(station);
  }
}
