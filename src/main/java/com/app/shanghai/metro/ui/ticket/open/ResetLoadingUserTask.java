/*
 * Posted by PayTypePresenter.refreshPage one second after a request. It clears isLoadingUser so
 * refreshPage can run its request again.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class ResetLoadingUserTask implements Runnable {
  final PayTypePresenter presenter;

  ResetLoadingUserTask(PayTypePresenter payTypePresenter) {
    presenter = payTypePresenter;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void run() {
    presenter.isLoadingUser = false;
  }
}
