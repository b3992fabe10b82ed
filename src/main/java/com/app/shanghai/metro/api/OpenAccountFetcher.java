/*
 * Asks the server to open an account through the RPC proxy, passing no arguments, and emits the
 * XmOpenAccountRsp once as an Observable.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.XmOpenAccountRsp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class OpenAccountFetcher implements ObservableOnSubscribe<XmOpenAccountRsp> {
  final MetroDataService api;

  OpenAccountFetcher(MetroDataService api) {
    this.api = api;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public void subscribe(@NonNull ObservableEmitter<XmOpenAccountRsp> e) {
    try {
      XmOpenAccountRsp response = api.rpcProxy.openAccount();
      e.onNext(response);
      e.onComplete();
    } catch (Exception ex) {
      // Errors are routed to the Observable error handler and are not thrown out of subscribe.
      api.handleObservableError(e, ex);
    }
  }
}
