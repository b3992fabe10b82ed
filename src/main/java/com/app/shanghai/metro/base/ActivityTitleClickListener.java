/*
 * Adapts a BaseActivity to View.OnClickListener, so that every click on the attached view is
 * passed, together with that view, to the activity's onLeftClick.
 */
package com.app.shanghai.metro.base;

import android.view.View;

final class ActivityTitleClickListener implements View.OnClickListener {

  private final BaseActivity activity;

  private ActivityTitleClickListener(BaseActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(BaseActivity activity) {
    return new ActivityTitleClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onLeftClick(view);
  }
}
