/*
 * Runnable that BaseFragment.showMsg posts to the UI thread. When run, it shows the message
 * captured at construction through ToastUtil.
 */
package com.app.shanghai.metro.base;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.ToastUtil;

class FragmentToastRunnable implements Runnable {

  final BaseFragment fragment;
  final String message;

  FragmentToastRunnable(BaseFragment fragment, String message) {
    this.fragment = fragment;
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
