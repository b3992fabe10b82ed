/*
 * Click listener built through the static create factory around a LossActivity; each click
 * forwards the clicked view to the activity's showStationDialog method.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import android.view.View;

final class ChooseAreaClickListener implements View.OnClickListener {

  private final LossActivity activity;

  private ChooseAreaClickListener(LossActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(LossActivity activity) {
    return new ChooseAreaClickListener(activity);
  }

  @Override
  public void onClick(View p1) {
    activity.showStationDialog(p1);
  }
}
