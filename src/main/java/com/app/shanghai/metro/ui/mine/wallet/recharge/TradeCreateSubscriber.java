/*
 * Handles the reply to fetchTradeInfo. A business success is cast to MetroTradeCreateRes and
 * checked, and a business error hides the loading indicator and shows errMsg. Only a passing check
 * hands the response to the view, which then starts the payment.
 */
package com.app.shanghai.metro.ui.mine.wallet.recharge;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.MetroTradeCreateRes;

class TradeCreateSubscriber extends RpcSubscriber {
  final BalanceRechargePresenter presenter;

  TradeCreateSubscriber(BalanceRechargePresenter presenter, Context context) {
    super(context);
    this.presenter = presenter;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  protected void onBusinessSuccess(BaseResponse res) {
    handleTradeCreate((MetroTradeCreateRes) res);
  }

  @Override
  protected void onBusinessError(String errCode, String errMsg) {
    if (presenter.view != null) {
      presenter.view.hideLoading();
      presenter.view.showToast2(errMsg);
    }
  }

  protected void handleTradeCreate(MetroTradeCreateRes res) {
    if (presenter.view != null) {
      presenter.view.hideLoading();
      // Loading is hidden before the check because both outcomes end this request; errCode "9999"
      // goes to showTradeCreate, and any other code shows res.errMsg.
      if (TextUtils.equals("9999", res.errCode)) {
        presenter.view.showTradeCreate(res);
      } else {
        presenter.view.showToast2(res.errMsg);
      }
    }
  }
}
