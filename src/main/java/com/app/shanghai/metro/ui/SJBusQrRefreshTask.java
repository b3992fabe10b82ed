/*
 * Runnable that logs a message and asks the SJBusTestActvity's presenter to request bus
 * authorisation again with the activity's device details.
 */
package com.app.shanghai.metro.ui;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.utils.LogUtil;

class SJBusQrRefreshTask implements Runnable {
  final SJBusTestActvity activity;

  SJBusQrRefreshTask(SJBusTestActvity activity) {
    this.activity = activity;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void run() {
    LogUtil.e("SJBusTestActvity","乘车二维码开始自动刷新");
    // The presenter must already be injected before this runs.
    activity.presenter.requestBusAuth(activity.deviceModel,activity.appVersion,activity.systemVersion,"SONGJIANG_BUS");
  }
}
