/*
 * Date-picker callback created through the static create factory; the date string chosen in
 * DatePickYMDDialog is passed as is to LossActivity.setLossTime.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import com.app.shanghai.metro.widget.DatePickYMDDialog;

final class LossDateChoiceListener implements DatePickYMDDialog.OnDateChoiceListener {
  
  private final LossActivity activity;

  private LossDateChoiceListener(LossActivity activity){
    this.activity = activity;
  }

  public static DatePickYMDDialog.OnDateChoiceListener create(LossActivity activity) {
    return new LossDateChoiceListener(activity);
  }

  @Override
  public void onDateTimeChoice(String time) {  
    activity.setLossTime(time);
  }
}
