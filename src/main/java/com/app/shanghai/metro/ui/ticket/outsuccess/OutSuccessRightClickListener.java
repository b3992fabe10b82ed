/*
 * Default right title bar action from setActionBar; each click runs onCompleteClick, which goes
 * home, then opens and logs the complete banner if one is stored.
 */
package com.app.shanghai.metro.ui.ticket.outsuccess;

import android.view.View;

final class OutSuccessRightClickListener implements View.OnClickListener {

  private final OutSuccessActivity activity;

  private OutSuccessRightClickListener(OutSuccessActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(OutSuccessActivity activity) {
    return new OutSuccessRightClickListener(activity);
  }

  @Override
  public void onClick(View p1) {
    activity.onCompleteClick(p1);
  }
}
