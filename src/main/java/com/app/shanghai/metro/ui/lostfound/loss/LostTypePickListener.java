/*
 * Pick callback for LossSinglePickerDialog made by the static create factory; each picked CodeBean
 * is handed to LossActivity.onSubCategorySelected.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import com.app.shanghai.metro.bean.CodeBean;

final class LostTypePickListener implements LossSinglePickerDialog.OnPickListener {

  private final LossActivity activity;

  private LostTypePickListener(LossActivity activity) {
    this.activity = activity;
  }

  public static LossSinglePickerDialog.OnPickListener create(LossActivity activity) {
    return new LostTypePickListener(activity);
  }

  @Override
  public void onPicked(CodeBean bean) {
    activity.onSubCategorySelected(bean);
  }
}
