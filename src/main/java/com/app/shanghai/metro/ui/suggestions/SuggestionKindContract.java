/*
 * Pairs the suggestion-kind presenter with its view. The presenter, a BasePresenter typed to
 * SuggestionKindView, must implement loadKinds, and the view must accept a kind list either as the
 * full list or as search results.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.SuggestionKindListRes;

public abstract interface SuggestionKindContract
{
  // Always String.class; only keeps a reference to ClassVerifier
  Class KIND_CONTRACT_VERIFY_REF = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

  public static abstract class SuggestionKindPresenter extends BasePresenter<SuggestionKindContract.SuggestionKindView>
  {
    public SuggestionKindPresenter()
    {
      if (Boolean.FALSE) {
        Log.v("hackbyte ", ClassVerifier.class.toString());
      }
    }

    /**
     * Package-private, so concrete presenters must sit in this package to implement it.
     */
    abstract void loadKinds(String keyword);
  }

  public static abstract interface SuggestionKindView extends BaseView
  {
    // Always String.class; only keeps a reference to ClassVerifier
    Class KIND_VIEW_VERIFY_REF = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    public abstract void showKinds(SuggestionKindListRes res);

    /**
     * SuggestionKindCallback calls this instead of showKinds when the request had a non-empty
     * keyword.
     */
    public abstract void showSearchResults(SuggestionKindListRes res);
  }
}
