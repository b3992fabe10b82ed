package com.app.shanghai.metro.ui.suggestions;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.ErrorDialogs;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.SuggestionListRes;

/**
 * Handles page replies for the suggestion list. Loading is hidden on success and on business
 * error.
 */
class SuggestListCallback extends RpcSubscriber {
  final SuggestListPresenterImpl presenter;

  SuggestListCallback(SuggestListPresenterImpl presenter, Context context) {
    super(context);
    this.presenter = presenter;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  protected void handleSuggestions(SuggestionListRes res) {
    // Replies that arrive after the view is gone are dropped.
    if (this.presenter.view != null) {
      this.presenter.view.hideLoading();
      // Only errCode "9999" is shown. Any other code goes to ErrorDialogs.
      if (TextUtils.equals("9999", res.errCode)) {
        this.presenter.view.showSuggestions(res);
      } else {
        ErrorDialogs.handleErrorCode(this.presenter.view.context(), res.errCode);
      }
    }
  }

  @Override
  protected void onBusinessError(String code, String message) {
    if (this.presenter.view != null) {
      this.presenter.view.hideLoading();
      // Toasts the server message. The code argument is not used.
      this.presenter.view.showToast2(message);
    }
  }

  @Override
  protected void onSuccess(BaseResponse response) {
    // The cast assumes this request always returns a SuggestionListRes.
    handleSuggestions((SuggestionListRes)response);
  }
}
