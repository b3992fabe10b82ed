/*
 * Confirm handler for the pay screen's MessageDialog. OnSureClick calls requestPay on the
 * activity's injected presenter, so injection must be done before the dialog is confirmed.
 */
package com.app.shanghai.metro.ui.mine.wallet.cashpledgepay;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.widget.MessageDialog;

class SureClickListener implements MessageDialog.OnSelectListener {
  final CashPledgePayAct activity;

  SureClickListener(CashPledgePayAct activity) {
    this.activity = activity;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void OnSureClick() {
    activity.presenter.requestPay();
  }
}
