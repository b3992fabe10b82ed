/*
 * Wraps a SuggestionDetailAct as a BaseQuickAdapter item-click listener, passing the adapter,
 * clicked view and position unchanged to the activity's onItemClick.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class DetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final SuggestionDetailAct activity;

  private DetailItemClickListener(SuggestionDetailAct activity) {
    this.activity = activity;
  }

  /**
   * Because the constructor is private, this is the only way to get an instance.
   */
  public static BaseQuickAdapter.OnItemClickListener create(SuggestionDetailAct act) {
    return new DetailItemClickListener(act);
  }

  @Override
  public void onItemClick(
      BaseQuickAdapter adapter,
      View view,
      int position) {
    activity.onItemClick(adapter, view, position);
  }
}
