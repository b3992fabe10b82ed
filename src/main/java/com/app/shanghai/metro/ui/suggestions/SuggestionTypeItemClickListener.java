/*
 * Adapts BaseQuickAdapter item clicks to SuggestionTypeAct. onItemClick passes adapter, view and
 * position unchanged to owner.onKindItemClick, and create is the only way to build one.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class SuggestionTypeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final SuggestionTypeAct owner;

  private SuggestionTypeItemClickListener(SuggestionTypeAct owner) {
    this.owner = owner;
  }

  public static BaseQuickAdapter.OnItemClickListener create(SuggestionTypeAct owner) {
    return new SuggestionTypeItemClickListener(owner);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    this.owner.onKindItemClick(adapter, view, position);
  }
}
