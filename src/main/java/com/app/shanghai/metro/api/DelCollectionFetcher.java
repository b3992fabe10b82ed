/*
 * Sends a delete-collection request through the RPC proxy and emits the reply as a single-item
 * Flowable.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.PostDelCollection;
import com.app.shanghai.metro.output.collectStationRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class DelCollectionFetcher implements FlowableOnSubscribe<collectStationRes> {
  final MetroDataService api;
  final PostDelCollection collection;

  DelCollectionFetcher(MetroDataService api, PostDelCollection collection) {
    this.api = api;
    this.collection = collection;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public void subscribe(FlowableEmitter<collectStationRes> e) {
    try {
      // The delete reply uses collectStationRes, the same type that the collect-station and
      // modify-collection calls return.
      collectStationRes res = api.rpcProxy.deleteCollection(collection);
      e.onNext(res);
      e.onComplete();
    } catch (Exception ex) {
      // Failures are handed to the service's Flowable error handler instead of being thrown.
      api.handleFlowableError(e, ex);
    }
  }
}
