/*
 * Carries a dateTime value captured at creation into the time picker's callback: when a date is
 * chosen, the detail activity's collectRoute receives the captured dateTime first and the picked
 * date second.
 */
package com.app.shanghai.metro.ui.recommendroute;

import com.app.shanghai.metro.widget.ReminderTimePickerDialog;

final class DetailDateChoiceListener implements ReminderTimePickerDialog.OnDateChoiceListener {
  private final RecommendRouteDetailAct detailAct;
  private final String dateTime;

  private DetailDateChoiceListener(RecommendRouteDetailAct detailAct, String dateTime) {
    this.detailAct = detailAct;
    this.dateTime = dateTime;
  }

  @Override
  public void onDateTimeChoice(String date) {
    detailAct.collectRoute(dateTime, date);
  }

  public static ReminderTimePickerDialog.OnDateChoiceListener create(
      RecommendRouteDetailAct detailAct, String dateTime) {
    return new DetailDateChoiceListener(detailAct, dateTime);
  }
}
