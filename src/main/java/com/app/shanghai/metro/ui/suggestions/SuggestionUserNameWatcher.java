/*
 * Strips emoji from the user name field as it is typed. After EditTextWatcher's own handling,
 * whenever filtering changed the text, a filtered copy replaces it, a toast is shown and the
 * cursor moves to its end.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.ToastUtil;
import com.app.shanghai.metro.utils.EditTextWatcher;
import com.app.shanghai.metro.utils.StringUtils;

class SuggestionUserNameWatcher extends EditTextWatcher {
  final SuggestionEditorAct activity;

  SuggestionUserNameWatcher(SuggestionEditorAct activity) {
    this.activity = activity;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    super.onTextChanged(text, start, before, count);
    String str = this.activity.mEtUserName.getText().toString();
    String filtered = StringUtils.filterEmoji(str);
    if (!str.equals(filtered)) {
      ToastUtil.show(this.activity.getString(604569728));
      // setText re-enters this watcher, but a second pass leaves the already filtered text
      // unchanged, so it does not loop.
      this.activity.mEtUserName.setText(filtered);
      this.activity.mEtUserName.setSelection(filtered.length());
    }
  }
}
