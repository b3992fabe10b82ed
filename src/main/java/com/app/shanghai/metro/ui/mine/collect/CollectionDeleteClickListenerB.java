/*
 * Click listener that forwards every click, and the clicked View, to
 * CollectionActivity.pickFromStation. Instances are obtained only through create, because the
 * constructor is private.
 */
package com.app.shanghai.metro.ui.mine.collect;

import android.view.View;

final class CollectionDeleteClickListenerB implements View.OnClickListener {
  private final CollectionActivity activity;

  private CollectionDeleteClickListenerB(CollectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.pickFromStation(view);
  }

  public static View.OnClickListener create(CollectionActivity activity) {
    return new CollectionDeleteClickListenerB(activity);
  }
}
