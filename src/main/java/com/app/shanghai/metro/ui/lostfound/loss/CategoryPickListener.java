/*
 * Wraps a LossActivity as the pick callback of a LossSinglePickerDialog; each picked CodeBean is
 * handed unchanged to the activity's onCategorySelected method, and instances come only from the
 * static create factory.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import com.app.shanghai.metro.bean.CodeBean;

final class CategoryPickListener implements LossSinglePickerDialog.OnPickListener {

  private final LossActivity activity;

  private CategoryPickListener(LossActivity activity) {
    this.activity = activity;
  }

  public static LossSinglePickerDialog.OnPickListener create(LossActivity activity) {
    return new CategoryPickListener(activity);
  }

  @Override
  public void onPicked(CodeBean bean) {
    activity.onCategorySelected(bean);
  }
}
