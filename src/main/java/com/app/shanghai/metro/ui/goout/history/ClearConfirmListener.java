/*
 * Lets a MessageDialog's confirm button start the clear-all request by calling
 * HistoryTripActivity.clearTrips.
 */
package com.app.shanghai.metro.ui.goout.history;

import com.app.shanghai.metro.widget.MessageDialog;

final class ClearConfirmListener implements MessageDialog.OnSelectListener {
  private final HistoryTripActivity activity;

  private ClearConfirmListener(HistoryTripActivity activity) {
    this.activity = activity;
  }

  @Override public void OnSureClick() {
    activity.clearTrips();
  }

  /**
   * The constructor is private, so this is the only way to build one.
   */
  public static MessageDialog.OnSelectListener create(HistoryTripActivity activity) {
    return new ClearConfirmListener(activity);
  }
}
