/*
 * Click adapter that forwards taps on the out-station field to OutActivity.showStationDialog;
 * create is its only constructor path.
 */
package com.app.shanghai.metro.ui.bom.outStation;

import android.view.View;

final class StationClickListener implements View.OnClickListener {
  private final OutActivity activity;

  private StationClickListener(OutActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(OutActivity activity) {
    return new StationClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.showStationDialog(view);
  }
}
