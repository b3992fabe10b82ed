/*
 * Pick callback for LossSinglePickerDialog built by the static create factory; each picked
 * CodeBean is forwarded unchanged to LossActivity.setTimeRange.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import com.app.shanghai.metro.bean.CodeBean;

final class LossItemPickListener implements LossSinglePickerDialog.OnPickListener {

  private final LossActivity activity;

  private LossItemPickListener(LossActivity activity) {
    this.activity = activity;
  }

  public static LossSinglePickerDialog.OnPickListener create(LossActivity activity) {
    return new LossItemPickListener(activity);
  }

  @Override
  public void onPicked(CodeBean bean) {
    activity.setTimeRange(bean);
  }
}
