/*
 * View click listener that keeps a ToggleButton fixed when create runs. On each click it passes
 * that button, together with the clicked view, to CollectionLineDetailActivity.toggleNotice.
 */
package com.app.shanghai.metro.ui.mine.collect;

import android.view.View;
import android.widget.ToggleButton;

final class CollectionLineDetailClickListener implements View.OnClickListener {
  private final CollectionLineDetailActivity activity;

  private final ToggleButton button;

  private CollectionLineDetailClickListener(CollectionLineDetailActivity activity,
      ToggleButton button) {
    this.activity = activity;
    this.button = button;
  }

  @Override
  public void onClick(View view) {
    // The stored button goes first and the clicked view second. The two can be different views,
    // because the button is captured at creation.
    activity.toggleNotice(button,view);
  }

  public static View.OnClickListener create(CollectionLineDetailActivity activity,
      ToggleButton button) {
    return new CollectionLineDetailClickListener(activity, button);
  }
}
