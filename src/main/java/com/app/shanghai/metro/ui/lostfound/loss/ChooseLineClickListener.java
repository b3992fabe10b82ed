/*
 * Click listener made by the static create factory around a LossActivity; each click forwards the
 * clicked view to the activity's showDateDialog method.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import android.view.View;

final class ChooseLineClickListener implements View.OnClickListener {

  private final LossActivity activity;

  private ChooseLineClickListener(LossActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(LossActivity activity) {
    return new ChooseLineClickListener(activity);
  }

  @Override
  public void onClick(View p1) {
    activity.showDateDialog(p1);
  }
}
