/*
 * Confirmation callback for the cancel-remind dialog: when the user confirms, it calls the
 * activity's cancelRemind, which records the action and sends the cancel request. Only the static
 * create factory builds instances, because the constructor is private.
 */
package com.app.shanghai.metro.ui.goout.notifydetail;

import com.app.shanghai.metro.widget.MessageDialog;

final class CancelRemindConfirmListener implements MessageDialog.OnSelectListener {
  private final TripRemindDetailActivity activity;

  private CancelRemindConfirmListener(TripRemindDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void OnSureClick() {
    activity.cancelRemind();
  }

  public static MessageDialog.OnSelectListener create(TripRemindDetailActivity activity) {
    return new CancelRemindConfirmListener(activity);
  }
}
