/*
 * Lets wp1 report selection changes to LossSelectDialog. Each time the line wheel settles on an
 * item, that MLine and its position go to onPickerItemSelected, which reloads the station wheel
 * wp2.
 */
package com.app.shanghai.metro.ui.bom.widget;

import com.aigestudio.wheelpicker.WheelPicker;

final class LossDialogItemListener implements WheelPicker.OnItemSelectedListener {
  private final LossSelectDialog dialog;

  private LossDialogItemListener(LossSelectDialog dialog) {
    this.dialog = dialog;
  }

  public static WheelPicker.OnItemSelectedListener create(LossSelectDialog dialog) {
    return new LossDialogItemListener(dialog);
  }

  @Override
  public void onItemSelected(WheelPicker picker, Object data, int position) {
    dialog.onPickerItemSelected(picker, data, position);
  }
}
