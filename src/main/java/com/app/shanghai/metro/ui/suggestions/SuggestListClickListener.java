/*
 * Adapts View.OnClickListener to SuggestListAct by passing each clicked view straight to
 * owner.onClick; the private constructor leaves create as the only way to build one.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.view.View;

final class SuggestListClickListener implements View.OnClickListener {
  private final SuggestListAct owner;

  private SuggestListClickListener(SuggestListAct owner) {
    this.owner = owner;
  }

  public static View.OnClickListener create(SuggestListAct owner) {
    return new SuggestListClickListener(owner);
  }

  @Override
  public void onClick(View view) {
    this.owner.onClick(view);
  }
}
