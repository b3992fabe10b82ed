/*
 * Click listener that hands each click's View to CollectionActivity.clearToStation. Because the
 * constructor is private, callers must use create to obtain one.
 */
package com.app.shanghai.metro.ui.mine.collect;

import android.view.View;

final class CollectionDeleteClickListenerC implements View.OnClickListener {
  private final CollectionActivity activity;

  private CollectionDeleteClickListenerC(CollectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.clearToStation(view);
  }

  public static View.OnClickListener create(CollectionActivity activity) {
    return new CollectionDeleteClickListenerC(activity);
  }
}
