/*
 * Observes the submitCommonPair request that reports a letter batch; ViewRpcObserver is given the
 * view, and a business success is cast to commonRes before it reaches onSuccess.
 */
package com.app.shanghai.metro.ui.messagetotal.messagelist;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.commonRes;

class LetterCallback extends ViewRpcObserver {
  final MessageListPresenterImpl presenter;

  LetterCallback(MessageListPresenterImpl presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  protected void onBusinessSuccess(BaseResponse t) {
    // The cast assumes the response is a commonRes; any other BaseResponse subtype throws
    // ClassCastException here.
    onSuccess((commonRes)t);
  }

  @Override
  protected void onBusinessError(String errorCode, String msg) {
  }

  protected void onSuccess(commonRes response) {
  }
}
