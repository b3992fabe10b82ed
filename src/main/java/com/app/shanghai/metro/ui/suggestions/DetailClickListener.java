/*
 * Wraps a SuggestionDetailAct as a View.OnClickListener so that each click, with its view, goes
 * straight to the activity's onContinueClick.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.view.View;

final class DetailClickListener implements View.OnClickListener {
  private final SuggestionDetailAct activity;

  private DetailClickListener(SuggestionDetailAct activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(SuggestionDetailAct act) {
    return new DetailClickListener(act);
  }

  @Override
  public void onClick(View view) {
    activity.onContinueClick(view);
  }
}
