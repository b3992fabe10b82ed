/*
 * Fetches one page of suggestions through MetroDataService, 20 rows per request, and registers the
 * returned result with addDisposable.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

public class SuggestListPresenterImpl extends SuggestionListContract.SuggestListPresenter {
  public MetroDataService api;
  int pageSize = 20;

  SuggestListPresenterImpl(MetroDataService api) {
    this.api = api;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  void loadPage(int page) {
    addDisposable(this.api.fetchSuggestionList(page, this.pageSize, new SuggestListCallback(this, this.view.context())));
  }
}
