/*
 * Sends a phone-binding request through the RPC proxy and emits the bind result as a single-item
 * Flowable. The request object is fixed at construction, so resubscribing repeats the same bind
 * call.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.PostBindPhone;
import com.app.shanghai.metro.output.QuickLoginBindRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class BindPhoneFetcher implements FlowableOnSubscribe<QuickLoginBindRes> {
  final MetroDataService api;
  final PostBindPhone phone;

  BindPhoneFetcher(MetroDataService api, PostBindPhone phone) {
    this.api = api;
    this.phone = phone;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public void subscribe(FlowableEmitter<QuickLoginBindRes> e) {
    try {
      QuickLoginBindRes res = api.rpcProxy.bindPhone(phone);
      e.onNext(res);
      // onComplete follows onNext because an emitter ignores items after it has completed.
      e.onComplete();
    } catch (Exception ex) {
      api.handleFlowableError(e, ex);
    }
  }
}
