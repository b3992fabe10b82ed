/*
 * Click listener made by the static create factory around a LossActivity; each click passes the
 * clicked view to the activity's showLineDialog method.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import android.view.View;

final class ChooseCategoryClickListener implements View.OnClickListener {

  private final LossActivity activity;

  private ChooseCategoryClickListener(LossActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(LossActivity activity) {
    return new ChooseCategoryClickListener(activity);
  }

  @Override
  public void onClick(View p1) {
    activity.showLineDialog(p1);
  }
}
