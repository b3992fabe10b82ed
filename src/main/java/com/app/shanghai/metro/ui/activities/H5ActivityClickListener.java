/*
 * Plain click listener, not debounced and built only through create, that sends each click on its
 * view to the activity's onRetryClick.
 */
package com.app.shanghai.metro.ui.activities;

import android.view.View;

final class H5ActivityClickListener implements View.OnClickListener {
  private final H5ActivitiesActivity activity;

  private H5ActivityClickListener(H5ActivitiesActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(H5ActivitiesActivity activity) {
    return new H5ActivityClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onRetryClick(view);
  }
}
