package com.app.shanghai.metro.ui.suggestions;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.ErrorDialogs;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.SuggestionListRes;
import com.app.shanghai.metro.output.SuggestionRes;

/**
 * Handles page replies for the suggestion list, and (built with a SuggestionListPresenterImpl) the
 * detail fetch. Loading is hidden on success and on business error.
 */
class SuggestListCallback extends RpcSubscriber {
  final SuggestListPresenterImpl presenter;

  /**
   * Set for the detail fetch; every branch first checks its view, so results that arrive after
   * the view is gone are dropped.
   */
  final SuggestionListPresenterImpl detailPresenter;

  SuggestListCallback(SuggestListPresenterImpl presenter, Context context) {
    super(context);
    this.presenter = presenter;
    this.detailPresenter = null;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  SuggestListCallback(SuggestionListPresenterImpl presenter, Context context) {
    super(context);
    this.presenter = null;
    this.detailPresenter = presenter;
  }

  public void onSuggestionLoaded(SuggestionRes result) {
    if (detailPresenter.view != null) {
      detailPresenter.view.hideLoading();
      // Only errCode "9999" shows the data. Any other code, null included, opens the error
      // dialog for that code.
      if (TextUtils.equals("9999", result.errCode)) {
        detailPresenter.view.showSuggestions(result);
      } else {
        ErrorDialogs.showErrorDialog(detailPresenter.view.context(), result.errCode);
      }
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
        ErrorDialogs.showErrorDialog(this.presenter.view.context(), res.errCode);
      }
    }
  }

  @Override
  protected void onBusinessError(String code, String message) {
    if (detailPresenter != null) {
      if (detailPresenter.view != null) {
        detailPresenter.view.hideLoading();
        detailPresenter.view.showToast2(message);
      }
      return;
    }
    if (this.presenter.view != null) {
      this.presenter.view.hideLoading();
      // Toasts the server message. The code argument is not used.
      this.presenter.view.showToast2(message);
    }
  }

  @Override
  protected void onBusinessSuccess(BaseResponse response) {
    // The casts assume the list request returns a SuggestionListRes and the detail request a
    // SuggestionRes.
    if (detailPresenter != null) {
      onSuggestionLoaded((SuggestionRes) response);
    } else {
      handleSuggestions((SuggestionListRes) response);
    }
  }
}
