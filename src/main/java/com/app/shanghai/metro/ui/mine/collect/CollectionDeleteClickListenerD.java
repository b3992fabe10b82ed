/*
 * Click listener that routes every click, along with its View, to
 * CollectionActivity.pickToStation. The private constructor leaves create as the only way to get
 * an instance.
 */
package com.app.shanghai.metro.ui.mine.collect;

import android.view.View;

final class CollectionDeleteClickListenerD implements View.OnClickListener {
  private final CollectionActivity activity;

  private CollectionDeleteClickListenerD(CollectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.pickToStation(view);
  }

  public static View.OnClickListener create(CollectionActivity activity) {
    return new CollectionDeleteClickListenerD(activity);
  }
}
