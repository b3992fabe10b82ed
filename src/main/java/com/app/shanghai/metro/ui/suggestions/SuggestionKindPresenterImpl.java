/*
 * Loads suggestion kinds through MetroDataService, filtered by an optional keyword, and routes the
 * reply to the view via SuggestionKindCallback while addDisposable tracks the request.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

public class SuggestionKindPresenterImpl extends SuggestionKindContract.SuggestionKindPresenter
{
  MetroDataService api;

  SuggestionKindPresenterImpl(MetroDataService api)
  {
    this.api = api;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  void loadKinds(String keyword)
  {
    // Only the unfiltered load shows loading, yet SuggestionKindCallback still calls hideLoading
    // on keyword replies.
    if (TextUtils.isEmpty(keyword))
      this.view.showLoading();
    addDisposable(this.api.fetchSuggestionKinds(keyword, new SuggestionKindCallback(this, this.view.context(), keyword)));
  }
}
