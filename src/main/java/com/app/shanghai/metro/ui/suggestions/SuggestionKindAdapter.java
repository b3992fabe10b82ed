/*
 * Binds SuggestionKindModel rows. convert casts each item, and bindKind hides one view on the last
 * row of activity.suggestionKinds, shows it on every other row, and writes the kind's kindName.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.SuggestionKindModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class SuggestionKindAdapter extends BaseQuickAdapter {
  final SuggestionTypeAct activity;

  SuggestionKindAdapter(SuggestionTypeAct activity, int layoutResId, List data) {
    super(layoutResId, data);
    this.activity = activity;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  protected void convert(BaseViewHolder holder, Object item) {
    bindKind(holder, (SuggestionKindModel) item);
  }

  protected void bindKind(BaseViewHolder holder, SuggestionKindModel kind) {
    // Both branches set visibility because recycled holders keep the state of their last row; with
    // 6 kinds, only position 5 hides it.
    if (holder.getAdapterPosition() == -1 + this.activity.suggestionKinds.size())
      holder.setVisible(604963618, false);
    else
      holder.setVisible(604963618, true);
    holder.setText(604963388, kind.kindName);
  }
}
