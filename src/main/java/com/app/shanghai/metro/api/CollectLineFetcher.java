/*
 * Sends a collect-line request through the RPC proxy and emits the server's reply once, as a
 * Flowable that completes right after.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.PostCollectionLine;
import com.app.shanghai.metro.output.collectLineRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class CollectLineFetcher implements FlowableOnSubscribe<collectLineRes> {
  final MetroDataService api;
  final PostCollectionLine line;

  CollectLineFetcher(MetroDataService api, PostCollectionLine line) {
    this.api = api;
    this.line = line;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public void subscribe(FlowableEmitter<collectLineRes> e) {
    try {
      // The proxy call blocks until the reply arrives and runs on whichever thread subscribes.
      collectLineRes res = api.rpcProxy.collectLine(line);
      e.onNext(res);
      e.onComplete();
    } catch (Exception ex) {
      // Failures are handed to the service's Flowable error handler.
      api.handleFlowableError(e, ex);
    }
  }
}
