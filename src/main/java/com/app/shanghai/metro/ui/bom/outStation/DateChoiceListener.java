/*
 * Adapter that passes the date-time string chosen in DatePickDialog to OutActivity.showOutTime;
 * with a private constructor, create is the only way to build one.
 */
package com.app.shanghai.metro.ui.bom.outStation;

import com.app.shanghai.metro.widget.DatePickDialog;

final class DateChoiceListener implements DatePickDialog.OnDateChoiceListener {
  private final OutActivity activity;

  private DateChoiceListener(OutActivity activity) {
    this.activity = activity;
  }

  public static DatePickDialog.OnDateChoiceListener create(OutActivity activity) {
    return new DateChoiceListener(activity);
  }

  @Override
  public void onDateTimeChoice(String str) {
    activity.showOutTime(str);
  }
}
