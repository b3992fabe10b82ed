package com.app.shanghai.metro.ui.lostfound.loss;

import com.aigestudio.wheelpicker.WheelPicker;

/**
 * Holds no state, so one shared instance serves every picker. Each selection is forwarded to
 * LossSinglePickerDialog.onWheelItemSelected.
 */
final class PickerSelectionListener implements WheelPicker.OnItemSelectedListener {
  
  private static final PickerSelectionListener INSTANCE = new PickerSelectionListener();

  private PickerSelectionListener(){}

  public static WheelPicker.OnItemSelectedListener instance() {
    return INSTANCE;
  }

  @Override
  public void onItemSelected(WheelPicker picker, Object data, int position) {  
    LossSinglePickerDialog.onWheelItemSelected(picker, data, position);
  }
}
