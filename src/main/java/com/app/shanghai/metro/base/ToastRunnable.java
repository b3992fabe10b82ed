/*
 * Runnable holding an activity and a message. When run, it shows the message through ToastUtil, so
 * it can be posted to the UI thread.
 */
package com.app.shanghai.metro.base;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.ToastUtil;

class ToastRunnable implements Runnable {

  final BaseActivity activity;
  final String message;

  ToastRunnable(BaseActivity activity, String message) {
    this.activity = activity;
    this.message = message;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void run() {
    ToastUtil.show(message);
  }
}
