/*
 * Receives the reply to the presenter's customer-service URL request and passes it to the
 * presenter's view: the URL when the code is "9999", otherwise the server's error message.
 */
package com.app.shanghai.metro.ui.mine;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.getUrlRes;

class CustomerServiceSubscriber extends RpcSubscriber {
  final MinePresenterImpl presenter;

  CustomerServiceSubscriber(MinePresenterImpl presenter,Context context){
    super(context);
    this.presenter = presenter;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }
  @Override
  protected void onBusinessSuccess(BaseResponse response) {
    // The cast assumes the reply is a getUrlRes; any other response type would throw
    // ClassCastException here.
    handleUrlResponse((getUrlRes)response);
  }

  @Override
  protected void onBusinessError(String errCode, String errMessage) {
    // The view is read when the reply arrives and may be null by then, in which case the message
    // is dropped.
    if (presenter.view != null) {
      presenter.view.showMsg(errMessage);
    }
  }
  protected void handleUrlResponse(getUrlRes res) {
    if (presenter.view != null) {
      // Only the exact string "9999" leads to showUrl; any other code, null included, shows errMsg
      // instead.
      if (TextUtils.equals("9999", res.errCode)) {
        presenter.view.showUrl(res.configUrl);
      } else {
        presenter.view.showMsg(res.errMsg);
      }
    }
  }
}
