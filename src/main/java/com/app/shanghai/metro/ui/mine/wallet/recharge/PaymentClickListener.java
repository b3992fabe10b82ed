/*
 * Item click listener for the payment list that forwards each click to the activity's
 * onPaymentItemClick; instances come only from create, since the constructor is private.
 */
package com.app.shanghai.metro.ui.mine.wallet.recharge;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class PaymentClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final BalanceRechargeAct act;

  private PaymentClickListener(BalanceRechargeAct act) {
    this.act = act;
  }

  public static BaseQuickAdapter.OnItemClickListener create(BalanceRechargeAct act) {
    return new PaymentClickListener(act);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    act.onPaymentItemClick(adapter, view, position);
  }
}
