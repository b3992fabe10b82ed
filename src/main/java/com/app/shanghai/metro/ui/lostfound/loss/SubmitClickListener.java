/*
 * Click listener built by the static create factory around a LossActivity; every click hands the
 * clicked view to the activity's showSubCategoryDialog method.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {

  private final LossActivity activity;

  private SubmitClickListener(LossActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(LossActivity activity) {
    return new SubmitClickListener(activity);
  }

  @Override
  public void onClick(View p1) {
    activity.showSubCategoryDialog(p1);
  }
}
