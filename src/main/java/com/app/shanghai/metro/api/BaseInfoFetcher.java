/*
 * Fetches base info through the service's RPC proxy as a single-item Observable, making a new
 * blocking call on every subscription.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class BaseInfoFetcher implements ObservableOnSubscribe<BaseResponse> {
  final MetroDataService api;

  BaseInfoFetcher(MetroDataService api) {
    this.api = api;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public void subscribe(@NonNull ObservableEmitter<BaseResponse> e) {
    try {
      BaseResponse response = api.rpcProxy.getBaseInfo();
      e.onNext(response);
      e.onComplete();
    } catch (Exception ex) {
      // Failures, including a failing proxy call, go to the service's Observable error handler
      // rather than being thrown from subscribe.
      api.handleObservableError(e, ex);
    }
  }
}
