/*
 * Declares the contract between the recharge screen and its presenter. The presenter loads amount
 * and payment options, creates a trade, launches the payment and reports its result, and the view
 * receives each reply through a matching show method. The calls run in order: fetchTradeInfo, then
 * payOrder from showTradeCreate, then submitPayResult from showPayResult.
 */
package com.app.shanghai.metro.ui.mine.wallet.recharge;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.sdk.app.PayTask;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.bean.PayResult;
import com.app.shanghai.metro.output.AmountsListRes;
import com.app.shanghai.metro.output.MetroTradeCreateRes;
import com.app.shanghai.metro.output.PaymentListRes;

public interface BalanceRechargeContract {
  public java.lang.Class STRING_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;
  
  interface View2 extends BaseView {
    java.lang.Class VIEW_STRING_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    /**
     * Called by TradeCreateSubscriber for errCode "9999"; the response carries the orderStr that
     * is passed on to payOrder.
     */
    void showTradeCreate(MetroTradeCreateRes res);

    /**
     * Called by PayResultSubscriber only for result status "9000".
     */
    void showPayResult(PayResult result);

    void showAmounts(AmountsListRes res);

    void showPayments(PaymentListRes res);
  }

  abstract class Presenter extends BasePresenter<View2> {

    public Presenter() {
      if (Boolean.FALSE) {
        Log.v("hackbyte ", ClassVerifier.class.toString());
      }
    }

    //加载充值金额选项
    abstract void loadAmounts();

    //加载付款选项
    abstract void loadPayments();

    //获取支付宝新建单号
    abstract void fetchTradeInfo(String configId);

    //调起第三方支付
    abstract void payOrder(PayTask alipay, String orderStr);

    //反馈支付结果
    abstract void submitPayResult(PayResult result);
  }
}
