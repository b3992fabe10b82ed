/*
 * Handles the pay-type list that PayTypePresenter.queryPayResult requests through an RpcSubscriber
 * built with the view's Context. errCode "9999" passes the whole MetropayTypeRes to
 * showMetropayTypes, and any other code shows errMsg. A business error shows a toast instead.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.MetropayTypeRes;

class MetropayTypeSubscriber extends RpcSubscriber {
  final PayTypePresenter presenter;

  MetropayTypeSubscriber(PayTypePresenter payTypePresenter, Context context) {
    super(context);
    this.presenter = payTypePresenter;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void onBusinessSuccess(BaseResponse baseResponse) {
    handleMetropayTypes((MetropayTypeRes) baseResponse);
  }

  @Override
  protected void onBusinessError(String errCode, String errMsg) {
    if (presenter.view != null) {
      this.presenter.view.hideLoading();
      this.presenter.view.showToast2(errMsg);
    }
  }

  public void handleMetropayTypes(MetropayTypeRes typeRes) {
    // Loading is hidden only while the view is still attached.
    if (presenter.view != null) {
      this.presenter.view.hideLoading();
      if (TextUtils.equals("9999", typeRes.errCode)) {
        this.presenter.view.showMetropayTypes(typeRes);
      } else {
        this.presenter.view.showMsg(typeRes.errMsg);
      }
    }
  }
}
