/*
 * Pick callback for LossSinglePickerDialog made by the static create factory; each picked CodeBean
 * goes unchanged to LossActivity.onIdChoiceSelected.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import com.app.shanghai.metro.bean.CodeBean;

final class LossPlacePickListener implements LossSinglePickerDialog.OnPickListener {

  private final LossActivity activity;

  private LossPlacePickListener(LossActivity activity) {
    this.activity = activity;
  }

  public static LossSinglePickerDialog.OnPickListener create(LossActivity activity) {
    return new LossPlacePickListener(activity);
  }

  @Override
  public void onPicked(CodeBean bean) {
    activity.onIdChoiceSelected(bean);
  }
}
