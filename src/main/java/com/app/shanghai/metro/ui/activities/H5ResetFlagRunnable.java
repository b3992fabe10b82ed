/*
 * Runnable that clears the activity's hasResumed flag whenever it runs.
 */
package com.app.shanghai.metro.ui.activities;

class H5ResetFlagRunnable implements Runnable {
  final H5ActivitiesActivity activity;

  H5ResetFlagRunnable(H5ActivitiesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.hasResumed = false;
  }
}
