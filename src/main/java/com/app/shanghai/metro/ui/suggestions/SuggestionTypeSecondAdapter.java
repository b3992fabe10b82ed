/*
 * List adapter for SuggestionTypeSecondAct rows. convert casts each item to BaseInfo, so the data
 * list must hold only BaseInfo objects, and bindInfo sets a text view of the row.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.BaseInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class SuggestionTypeSecondAdapter extends BaseQuickAdapter {
  final SuggestionTypeSecondAct activity;

  SuggestionTypeSecondAdapter(SuggestionTypeSecondAct activity, int layoutResId, List data) {
    super(layoutResId, data);
    this.activity = activity;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  protected void convert(BaseViewHolder holder, Object item) {
    bindInfo(holder, (BaseInfo) item);
  }

  protected void bindInfo(BaseViewHolder holder, BaseInfo info) {
    holder.setText(604963388, "");
  }
}
