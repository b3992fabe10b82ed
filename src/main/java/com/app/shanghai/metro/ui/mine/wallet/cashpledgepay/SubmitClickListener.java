/*
 * ButterKnife debouncing listener for the pay screen's submit view. doClick passes the view to
 * onViewClicked on the activity, and the base class drops clicks that arrive before its posted
 * re-enable runs.
 */
package com.app.shanghai.metro.ui.mine.wallet.cashpledgepay;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class SubmitClickListener extends DebouncingOnClickListener {
  final CashPledgePayAct_ViewBinding binding;
  final CashPledgePayAct activity;

  SubmitClickListener(CashPledgePayAct_ViewBinding binding,CashPledgePayAct activity) {
    this.binding=binding;
    this.activity = activity;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
