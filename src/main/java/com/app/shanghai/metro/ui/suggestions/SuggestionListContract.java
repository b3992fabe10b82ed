/*
 * Pairs the suggestion-list presenter with its view. The presenter, a BasePresenter typed to
 * SuggestListView, loads one page at a time through loadPage, and the view receives each page's
 * SuggestionListRes through showSuggestions.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.SuggestionListRes;

public abstract interface SuggestionListContract {
  // Always String.class; only keeps a reference to ClassVerifier
  Class LIST_CONTRACT_VERIFY_REF = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

  public static abstract class SuggestListPresenter extends BasePresenter<SuggestionListContract.SuggestListView> {
    public SuggestListPresenter() {
      if (Boolean.FALSE) {
        Log.v("hackbyte ", ClassVerifier.class.toString());
      }
    }

    /**
     * Page numbers start at 1: SuggestListRefreshListener passes 1 on refresh and the next number
     * on load-more.
     */
    abstract void loadPage(int page);
  }

  public static abstract interface SuggestListView extends BaseView {
    // Always String.class; only keeps a reference to ClassVerifier
    Class LIST_VIEW_VERIFY_REF = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    public abstract void showSuggestions(SuggestionListRes res);
  }
}
