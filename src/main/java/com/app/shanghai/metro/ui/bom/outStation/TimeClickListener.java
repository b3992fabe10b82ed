/*
 * Click adapter that opens the out-time picker through OutActivity.showDatePicker; it is built
 * only through create.
 */
package com.app.shanghai.metro.ui.bom.outStation;

import android.view.View;

final class TimeClickListener implements View.OnClickListener {
  private final OutActivity activity;

  private TimeClickListener(OutActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(OutActivity activity) {
    return new TimeClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.showDatePicker(view);
  }
}
