/*
 * Receives the reply to a suggestion-kind fetch. onBusinessSuccess casts it to
 * SuggestionKindListRes for handleKinds, and onBusinessError hides loading and toasts the message;
 * both do nothing once the presenter's view is gone. The request's keyword is kept so a successful
 * reply goes either to the full kind list or to search results.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.ErrorDialogs;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.SuggestionKindListRes;

class SuggestionKindCallback extends RpcSubscriber
{
  final String keyword;
  final SuggestionKindPresenterImpl presenter;

  SuggestionKindCallback(SuggestionKindPresenterImpl presenter, Context context, String keyword)
  {
    super(context);
    this.presenter = presenter;
    this.keyword = keyword;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  protected void handleKinds(SuggestionKindListRes res)
  {
    if (this.presenter.view != null)
    {
      this.presenter.view.hideLoading();
      if (TextUtils.equals("9999", res.errCode))
      {
        // A null or zero-length keyword shows the full list through showKinds; any other keyword,
        // such as "card", goes to showSearchResults.
        if (TextUtils.isEmpty(this.keyword))
          this.presenter.view.showKinds(res);
        else
          this.presenter.view.showSearchResults(res);
      }
      else
      {
        ErrorDialogs.showErrorDialog(this.presenter.view.context(), res.errCode);
      }
    }
  }

  @Override
  protected void onBusinessError(String code, String message)
  {
    if (this.presenter.view != null)
    {
      this.presenter.view.hideLoading();
      this.presenter.view.showToast2(message);
    }
  }

  @Override
  protected void onBusinessSuccess(BaseResponse response)
  {
    handleKinds((SuggestionKindListRes)response);
  }
}
