/*
 * Click listener made by the static create factory around a LossActivity; each click forwards the
 * clicked view to the activity's showCategoryDialog method.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import android.view.View;

final class ChooseTypeClickListener implements View.OnClickListener {

  private final LossActivity activity;

  private ChooseTypeClickListener(LossActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(LossActivity activity) {
    return new ChooseTypeClickListener(activity);
  }

  @Override
  public void onClick(View p1) {
    activity.showCategoryDialog(p1);
  }
}
