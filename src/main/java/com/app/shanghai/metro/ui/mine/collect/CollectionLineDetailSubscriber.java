/*
 * Receives the line-detail reply for CollectionLineDetailPresenterImpl and forwards it to the
 * presenter's view. Depending on the reply, it shows the detail, an error dialog or a toast.
 */
package com.app.shanghai.metro.ui.mine.collect;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.ErrorDialogs;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.lineCollectDetailRes;

class CollectionLineDetailSubscriber extends RpcSubscriber {
  final CollectionLineDetailPresenterImpl presenter;

  CollectionLineDetailSubscriber(CollectionLineDetailPresenterImpl presenter, Context context) {
    super(context);
    this.presenter = presenter;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  protected void onBusinessSuccess(BaseResponse response) {
    // Casts the reply to lineCollectDetailRes, so a reply of any other type throws
    // ClassCastException here.
    this.handleDetail((lineCollectDetailRes) response);
  }

  /**
   * A view must be attached and the response non-null. Then an errCode of "9999" shows the detail,
   * and any other code opens an error dialog with that code.
   */
  protected void handleDetail(lineCollectDetailRes response) {
    if (this.presenter.view != null && response != null && response.errCode.equals("9999")) {
      this.presenter.view.showDetail(response);
    } else if (this.presenter.view != null && response != null) {
       ErrorDialogs.showErrorDialog(presenter.view.context(),response.errCode);
    }
  }

  @Override
  protected void onBusinessError(String code, String message) {
    if (this.presenter.view != null) {
      this.presenter.view.showToast2(message);
    }

  }
}
