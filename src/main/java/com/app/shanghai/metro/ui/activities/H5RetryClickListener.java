/*
 * Click listener that reloads by calling retryLoad with a null argument and ignores the clicked
 * view.
 */
package com.app.shanghai.metro.ui.activities;

import android.view.View;

class H5RetryClickListener implements View.OnClickListener {
  final H5ActivitiesActivity activity;

  H5RetryClickListener(H5ActivitiesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.retryLoad(null);
  }
}
