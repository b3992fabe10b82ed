/*
 * Fetches the Alipay quick-login sign from the server through the RPC proxy and emits it as a
 * single-item Flowable. The call takes no arguments and runs again on every subscription, and
 * failures go to the Flowable error handler.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.AlipayQuickLoginSignRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class QuickLoginSignFetcher implements FlowableOnSubscribe<AlipayQuickLoginSignRes> {
  final MetroDataService api;

  QuickLoginSignFetcher(MetroDataService api) {
    this.api = api;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public void subscribe(FlowableEmitter<AlipayQuickLoginSignRes> e) {
    try {
      AlipayQuickLoginSignRes res = api.rpcProxy.getQuickLoginSign();
      e.onNext(res);
      e.onComplete();
    } catch (Exception ex) {
      api.handleFlowableError(e, ex);
    }
  }
}
