/*
 * Click listener made by the static create factory around a LossActivity; each click forwards the
 * clicked view to the activity's showTimeDialog method.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import android.view.View;

final class ChooseTimeClickListener implements View.OnClickListener {

  private final LossActivity activity;

  private ChooseTimeClickListener(LossActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(LossActivity activity) {
    return new ChooseTimeClickListener(activity);
  }

  @Override
  public void onClick(View p1) {
    activity.showTimeDialog(p1);
  }
}
