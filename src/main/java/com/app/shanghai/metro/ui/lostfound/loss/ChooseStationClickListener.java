/*
 * Click listener made by the static create factory around a LossActivity; each click passes the
 * clicked view to the activity's showIdChoiceDialog method.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import android.view.View;

final class ChooseStationClickListener implements View.OnClickListener {

  private final LossActivity activity;

  private ChooseStationClickListener(LossActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(LossActivity activity) {
    return new ChooseStationClickListener(activity);
  }

  @Override
  public void onClick(View p1) {
    activity.showIdChoiceDialog(p1);
  }
}
