/*
 * Handles the collection-list reply started by CollectionPresenterImpl.loadCollections. Unlike the
 * other subscribers here, it is built from the BaseView rather than from a Context. Both the
 * success path and the error path hide the loading indicator that loadCollections showed before
 * they display anything else.
 */
package com.app.shanghai.metro.ui.mine.collect;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.ErrorDialogs;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.getCollectionListRes;

class CollectionListSubscriber extends ViewRpcObserver {
  final CollectionPresenterImpl presenter;

  CollectionListSubscriber(CollectionPresenterImpl presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  protected void onBusinessSuccess(BaseResponse response) {
    // Casts the reply to getCollectionListRes, so a reply of any other type throws
    // ClassCastException.
    this.handleList((getCollectionListRes) response);
  }

  @Override
  protected void onBusinessError(String code, String message) {
    if (presenter.view != null) {
        presenter.view.hideLoading();
        presenter.view.showToast2(message);
    }
  }

  protected void handleList(getCollectionListRes response) {
      // With no view attached everything is skipped, including hideLoading. With a view, loading
      // is hidden first. Then errCode "9999" shows the list, and any other code opens an error
      // dialog with that code.
      if (presenter.view != null) {
          presenter.view.hideLoading();
          if (TextUtils.equals("9999", response.errCode)) {
            this.presenter.view.showCollections(response);
          } else {
            ErrorDialogs.showErrorDialog(presenter.view.context(),response.errCode);
          }
      }
  }
}
