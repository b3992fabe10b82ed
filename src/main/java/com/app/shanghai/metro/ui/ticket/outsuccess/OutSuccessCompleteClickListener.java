/*
 * Right title bar action that showBanners installs for a titled complete banner; each click runs
 * onFinishClick, which opens the banner, logs it and finishes without going home.
 */
package com.app.shanghai.metro.ui.ticket.outsuccess;

import android.view.View;

final class OutSuccessCompleteClickListener implements View.OnClickListener {

  private final OutSuccessActivity activity;

  private OutSuccessCompleteClickListener(OutSuccessActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(OutSuccessActivity activity) {
    return new OutSuccessCompleteClickListener(activity);
  }

  @Override
  public void onClick(View p1) {
    activity.onFinishClick(p1);
  }
}
