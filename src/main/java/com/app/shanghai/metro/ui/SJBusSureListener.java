package com.app.shanghai.metro.ui;

import com.app.shanghai.metro.widget.MessageDialog;

final class SJBusSureListener implements  MessageDialog.OnSelectListener
{
  private final SJBusTestActvity activity;

  private SJBusSureListener(SJBusTestActvity activity) {
    this.activity = activity;
  }

  public static MessageDialog.OnSelectListener create(SJBusTestActvity activity) {
    return new SJBusSureListener(activity);
  }

  /**
   * Confirming the dialog only calls openMainScreen on the activity; nothing else runs here.
   */
  @Override
  public void OnSureClick() {
    activity.openMainScreen();
  }
}
