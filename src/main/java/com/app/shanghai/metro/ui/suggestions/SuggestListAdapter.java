/*
 * Binds each SuggestionListModel row of a BaseQuickAdapter list. convert casts the item and
 * bindItem writes its suggestionSummary, then shows or hides a second view depending on whether
 * the row is the last entry of the activity's suggestions list.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.SuggestionListModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class SuggestListAdapter extends BaseQuickAdapter {
  final SuggestListAct activity;

  SuggestListAdapter(SuggestListAct activity, int layoutResId, List data) {
    super(layoutResId, data);
    this.activity = activity;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  protected void convert(BaseViewHolder holder, Object item) {
    bindItem(holder, (SuggestionListModel) item);
  }

  /**
   * Both visibility branches are set every time because recycled holders keep the state of the row
   * they last showed.
   */
  protected void bindItem(BaseViewHolder holder, SuggestionListModel item) {
    holder.setText(604963388, item.suggestionSummary);
    // Hidden only on the last row of activity.suggestions: with 20 items, position 19.
    if (holder.getAdapterPosition() == -1 + this.activity.suggestions.size())
      holder.setVisible(604963618, false);
    else
      holder.setVisible(604963618, true);
  }
}
