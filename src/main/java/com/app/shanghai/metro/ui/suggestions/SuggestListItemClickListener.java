/*
 * Adapts BaseQuickAdapter item clicks to SuggestListAct: create wraps the activity, and
 * onItemClick passes adapter, clicked view and position unchanged to act.onItemClick.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class SuggestListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final SuggestListAct act;

  private SuggestListItemClickListener(SuggestListAct act) {
    this.act = act;
  }

  public static BaseQuickAdapter.OnItemClickListener create(SuggestListAct act) {
    return new SuggestListItemClickListener(act);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    this.act.onItemClick(adapter, view, position);
  }
}
