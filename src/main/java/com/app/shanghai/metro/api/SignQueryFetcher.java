/*
 * Calls the sign-query RPC with no arguments and emits the XmSignQueryResp once as an Observable.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.XmSignQueryResp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class SignQueryFetcher implements ObservableOnSubscribe<XmSignQueryResp> {
  final MetroDataService api;

  SignQueryFetcher(MetroDataService api) {
    this.api = api;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public void subscribe(@NonNull ObservableEmitter<XmSignQueryResp> e) {
    try {
      // The call blocks until the proxy returns, on whichever thread subscribed.
      XmSignQueryResp response =api.rpcProxy.signQuery();
      e.onNext(response);
      e.onComplete();
    } catch (Exception ex) {
      // If the query throws, it goes to the Observable error handler and no item is emitted.
      api.handleObservableError(e, ex);
    }
  }
}
