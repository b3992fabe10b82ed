/*
 * Receives the outcome of the payment started by payOrder. onNext gets the result as a Map and
 * wraps it in PayResult, and onError turns the throwable into a message through
 * ServiceErrorHandel. Both paths hide the loading indicator that payOrder showed, and both do
 * nothing while presenter.view is null.
 */
package com.app.shanghai.metro.ui.mine.wallet.recharge;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.bean.PayResult;
import com.app.shanghai.metro.utils.ServiceErrorHandel;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

class PayResultSubscriber extends DisposableSubscriber {
  final BalanceRechargePresenter presenter;

  PayResultSubscriber(BalanceRechargePresenter presenter) {
    this.presenter = presenter;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void onNext(Object o) {
    // The emitted item must be a Map; the cast fails for any other type.
    handlePayResult((Map) o);
  }

  @Override
  public void onError(Throwable e) {
    if (presenter.view != null) {
      presenter.view.hideLoading();
      presenter.view.showMsg(ServiceErrorHandel.dealError(e));
    }
  }

  @Override
  public void onComplete() {

  }

  public void handlePayResult(Map rawResult) {
    if (presenter.view != null) {
      presenter.view.hideLoading();
      PayResult alipayResult = new PayResult(rawResult);
      //支付成功
      if (TextUtils.equals(alipayResult.getResultStatus(), "9000")) {
        //支付成功
        presenter.view.showPayResult(alipayResult);
      } else {
        // Any status other than "9000", including a missing one, shows the pay_fail text and
        // leaves the user on this screen.
        presenter.view.showMsg(presenter.view.context().getString(R.string.pay_fail));
      }
    }
  }
}
