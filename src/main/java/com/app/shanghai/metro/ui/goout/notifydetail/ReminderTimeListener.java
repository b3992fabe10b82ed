/*
 * Passes the string chosen in the reminder time picker to the activity's changeRemindTime. That
 * method uses it as the third CollectModReq argument and sends the modify request. Only create
 * builds instances.
 */
package com.app.shanghai.metro.ui.goout.notifydetail;

import com.app.shanghai.metro.widget.ReminderTimePickerDialog;

final class ReminderTimeListener implements ReminderTimePickerDialog.OnDateChoiceListener {
  private final TripRemindDetailActivity activity;

  private ReminderTimeListener(TripRemindDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onDateTimeChoice(String p0) {
      activity.changeRemindTime(p0);
  }

  public static ReminderTimePickerDialog.OnDateChoiceListener create(TripRemindDetailActivity activity) {
    return new ReminderTimeListener(activity);
  }
}
