/*
 * Click listener that closes the whole activity with finish, not just the current web page.
 */
package com.app.shanghai.metro.ui.activities;

import android.view.View;

class H5CloseClickListener implements View.OnClickListener {
  final H5ActivitiesActivity activity;

  H5CloseClickListener(H5ActivitiesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
