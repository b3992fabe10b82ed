/*
 * Posted by PayTypePresenter.cancelPay one second after its request starts. It clears
 * isLoadingTravelTypes so the next cancelPay call can send again.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class ResetFetchingTypesTask implements Runnable {
  final PayTypePresenter presenter;

  ResetFetchingTypesTask(PayTypePresenter payTypePresenter) {
    presenter = payTypePresenter;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void run() {
    this.presenter.isLoadingTravelTypes = false;
  }
}
