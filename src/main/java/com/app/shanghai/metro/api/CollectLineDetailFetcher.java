/*
 * Queries the detail of a collected line through the RPC proxy and emits the response as a
 * single-item Flowable. The caller builds the request object and it is reused on every
 * subscription, and errors go to the service's Flowable error handler.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.CollectionLinecollectdetailGetReq;
import com.app.shanghai.metro.output.lineCollectDetailRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class CollectLineDetailFetcher implements FlowableOnSubscribe<lineCollectDetailRes> {
  final MetroDataService api;
  /**
   * Held by reference, so changes the caller makes before subscription reach the call.
   */
  final CollectionLinecollectdetailGetReq request;

  CollectLineDetailFetcher(MetroDataService api, CollectionLinecollectdetailGetReq request) {
    this.api = api;
    this.request = request;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public void subscribe(FlowableEmitter<lineCollectDetailRes> e) {
    try {
      lineCollectDetailRes res = api.rpcProxy.getLineCollectDetail(request);
      e.onNext(res);
      e.onComplete();
    } catch (Exception ex) {
      api.handleFlowableError(e, ex);
    }
  }
}
