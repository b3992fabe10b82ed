/*
 * Click listener that passes each click, with its View, to CollectionActivity.clearFromStation.
 * The constructor is private, so create is the only way to build one.
 */
package com.app.shanghai.metro.ui.mine.collect;

import android.view.View;

final class CollectionDeleteClickListenerA implements View.OnClickListener {
  private final CollectionActivity activity;

  private CollectionDeleteClickListenerA(CollectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.clearFromStation(view);
  }

  public static View.OnClickListener create(CollectionActivity activity) {
    return new CollectionDeleteClickListenerA(activity);
  }
}
