/*
 * Debounced click listener set on the pay button by BalanceRechargeAct_ViewBinding;
 * DebouncingOnClickListener drops rapid repeat clicks and calls doClick, which passes the view to
 * the activity's onViewClicked.
 */
package com.app.shanghai.metro.ui.mine.wallet.recharge;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class ButtonClickListener extends DebouncingOnClickListener {
  final BalanceRechargeAct_ViewBinding binding;
  final BalanceRechargeAct act;

  ButtonClickListener(BalanceRechargeAct_ViewBinding binding, BalanceRechargeAct act) {
    this.binding = binding;
    this.act = act;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void doClick(View source) {
    act.onViewClicked(source);
  }
}
