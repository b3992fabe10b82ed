/*
 * Sends a modify-collection request through the RPC proxy and emits the collectStationRes reply as
 * a single-item Flowable. Exceptions are handed to the service's Flowable error handler.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.PostModCollection;
import com.app.shanghai.metro.output.collectStationRes;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class ModCollectionFetcher implements FlowableOnSubscribe<collectStationRes> {
  final MetroDataService api;
  /**
   * The caller's request object, held by reference and sent as it is on each subscription.
   */
  final PostModCollection collection;

  ModCollectionFetcher(MetroDataService api, PostModCollection collection) {
    this.api = api;
    this.collection = collection;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public void subscribe(FlowableEmitter<collectStationRes> e) {
    try {
      collectStationRes res = api.rpcProxy.modifyCollection(collection);
      e.onNext(res);
      e.onComplete();
    } catch (Exception ex) {
      api.handleFlowableError(e, ex);
    }
  }
}
