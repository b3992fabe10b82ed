/*
 * Adapts LossActivity to View.OnClickListener: the static create factory wraps the activity, and
 * every click passes its view straight to onSubmitClick.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

  private final LossActivity activity;

  private BackClickListener(LossActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(LossActivity activity) {
    return new BackClickListener(activity);
  }

  @Override
  public void onClick(View p1) {
    activity.onSubmitClick(p1);
  }
}
