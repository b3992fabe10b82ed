/*
 * Runnable that, each time it runs, logs that the ride QR code's automatic refresh has begun and
 * asks the fragment's presenter for a fresh bus authorization.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.utils.LogUtil;

class SJBusTicketRefreshTask implements Runnable {
  final SJBusTicketFragment fragment;

  SJBusTicketRefreshTask(SJBusTicketFragment fragment) {
    this.fragment = fragment;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void run() {
    LogUtil.e("SJBusTicketFragment", "乘车二维码开始自动刷新");
    // The fragment's device fields are read at run time, not at construction, and the bus type is
    // passed as a fixed constant.
    fragment.presenter.requestBusAuth(fragment.phoneModel, fragment.phoneVersionName, fragment.osVersion, "SONGJIANG_BUS");
  }
}
