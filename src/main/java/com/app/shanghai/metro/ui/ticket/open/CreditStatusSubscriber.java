/*
 * Turns the response to the planning-detail request from PayTypePresenter.cancelPay into the
 * view's refreshing state. errCode "9999" sets it to true and any other code sets it to false.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.commonRes;

class CreditStatusSubscriber extends RpcSubscriber {
  final PayTypePresenter presenter;

  CreditStatusSubscriber(PayTypePresenter payTypePresenter, Context context) {
    super(context);
    this.presenter = payTypePresenter;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  /**
   * Neither this path nor cancelPay calls showLoading or hideLoading.
   */
  @Override
  protected void onBusinessSuccess(BaseResponse baseResponse) {
    handleCreditStatus((commonRes) baseResponse);
  }

  @Override
  protected void onBusinessError(String errCode, String errMsg) {
    // A business error only shows a toast and leaves the refreshing state as it was.
    if (presenter.view != null) {
      this.presenter.view.showToast2(errMsg);
    }
  }

  protected void handleCreditStatus(commonRes creditRes) {
    if (presenter.view != null) {
      if (TextUtils.equals("9999",creditRes.errCode)) {
        this.presenter.view.setRefreshing(true);
      } else {
        this.presenter.view.setRefreshing(false);
      }
    }
  }
}
