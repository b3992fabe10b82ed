/*
 * Item click listener for the amount grid that forwards each click to the activity's
 * onAmountItemClick; instances come only from create, since the constructor is private.
 */
package com.app.shanghai.metro.ui.mine.wallet.recharge;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class AmountClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final BalanceRechargeAct act;

  private AmountClickListener(BalanceRechargeAct act) {
    this.act = act;
  }

  public static BaseQuickAdapter.OnItemClickListener create(BalanceRechargeAct act) {
    return new AmountClickListener(act);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    act.onAmountItemClick(adapter, view, position);
  }
}
