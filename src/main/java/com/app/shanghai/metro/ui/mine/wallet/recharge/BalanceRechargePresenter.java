/*
 * Recharge presenter that turns each contract step into a MetroDataService call. Each request is
 * registered with addDisposable and answered by its own subscriber, which calls back into the
 * attached view. The amount, trade and payment requests show the loading indicator first; the
 * payment-list request and the result report do not.
 */
package com.app.shanghai.metro.ui.mine.wallet.recharge;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.sdk.app.PayTask;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.bean.PayResult;
import com.app.shanghai.metro.input.TMetroPayTradeInfoModel;

public class BalanceRechargePresenter extends BalanceRechargeContract.Presenter {

  private final MetroDataService apiService;

  public BalanceRechargePresenter(MetroDataService apiService) {
    this.apiService = apiService;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  void loadPayments() {
    // No loading indicator is shown here, and PaymentListSubscriber hides none, so during initData
    // only loadAmounts drives it.
    addDisposable(apiService.fetchPaymentList(new PaymentListSubscriber(this, view.context())));
  }

  @Override
  void loadAmounts() {
    view.showLoading();
    addDisposable(apiService.fetchAmounts("recharge", new AmountsListSubscriber(this, view.context())));
  }

  @Override
  void fetchTradeInfo(String configId) {
    view.showLoading();

    // Only configId changes from call to call; the other arguments are fixed for this recharge
    // flow.
    TMetroPayTradeInfoModel input = new TMetroPayTradeInfoModel("ALPY", "BALA_RECHAR", "METRO_PAY", "", "", "", "",configId);
    addDisposable(apiService.createMetroTrade(input, new TradeCreateSubscriber(this, view.context())));
  }

  @Override
  void payOrder(PayTask alipay, String orderStr) {
    view.showLoading();
    // PayResultSubscriber takes no Context, unlike the RPC subscribers, because it reads a raw
    // result map rather than a BaseResponse.
    addDisposable(apiService.pay(alipay, orderStr, new PayResultSubscriber(this)));
  }

  @Override
  void submitPayResult(PayResult result) {
    addDisposable(apiService.reportPayResult(result, new RechargeSubscriber(this, view.context())));
  }
}
