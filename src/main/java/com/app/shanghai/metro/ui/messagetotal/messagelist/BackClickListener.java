/*
 * Forwards a click to MessageListActivity.onBackClick, which finishes the screen; createEmptyView
 * attaches one of these to a button on the empty-state view.
 */
package com.app.shanghai.metro.ui.messagetotal.messagelist;

import android.view.View;

final class BackClickListener implements android.view.View.OnClickListener {
  private final MessageListActivity activity;

  private BackClickListener(MessageListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackClick(view);
  }

  public static android.view.View.OnClickListener create(MessageListActivity activity) {
    return new BackClickListener(activity);
  }
}
