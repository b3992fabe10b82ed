/*
 * Click handler for the header's tip area. It carries the toggle button along with the activity so
 * that toggleTipLines can flip that button and switch the tip text between one line and wrapped
 * text. Only create builds instances.
 */
package com.app.shanghai.metro.ui.goout.notifydetail;

import android.view.View;
import android.widget.ToggleButton;

final class ToggleLinesListener implements View.OnClickListener {
  private final TripRemindDetailActivity activity;
  private final ToggleButton             toggleButton;

  private ToggleLinesListener(TripRemindDetailActivity activity, ToggleButton toggleButton) {
    this.activity = activity;
    this.toggleButton = toggleButton;
  }

  @Override
  public void onClick(View p0) {
    activity.toggleTipLines(toggleButton, p0);
  }

  public static View.OnClickListener create(TripRemindDetailActivity activity, ToggleButton toggleButton) {
    return new ToggleLinesListener(activity, toggleButton);
  }
}
