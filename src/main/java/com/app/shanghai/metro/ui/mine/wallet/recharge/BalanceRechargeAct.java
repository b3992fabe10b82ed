/*
 * Balance-recharge screen where the user picks an amount and a payment method, then pays. initData
 * asks the presenter for both option lists and shows a MessageDialog; the replies fill the two
 * adapters, which read selectedAmountIndex and selectedPaymentIndex from this activity while
 * binding. Tapping pay stores the chosen amount and, for payment configId "1", starts trade
 * creation. showTradeCreate then launches the payment, and showPayResult reports the outcome,
 * opens the result screen and finishes. Page analytics start in onResume and end in onPause.
 */
package com.app.shanghai.metro.ui.mine.wallet.recharge;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.sdk.app.PayTask;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.bean.PayResult;
import com.app.shanghai.metro.output.Amounts;
import com.app.shanghai.metro.output.AmountsListRes;
import com.app.shanghai.metro.output.MetroTradeCreateRes;
import com.app.shanghai.metro.output.Payment;
import com.app.shanghai.metro.output.PaymentListRes;
import com.app.shanghai.metro.widget.MessageDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class BalanceRechargeAct
    extends BaseActivity
    implements BalanceRechargeContract.View2 {
  @BindView(R.id.list_amounts) RecyclerView mAmountsView;
  @BindView(R.id.list_pay_ways) RecyclerView mPayWaysView;
  @BindView(R.id.tv_go_to_pay) Button mTvGoToPay;
  /**
   * Filled by BalanceRechargeAct_MembersInjector during initInjector; setPresenter then attaches
   * this activity as its view.
   */
  BalanceRechargePresenter presenter;


  //余额充值选项集合
  private ArrayList<Amounts> amounts;
  //付款方式选项集合
  ArrayList<Payment> payments;

  //选中的充值金额
  int selectedAmountIndex;
  //选中的付款方式
  int selectedPaymentIndex;

  //付款成功的充值对象
  private Amounts selectedAmount;
  /**
   * Both adapters are built in initView from the lists as they stand then, and later receive the
   * loaded lists through setNewData.
   */
  private BaseQuickAdapter amountAdapter;
  private BaseQuickAdapter paymentAdapter;
  private String userId;

  public BalanceRechargeAct() {
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public int getContentLayout() {
    return R.layout.activity_wallet_recharge_pay;
  }

  @Override
  public void initInjector() {
    getDataServiceComponent().inject(this);
  }

  @Override
  public void setActionBar() {
    setActivityTitle(getString(R.string.balance_recharge));
  }

  @Override
  public BasePresenter setPresenter() {
    presenter.attachView(this);
    return presenter;
  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onPageStart("recharge");
    MobclickAgent.onResume(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("recharge");
    MobclickAgent.onPause(this);
  }

  @Override
  public void initView() {
    paymentAdapter = new PaymentAdapter(this, R.layout.item_pay_type, payments);
    mPayWaysView.setHasFixedSize(true);
    mPayWaysView.setLayoutManager(new LinearLayoutManager(BalanceRechargeAct.this));
    mPayWaysView.setAdapter(paymentAdapter);
    paymentAdapter.setOnItemClickListener(PaymentClickListener.create(this));

    amountAdapter = new AmountAdapter(this, R.layout.item_charge_amount, amounts);
    mAmountsView.setHasFixedSize(true);
    // Three amount cells per row.
    mAmountsView.setLayoutManager(new GridLayoutManager(BalanceRechargeAct.this, 3));
    mAmountsView.setAdapter(amountAdapter);
    amountAdapter.setOnItemClickListener(AmountClickListener.create(this));
  }

  /**
   * Stores the tapped position and rebinds every row, so PaymentAdapter moves the checked box to
   * that row.
   */
  void onPaymentItemClick(BaseQuickAdapter adapter, View view, int position){

    selectedPaymentIndex = position;
    paymentAdapter.notifyDataSetChanged();
  }

  /**
   * Stores the tapped position and rebinds every cell, so AmountAdapter moves the highlight to
   * that cell.
   */
  void onAmountItemClick(BaseQuickAdapter adapter, View view, int position){

    selectedAmountIndex = position;
    amountAdapter.notifyDataSetChanged();
  }


  /**
   * Maps a payment's tipsLogo tag to a badge drawable; a null or empty tag, or any tag outside the
   * six cases, yields 0, which PaymentAdapter passes on to setImageResource.
   */
  public int getTipsLogoRes(String tipsLogo) {
    if (!TextUtils.isEmpty(tipsLogo)) {
      switch (tipsLogo) {
        case "hui":
          return R.drawable.pay_item_hui;
        case "jian":
          return R.drawable.pay_item_jian;
        case "man":
          return R.drawable.pay_item_man;
        case "mian":
          return R.drawable.pay_item_mian;
        case "song":
          return R.drawable.pay_item_song;
        case "zhe":
          return R.drawable.pay_item_zhe;
      }
    }
    return 0;
  }


  @Override
  public void initData() {
    userId = Navigator.getUserId(this);

    //并请求充值选项
    presenter.loadAmounts();

    //并请求支付方式选项
    presenter.loadPayments();

    // Shown on each entry to the screen after both requests have started; the confirm button text
    // is replaced with continue_recharge.
    MessageDialog dialog = new MessageDialog(this,getString(R.string.no_refund_tips),getString(R.string.know), false, null);
    dialog.showDialog()
        .setSureValue(getString(R.string.continue_recharge));

  }


  @Override
  public void showPayments(PaymentListRes res) {
    // Keeps the field and the adapter on the same list, since PaymentAdapter and onViewClicked
    // both read payments by index.
    payments = res.paymentList;
    paymentAdapter.setNewData(payments);
  }

  @Override
  public void showAmounts(AmountsListRes res) {
    // A reply with a null or empty amountsList, for example size 0, disables the pay button and
    // shows res.errMsg instead of filling the grid.
    if (res.amountsList != null && res.amountsList.size() > 0) {
      amounts = res.amountsList;
      mTvGoToPay.setEnabled(true);
      amountAdapter.setNewData(amounts);
    } else {
      mTvGoToPay.setEnabled(false);
      showToast2(res.errMsg);
    }
  }

  @Override
  public void showTradeCreate(MetroTradeCreateRes res) {
    // The PayTask is bound to this activity and handed to the presenter, which runs the payment;
    // nothing happens when orderStr is null or empty.
    PayTask alipay = new PayTask(this);
    if (!TextUtils.isEmpty(res.orderStr)) {
      presenter.payOrder(alipay, res.orderStr);
    }
  }

  @Override
  public void showPayResult(PayResult result) {
    //注册从支付宝返回结果
    presenter.submitPayResult(result);
    // selectedAmount was stored in onViewClicked just before the trade was created, so the result
    // screen shows that amount.
    if (selectedAmount != null) {
      Navigator.openRechargeResult(this, selectedAmount);
    }
    // The activity closes whether or not the result screen was opened.
    finish();
  }

  @Override
  public void showToast2(String errMsg) {
    showToast(errMsg);
  }

  @OnClick({R.id.tv_go_to_pay}) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_go_to_pay:
        // Both selections are indices into the current lists; the amount is saved here for
        // showPayResult, and a trade is created only when the chosen payment's configId is "1",
        // using the chosen amount's configId.
        selectedAmount = amounts.get(selectedAmountIndex);
        if (payments != null && payments.size() > 0) {
          Payment payment = payments.get(selectedPaymentIndex);
          if (TextUtils.equals("1", payment.configId)) {
            presenter.fetchTradeInfo(selectedAmount.configId);
          }
        }
        break;
    }
  }
}
