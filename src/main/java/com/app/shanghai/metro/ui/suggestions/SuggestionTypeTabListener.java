/*
 * Adapts SlidingTabStrip tab choices to SuggestionTypeAct. onTabChoice passes the chosen position
 * unchanged to owner.selectTab, and create is the only way to build one.
 */
package com.app.shanghai.metro.ui.suggestions;

import com.app.shanghai.metro.widget.SlidingTabStrip;

final class SuggestionTypeTabListener implements SlidingTabStrip.OnTabListener {
  private final SuggestionTypeAct owner;

  private SuggestionTypeTabListener(SuggestionTypeAct owner) {
    this.owner = owner;
  }

  public static SlidingTabStrip.OnTabListener create(SuggestionTypeAct owner) {
    return new SuggestionTypeTabListener(owner);
  }

  @Override
  public void onTabChoice(int position) {
    this.owner.selectTab(position);
  }
}
