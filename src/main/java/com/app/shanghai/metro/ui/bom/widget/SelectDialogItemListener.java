/*
 * Connects wp1's selection events to SelectDialog. Whenever the line wheel settles, the chosen
 * MLine and its position go to onPickerItemSelected, which reloads the station wheel wp2.
 */
package com.app.shanghai.metro.ui.bom.widget;

import com.aigestudio.wheelpicker.WheelPicker;

final class SelectDialogItemListener implements WheelPicker.OnItemSelectedListener {
  private final SelectDialog dialog;

  private SelectDialogItemListener(SelectDialog dialog) {
    this.dialog = dialog;
  }

  public static WheelPicker.OnItemSelectedListener create(SelectDialog dialog) {
    return new SelectDialogItemListener(dialog);
  }

  @Override
  public void onItemSelected(WheelPicker picker, Object data, int position) {
    dialog.onPickerItemSelected(picker, data, position);
  }
}
