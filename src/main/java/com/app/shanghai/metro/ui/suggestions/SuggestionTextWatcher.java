/*
 * Keeps the problem description field free of emoji and drives its character counter.
 * onTextChanged filters the text and stores it in lastText, and afterTextChanged, which Android
 * calls next, shows that length against 500.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.ToastUtil;
import com.app.shanghai.metro.utils.StringUtils;

class SuggestionTextWatcher implements TextWatcher {
  final SuggestionEditorAct activity;
  String lastText;

  SuggestionTextWatcher(SuggestionEditorAct activity) {
    this.activity = activity;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // The length counts UTF-16 units, so "abc" shows as 3 before the suffix.
    this.activity.mTvCountNo.setText(this.lastText.length() + "/500字");
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    String current = this.activity.mEtProblemInfo.getText().toString();
    String filtered = StringUtils.filterEmoji(current);
    if (!current.equals(filtered)) {
      ToastUtil.show(this.activity.getString(604569728));
      // setText fires this watcher again, but the text is then already filtered, so the nested
      // pass changes nothing and stops.
      this.activity.mEtProblemInfo.setText(filtered);
      this.activity.mEtProblemInfo.setSelection(filtered.length());
    }
    this.lastText = filtered;
  }
}
