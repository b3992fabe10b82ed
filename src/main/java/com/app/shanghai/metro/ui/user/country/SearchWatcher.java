/*
 * Re-runs the country search with the full box text after every edit, including the clear done
 * when search mode closes.
 */
package com.app.shanghai.metro.ui.user.country;

import android.text.Editable;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.SimpleTextWatcher;

class SearchWatcher extends SimpleTextWatcher {

  final ChooseCountryActivity activity;

  SearchWatcher(ChooseCountryActivity activity) {

    this.activity = activity;
    // never taken; only keeps a reference to ClassVerifier
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Results come back through showCountries and replace the list on each keystroke.
    activity.presenter.search(s.toString());
  }
}
