/*
 * Handles the reply to loadPayments. A business success is cast to PaymentListRes and passed to
 * the view's showPayments, while a business error shows nothing. The view is called only while
 * presenter.view is set.
 */
package com.app.shanghai.metro.ui.mine.wallet.recharge;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.PaymentListRes;

class PaymentListSubscriber extends RpcSubscriber {
  final BalanceRechargePresenter presenter;

  PaymentListSubscriber(BalanceRechargePresenter presenter, Context context) {
    super(context);
    this.presenter = presenter;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  protected void onBusinessSuccess(BaseResponse res) {
    handlePayments((PaymentListRes) res);
  }

  @Override
  protected void onBusinessError(String errCode, String errMsg) {
  }

  protected void handlePayments(PaymentListRes res) {

    if (presenter.view != null) {
      // Unlike the other recharge subscribers, this checks no errCode and leaves the loading
      // indicator alone.
      presenter.view.showPayments(res);
    }
  }
}
