/*
 * Receives the outcome of the UPPayAssistEx.getSEPayInfo query that JARActivity.pay starts.
 * Success arrives through onResult with a code, name, version and extras bundle, and failure
 * through onError with four message strings. It keeps the JARActivity it was created for.
 */
package com.app.shanghai.metro.ui.unionpay;

import android.os.Bundle;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.unionpay.UPQuerySEPayInfoCallback;

class PayInfoCallback implements UPQuerySEPayInfoCallback {
  final JARActivity activity;

  PayInfoCallback(JARActivity activity) {
    this.activity = activity;
    // Never runs; only keeps a reference to ClassVerifier.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public void onResult(String merCode, String name, int version, Bundle ext) {
  }

  @Override
  public void onError(String msg0, String msg1, String msg2, String msg3) {
  }
}
